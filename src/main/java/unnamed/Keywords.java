package unnamed;

/**
 * The words the system chat lines are matched against (MessageRouter, StatsCounter), the event
 * sender's address and headers (PendingRequestSender). Plain values of this project; the address
 * is a setting: "event-url" (MIDlet property, else system property), else built from
 * "server-host" and "event-port".
 */
public final class Keywords {

    private Keywords() {
    }

    public static String senderName() {
        return "H\u1ec7 th\u1ed1ng";
    }

    public static String firstKeyword() {
        return "Nh\u1eadn kim c\u01b0\u01a1ng";
    }

    public static String secondKeyword() {
        return "M\u1ea5t kim c\u01b0\u01a1ng";
    }

    public static String alertKeyword() {
        return "R\u01b0\u01a1ng \u0111\u1ed3";
    }

    public static String confirmKeyword() {
        return "X\u00e1c nh\u1eadn";
    }

    public static String farmKeyword() {
        return "Ch\u0103m s\u00f3c xong";
    }

    public static String harvestKeyword() {
        return "Thu ho\u1ea1ch xong";
    }

    public static String retryKeyword1() {
        return "Th\u1eed l\u1ea1i";
    }

    public static String retryKeyword2() {
        return "\u0110ang b\u1eadn";
    }

    public static String retryKeyword3() {
        return "Ch\u1edd gi\u00e2y l\u00e1t";
    }

    public static String errorKeyword1() {
        return "Kh\u00f4ng \u0111\u1ee7 xu";
    }

    public static String errorKeyword2() {
        return "Kh\u00f4ng \u0111\u1ee7 l\u01b0\u1ee3ng";
    }

    public static String errorKeyword3() {
        return "H\u1ebft h\u00e0ng";
    }

    public static String errorKeyword4() {
        return "Kh\u00f4ng th\u1ec3 mua";
    }

    public static String joinKeyword() {
        return "Tham gia s\u1ef1 ki\u1ec7n";
    }

    /** Compared with the first 11 characters of a line, so it is 11 characters long. */
    public static String nextKeyword() {
        return "L\u01b0\u1ee3t ti\u1ebfp: ";
    }

    public static String baseUrl() {
        String url = Network.setting("event-url");
        if (url != null) {
            return url;
        }
        String host = Network.setting("server-host");
        String port = Network.setting("event-port");
        return "http://" + (host == null ? "localhost" : host) + ":" + (port == null ? "8080" : port) + "/";
    }

    public static String headerName() {
        return "Accept";
    }

    public static String headerValue() {
        return "text/plain";
    }

    public static String agentName() {
        return "User-Agent";
    }

    public static String agentValue() {
        return "MIDP-2.0";
    }
}
