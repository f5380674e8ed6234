/*
 * Shows one bundled HTML page in a WebView, chosen by the int extra "type". startWebView packs the
 * extra and launches the screen; onCreate reads the extra back, sets the matching title and loads
 * the page.
 */
package com.hh.weatherreport.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.hh.weatherreport.R;

import app.callback.UrlLoadingWebViewClient;

/**
 * Shows the user agreement (type 0) or the privacy policy (type 1), both plain pages in the app's
 * assets.
 */
public class WebViewActivity extends AppCompatActivity {

    public static void startWebView(Context context, int type) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("type", type);
        // Starting an activity from a context that is not an Activity, such as the Application,
        // needs FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        // A missing extra defaults to 0, the agreement. Any value other than 0 selects both the
        // privacy title and the privacy page.
        int type = getIntent().getIntExtra("type", 0);
        TextView title = findViewById(R.id.webTitle);
        title.setText(type == 0 ? R.string.web_title_agreement : R.string.web_title_privacy);
        WebView webView = findViewById(R.id.webView);
        webView.setWebViewClient(new UrlLoadingWebViewClient(this));
        webView.loadUrl(type == 0 ? "file:///android_asset/user_agreement.html" : "file:///android_asset/privacy_policy.html");
    }
}
