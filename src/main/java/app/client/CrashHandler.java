/*
 * Reports uncaught crashes to every Gravity SDK instance, then passes control on to whichever
 * default handler existed before. CrashHandler only keeps the application context; the reporting
 * is done by the nested UncaughtHandler. Constructing UncaughtHandler installs it process-wide. On
 * a crash it checks the cause chain for SdkException. If none is found, it turns the stack traces
 * into one "<br>"-joined string, hands it to CrashReportTask and waits briefly. It then delegates
 * to the previous handler or kills the process.
 */
package app.client;

import android.content.Context;
import android.os.Process;

import cn.gravity.android.GravityEngineSDK;

import java.io.PrintWriter;
import java.io.StringWriter;

public class CrashHandler {
    public CrashHandler (Context appContext) {
        this.appContext = appContext.getApplicationContext();
    }

    public static class UncaughtHandler implements Thread.UncaughtExceptionHandler {
        public UncaughtHandler () {
            // The defaultHandler field initializer has already run by this point, so it holds the
            // handler that this call replaces.
            Thread.setDefaultUncaughtExceptionHandler(this);
        }

        @Override
        public void uncaughtException (Thread t, Throwable thrown) {
            boolean trackReport = true;
            {
                // 由SDK自身抛出的异常不上报
                Throwable exception = thrown;
                // Any SdkException anywhere in the cause chain suppresses the report, not only the
                // top-level one.
                while (exception != null) {
                    if (exception instanceof SdkException) {
                        trackReport = false;
                        break;
                    }
                    exception = exception.getCause();
                }
            }

            if (trackReport) {
                StringWriter sw = new StringWriter();
                PrintWriter pw = new PrintWriter(sw);

                Throwable t2 = thrown;
                do {
                    // Each link of the cause chain is printed in turn into the same writer,
                    // outermost first.
                    t2.printStackTrace(pw);
                    t2 = t2.getCause();
                } while (t2 != null);

                pw.close();
                String report = sw.toString();
                // Every line-break style (CRLF, LFCR, LF, CR) becomes "<br>", so the report is one
                // line.
                report = report.replaceAll("(\r\n|\n\r|\n|\r)", "<br>");

                GravityEngineSDK.allInstances(new CrashReportTask(report));
                try {
                    // Waits one second before the previous handler runs or the process is killed.
                    Thread.sleep(1000);
                } catch (InterruptedException inte) {
                    inte.printStackTrace();
                }
            }

            if (this.defaultHandler != null) {
                this.defaultHandler.uncaughtException(t, thrown);
            } else {
                // With no earlier handler, the process is killed and exit status 10 is requested.
                Process.killProcess(Process.myPid());
                System.exit(10);
            }
        }

        public final Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
    }

    public boolean installed;
    public final Context appContext;
    public static CrashHandler instance;
}
