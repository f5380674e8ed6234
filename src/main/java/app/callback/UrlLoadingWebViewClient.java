/*
 * Keeps every link inside the same `WebView` by loading it there and telling the platform it was
 * handled.
 */
package app.callback;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.hh.weatherreport.ui.WebViewActivity;

public class UrlLoadingWebViewClient  extends WebViewClient {

    public UrlLoadingWebViewClient(WebViewActivity webViewActivity) {

    }

    /**
     * 拦截加载页面事件
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        // Returning true stops the platform from handing the URL elsewhere.
        return true;
    }
}
