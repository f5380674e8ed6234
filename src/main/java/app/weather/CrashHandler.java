/*
 * On a crash, collects the app version and every readable Build field into deviceInfo, appends the
 * stack traces, and writes the text to a timestamped file under logDir/CrashLog. The context field
 * must be set before a crash arrives, because both the package lookup and the permission check
 * read it. A null exception, or missing storage permissions on API 23+, sends the crash to
 * defaultHandler when one is set. Otherwise the process sleeps three seconds and then kills
 * itself.
 */
package app.weather;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.os.Process;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.lang.reflect.Field;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class CrashHandler implements Thread.UncaughtExceptionHandler {
    /**
     * Set once in the static block to the external storage root plus "/AAA_JUZHEN" when storage is
     * mounted, or the data directory plus the same suffix when it is not.
     */
    public static String logDir = "";
    public static CrashHandler instance = new CrashHandler();
    public Context context;
    public DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");
    public Thread.UncaughtExceptionHandler defaultHandler;
    /**
     * Entries persist across calls, so a later crash overwrites the same keys instead of starting
     * from an empty map.
     */
    public Map<String, String> deviceInfo = new HashMap();

    static {
        if (Environment.getExternalStorageState().equals("mounted")) {
            StringBuilder externalPath = new StringBuilder();
            externalPath.append(Environment.getExternalStorageDirectory());
            externalPath.append("/AAA_JUZHEN");
            logDir = externalPath.toString();
        } else {
            StringBuilder dataPath = new StringBuilder();
            dataPath.append(Environment.getDataDirectory().getAbsolutePath());
            dataPath.append("/AAA_JUZHEN");
            logDir = dataPath.toString();
        }

    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        // Stays true only for a non-null exception whose storage permissions are granted, and it
        // picks the final branch below.
        boolean handled = false;
        if (ex != null) {
            handled = true;
            (new LooperThread(this)).start();
            Context context = this.context;

            String msg;
            StringBuilder nameBuilder;
            String version;
            StringBuilder builder;
            try {
                // A missing versionName is stored as the text "null", so this step never puts a
                // null value in the map.
                PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 1);
                if (pi != null) {
                    msg = pi.versionName;
                    if (msg == null) {
                        msg = "null";
                    }

                    version = "" + pi.versionCode;
                    this.deviceInfo.put("versionName", msg);
                    this.deviceInfo.put("versionCode", version);
                }
            } catch (PackageManager.NameNotFoundException e) {
                Log.e("CrashHandler", "an error occured when collect package info", e);
            }

            Field[] fields = Build.class.getDeclaredFields();
            int count = fields.length;

            Field field;
            for (int i = 0; i < count; ++i) {
                field = fields[i];

                try {
                    field.setAccessible(true);
                    // Each Build field is static, so get(null) reads it. A null value throws on
                    // toString and is caught, which skips that key and moves on to the next field.
                    this.deviceInfo.put(field.getName(), field.get((Object) null).toString());
                    builder = new StringBuilder();
                    builder.append(field.getName());
                    builder.append(" : ");
                    builder.append(field.get((Object) null));
                    Log.d("CrashHandler", builder.toString());
                } catch (Exception e) {
                    Log.e("CrashHandler", "an error occured when collect crash info", e);
                }
            }

            Throwable cause;
            // the log is only written when storage access is granted
            if (Build.VERSION.SDK_INT >= 23 && (this.context.checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE") != 0 || this.context.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") != 0)) {
                handled = false;
            }

            if (handled) {
                // Writes one "key=value" line per entry. HashMap keeps no fixed order, so the
                // order of lines in the report can vary.
                StringBuffer sb = new StringBuffer();
                Iterator iterator = this.deviceInfo.entrySet().iterator();

                while (iterator.hasNext()) {
                    Map.Entry<String, String> entry = (Map.Entry) iterator.next();
                    sb.append((String) entry.getKey());
                    sb.append("=");
                    sb.append((String) entry.getValue());
                    sb.append("\n");
                }

                Writer writer = new StringWriter();
                PrintWriter printWriter = new PrintWriter(writer);
                ex.printStackTrace(printWriter);
                // After the top-level trace, each cause in the chain gets its own trace printed in
                // turn.
                for (cause = ex.getCause(); cause != null; cause = cause.getCause()) {
                    cause.printStackTrace(printWriter);
                }

                printWriter.close();
                sb.append(writer.toString());

                try {
                    long timestamp = System.currentTimeMillis();
                    nameBuilder = new StringBuilder();
                    nameBuilder.append("crash-");
                    // The name is "crash-", the formatted local time, "-", the epoch milliseconds,
                    // then ".log". The milliseconds tell apart two crashes that fall in the same
                    // second.
                    nameBuilder.append(this.dateFormat.format(new Date()));
                    nameBuilder.append("-");
                    nameBuilder.append(timestamp);
                    nameBuilder.append(".log");
                    String fileName = nameBuilder.toString();
                    // Nothing is written unless external storage is mounted, even when logDir
                    // points to the data directory.
                    if (Environment.getExternalStorageState().equals("mounted")) {
                        builder = new StringBuilder();
                        builder.append(logDir);
                        builder.append("/CrashLog");
                        String path = builder.toString();
                        File dir = new File(path);
                        if (!dir.exists()) {
                            dir.mkdirs();
                        }

                        File dirs = new File(path);
                        if (!dirs.exists()) {
                            dirs.mkdirs();
                        }

                        StringBuilder pathBuilder = new StringBuilder();
                        pathBuilder.append(path);
                        pathBuilder.append("/");
                        pathBuilder.append(fileName);
                        FileOutputStream fos = new FileOutputStream(pathBuilder.toString());
                        // Any I/O failure is logged by the catch below, and the process is still
                        // terminated afterwards.
                        fos.write(sb.toString().getBytes());
                        fos.close();
                    }
                } catch (Exception e) {
                    Log.e("CrashHandler", "an error occured while writing file...", e);
                }
            }
        }

        // Delegates only when this handler did not take the crash and a previous handler exists.
        // Every other case, including a handled crash, falls through to termination.
        if (!handled && this.defaultHandler != null) {
            this.defaultHandler.uncaughtException(thread, ex);
        } else {
            try {
                Thread.sleep(3000L);
            } catch (InterruptedException e) {
                Log.e("CrashHandler", "error : ", e);
            }

            Process.killProcess(Process.myPid());
            System.exit(1);
        }

    }
}
