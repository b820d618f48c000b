/*
 * Echoes chat lines back to the server when enabled, for senders whose name both starts and ends
 * with prefix. The first message handled also starts one AutoAdvertiseThread; the static reset
 * methods clear all three fields.
 */
package unnamed;

public class ChatMimic {

    static {
        multime.MultiME.classLoaded("qj");
        prefix = null;
        enabled = false;
        started = false;
    }

    public static void handleMessage(final String sender, final String message) {
        // The started flag makes the thread start only once until a reset clears it.
        if (!started) {
            started = true;
            new Thread(new AutoAdvertiseThread()).start();
        }
        // repeat messages from senders wrapped in the prefix
		if (enabled && sender.startsWith(prefix) && sender.endsWith(prefix) ){
            // A line of 50 characters without the emoteLabels[6] marker is sent as its first 40;
            // with the marker, only the text from two characters past it is sent.
            if(message.indexOf(LabelStrings.emoteLabels[6])==-1) GameClient.getInstance().sendChat(message.length()>40?message.substring(0,40):message);
            else GameClient.getInstance().sendChat(message.substring(message.indexOf(LabelStrings.emoteLabels[6])+2,message.length()));
		}
    }

    public static boolean enabled;
    public static String prefix;
    
    public static boolean started;
    public static void staticClinitSuperClone() {
        multime.MultiME.classLoaded("qj");
        prefix = null;
        enabled = false;
        started = false;
    }
    public static void staticSuperCleaningRoutine() {
        enabled = false;
        prefix =null;
        started = false;
    }
}
