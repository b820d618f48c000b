package unnamed;

/** Marks the input box helpers (InputBox, bikenvnxuluongao) that open GameMain.dialog. */
public interface InputboxConstants {
}
