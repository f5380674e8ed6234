package app.mvvm.base.binding.command;

/**
 * Holds the action a bound view runs when it is clicked (see CommonUtils.bindClick).
 */
public class RequestLoader<T> {
    public final Action action;

    public RequestLoader(Action action) {
        this.action = action;
    }

    public void execute() {
        // A null action makes execute do nothing instead of throwing.
        if (action != null) {
            action.call();
        }
    }
}
