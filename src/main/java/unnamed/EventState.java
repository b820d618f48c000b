package unnamed;

import java.util.Hashtable;

/**
 * The event mode: active while the event runs (PendingRequestSender turns it off on a failed
 * request); pending holds the key/value pairs (Integer to Byte) still to send, sent those already
 * sent. The request address is Keywords.baseUrl() + urlParts[1] + urlKey + "&k=" + key + "&v=" +
 * value, its separators taken from codes.
 */
public final class EventState {
    public static volatile boolean active = false;
    public static boolean retryPending = false;
    public static final Hashtable pending = new Hashtable();
    public static final Hashtable sent = new Hashtable();
    public static final String[] urlParts = {"", "event"};
    public static final String urlKey = "?e=1";
    /** '&', '=', 'k', 'v'. */
    public static final int[] codes = {'&', '=', 'k', 'v'};

    private EventState() {
    }
}
