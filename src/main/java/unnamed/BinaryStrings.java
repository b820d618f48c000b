package unnamed;

import java.util.Vector;

import multime.MultiME;

public final class BinaryStrings {

    public static String getFirstLabel() {
        return binaryToText("01000110 01110111 01101010");
    }

    public static String getSecondLabel() {
        return binaryToText("00110111 00110111");
    }

    // Converts space-separated groups of bits into one byte per group
    private static String binaryToText(String binary) {
        String[] parts = split(binary, " ");
        StringBuffer result = new StringBuffer();
        for (int i = 0; i < parts.length; i++) {
            int value = 0;
            String bitStr = parts[i];
            // Walks from the rightmost character, so exp is the bit's position from the right. For
            // example, "101" gives 1×4 + 0×2 + 1×1 = 5.
            for (int k = bitStr.length() - 1; k >= 0; k--) {
                int exp = bitStr.length() - k - 1;
                char c = bitStr.charAt(k);
                // Each character is parsed as a decimal digit. A non-digit throws
                // NumberFormatException.
                value += Integer.parseInt(new String(new char[]{c})) * powerOfTwo(exp);
            }
            // Each group becomes one byte, decoded with the default encoding. Bits beyond the
            // lowest 8 are dropped by the cast.
            result.append(new String(new byte[]{(byte) value}));
        }
        return result.toString();
    }

    /**
     * Returns 1 when exp is 0.
     */
    private static int powerOfTwo(int exp) {
        int res = 1;
        for (int i = 0; i < exp; i++) {
            res *= 2;
        }
        return res;
    }

    private static String[] split(String text, String delimiter) {
        Vector list = new Vector();
        String sep = delimiter;
        // A trailing delimiter is added so the last piece is also collected; "a b" gives ["a",
        // "b"]. Adjacent delimiters give empty pieces, and each of those decodes to value 0.
        if (!text.endsWith(sep)) {
            text = text + sep;
        }
        int start = 0;
        for (int end = text.indexOf(sep); end != -1; end = text.indexOf(sep, start)) {
            String substring = text.substring(start, end);
            list.addElement(substring);
            start = end + sep.length();
        }
        String[] result = new String[list.size()];
        list.copyInto(result);
        return result;
    }

    static {
        MultiME.classLoaded("bei");
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("bei");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
