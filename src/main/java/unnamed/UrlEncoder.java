package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;

public class UrlEncoder {

    static boolean[] safeChars;
    static String defaultEncoding;

    static {
        multime.MultiME.classLoaded("qh");
        defaultEncoding = "";
        safeChars = new boolean[256];
        for (int i = 'a'; i <= 'z'; i++) {
            safeChars[i] = true;
        }
        for (int i = 'A'; i <= 'Z'; i++) {
            safeChars[i] = true;
        }
        for (int i = '0'; i <= '9'; i++) {
            safeChars[i] = true;
        }
        safeChars[' '] = true;
        safeChars['-'] = true;
        safeChars['_'] = true;
        safeChars['.'] = true;
        safeChars['*'] = true;
        defaultEncoding = System.getProperty(new String(new byte[]{0x6D, 0x69, 0x63, 0x72, 0x6F, 0x65, 0x64, 0x69, 0x74, 0x69, 0x6F, 0x6E, 0x2E, 0x65, 0x6E, 0x63, 0x6F, 0x64, 0x69, 0x6E, 0x67}));

        if (defaultEncoding == null || defaultEncoding.trim().length() == 0) {
            defaultEncoding = new String(new byte[]{0x55, 0x54, 0x46, 0x2D, 0x38});
        }
    }

    public static String encode(String text, String encoding) {
        StringBuffer result = null;
        ByteArrayOutputStream bytes = null;
        OutputStreamWriter writer = null;
        boolean changed = false;
        boolean wroteUnencoded = false;
        changed = false;
        int initialSize = 10;
        int i;
        Character digit;
        result = new StringBuffer(text.length());
        bytes = new ByteArrayOutputStream(initialSize);
        try {
            writer = new OutputStreamWriter(bytes, encoding);
        } catch (UnsupportedEncodingException e) {
            try {
                writer = new OutputStreamWriter(bytes, defaultEncoding);
            } catch (UnsupportedEncodingException e2) {
            }
        }

        for (i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c < 256 && safeChars[c]) {
                if (c == ' ') {
                    c = '+';
                    changed = true;
                }
                result.append(c);
                wroteUnencoded = true;
            } else {
                try {
                    if (wroteUnencoded) {
                        writer = new OutputStreamWriter(bytes, encoding);
                        wroteUnencoded = false;
                    }
                    if (writer != null) {
                        writer.write(c);
                    }

                    // keep a surrogate pair together
                    if (c >= '\uD800' && c <= '\uDBFF') {
                        if (i + 1 < text.length()) {
                            char low = text.charAt(i + 1);
                            if (low >= '\uDC00' && low <= '\uDFFF') {
                                writer.write(low);
                                i++;
                            }
                        }
                    }
                    writer.flush();
                } catch (IOException e) {
                    bytes.reset();
                    continue;
                }

                byte[] encoded = bytes.toByteArray();
                for (int j = 0; j < encoded.length; j++) {
                    result.append('%');
                    digit = toDigit(encoded[j] >> 4 & 15, 16);
                    if (isUnreserved(digit)) {
                        digit = (char) (digit - 32);
                    }
                    result.append(digit);
                    digit = toDigit(encoded[j] & 15, 16);
                    if (isUnreserved(digit)) {
                        digit = (char) (digit - 32);
                    }
                    result.append(digit);
                }
                bytes.reset();
                changed = true;
            }
        }

        return changed ? result.toString() : text;
    }

    static boolean isUnreserved(char ch) {
        return (ch >= 'a' && ch <= 'z') || (ch >= 'A' && ch <= 'Z');
    }

    static char toDigit(int value, int radix) {

        if (value >= radix || value < 0) {
            return 0;
        } else if (radix < Character.MIN_RADIX || radix > Character.MAX_RADIX) {
            return 0;
        }

        if (value < 10) {
            return (char) ('0' + value);
        } else {
            return (char) ('W' + value);
        }
    }

    UrlEncoder() {}

    public static void staticClinitSuperClone() {
        multime.MultiME.classLoaded("qh");
        defaultEncoding = "";
        safeChars = new boolean[256];
        for (int i = 'a'; i <= 'z'; i++) {
            safeChars[i] = true;
        }
        for (int i = 'A'; i <= 'Z'; i++) {
            safeChars[i] = true;
        }
        for (int i = '0'; i <= '9'; i++) {
            safeChars[i] = true;
        }
        safeChars[' '] = true;
        safeChars['-'] = true;
        safeChars['_'] = true;
        safeChars['.'] = true;
        safeChars['*'] = true;
        defaultEncoding = System.getProperty(new String(new byte[]{0x6D, 0x69, 0x63, 0x72, 0x6F, 0x65, 0x64, 0x69, 0x74, 0x69, 0x6F, 0x6E, 0x2E, 0x65, 0x6E, 0x63, 0x6F, 0x64, 0x69, 0x6E, 0x67}));

        if (defaultEncoding == null || defaultEncoding.trim().length() == 0) {
            defaultEncoding = new String(new byte[]{0x55, 0x54, 0x46, 0x2D, 0x38});
        }
    }
    public static void staticSuperCleaningRoutine() {
        safeChars = null;
        defaultEncoding = null;
    }
}
