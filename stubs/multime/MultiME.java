/*
 * Stand-in for MultiME's multime.MultiME (MultiME is served by no registry).
 * MultiME runs several MIDlets in one VM and keeps their record stores and resources apart
 * by a tag. This replacement runs one MIDlet, so each call goes straight to the MIDP API.
 */
package multime;

import java.io.IOException;
import java.io.InputStream;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;
import javax.microedition.rms.RecordStoreNotFoundException;

import multime.misc.PublicKeys;

public final class MultiME {
    private MultiME() {
    }

    /** Notes a class of the MIDlet as loaded; one MIDlet needs no bookkeeping. */
    public static void classLoaded(String name) {
    }

    /** Opens a record store; an absent store that is not to be created gives null. */
    public static RecordStore openRecordStore(String name, boolean create, String tag) throws RecordStoreException {
        try {
            return RecordStore.openRecordStore(name, create);
        } catch (RecordStoreNotFoundException e) {
            return null;
        }
    }

    public static void deleteRecordStore(String name, String tag) throws RecordStoreException {
        RecordStore.deleteRecordStore(name);
    }

    public static Image createImage(String path, String tag) throws IOException {
        return Image.createImage(path);
    }

    public static InputStream getResourceAsStream(Class<?> owner, String path, String tag) {
        return owner.getResourceAsStream(path);
    }

    /** Answers whether MultiME consumed the command itself; it adds no commands of its own, so none is consumed. */
    public static boolean previewCommandAction(CommandListener listener, Command command, Displayable displayable) {
        return false;
    }

    public static void globalKeyPressed(PublicKeys target, int keyCode) {
        target.__keyPressed(keyCode);
    }

    public static void globalKeyRepeated(PublicKeys target, int keyCode) {
        target.__keyRepeated(keyCode);
    }

    public static void globalKeyReleased(PublicKeys target, int keyCode) {
        target.__keyReleased(keyCode);
    }
}
