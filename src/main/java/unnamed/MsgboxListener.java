package unnamed;

/** The listener type of the input box helpers' msgboxListener field. */
public interface MsgboxListener {
}
