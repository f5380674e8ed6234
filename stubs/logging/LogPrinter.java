// Stand-in for the log printer of the sntech (com.sn.catpie) SDK: only its one shared instance.
package logging;

public class LogPrinter {
    public static class Holder {
        public static final LogPrinter INSTANCE = new LogPrinter();
    }
}
