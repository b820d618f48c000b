package unnamed;

/** What a menu entry, a form or a task runs when it is picked. */
public interface Action {
    void execute();
}
