package app.mvvm.base.binding.command;

/**
 * A command a binding runs, e.g. on a click.
 */
public interface Action {
    /**
     * Takes no input, so any state the command needs must be captured when it is created.
     */
    void call();
}
