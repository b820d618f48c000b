/*
 * Stand-in for MultiME's multime.misc.PublicKeys (MultiME is served by no registry).
 * A canvas that takes MultiME's global key routing exposes its own key handlers under these names.
 */
package multime.misc;

public interface PublicKeys {
    void __keyPressed(int keyCode);

    void __keyRepeated(int keyCode);

    void __keyReleased(int keyCode);
}
