package unnamed;

/**
 * Receives the id of an entry built as ActionWidget(label, id, handler): ActionWidget.execute()
 * hands the id to apply. Scenes and popups implement it to react to their own soft keys and
 * menu choices.
 */
public interface ActionHandler {
    void apply(byte id);
}
