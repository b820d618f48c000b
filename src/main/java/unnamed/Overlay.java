package unnamed;

/** The veil flag of the input dialog: visible while the dialog is up (ReturnToMainAction clears it). */
public final class Overlay {
    public static boolean visible;

    private Overlay() {
    }
}
