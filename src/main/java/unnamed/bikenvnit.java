package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;

import multime.MultiME;

public class bikenvnit {
    static boolean[] safeChars;
    static String charset;
    static{
        MultiME.classLoaded("bikenvnit");
        charset = "";
        safeChars = new boolean[256];
        for(int i=97;i<=122;i++)
            safeChars[i] = true;
        for(int i=65;i<=90;i++)
            safeChars[i]=true;
        for(int i=48;i<=57;i++)
            safeChars[i]=true;
        safeChars[' '] = true;
        safeChars['-'] = true;
        safeChars['_'] = true;
        safeChars['.'] = true;
        safeChars['*'] = true;
        charset = System.getProperty(new String(new byte[]{109, 105, 99, 114, 111, 101, 100, 105, 116, 105, 111, 110, 46, 101, 110, 99, 111, 100, 105, 110, 103}));
        if (charset == null || charset.trim().length() == 0) {
            charset = new String(new byte[]{85, 84, 70, 45, 56});
        }
    }

    public static String encodeUrl(String name, String enc) {
        StringBuffer output;
        boolean needToChange = false;
        output = new StringBuffer(name.length());
        OutputStreamWriter writer = null;
        ByteArrayOutputStream buffer = null;

        int initialBufferSize = 10;
        buffer = new ByteArrayOutputStream(initialBufferSize);
        try {
            writer = new OutputStreamWriter(buffer, enc);
        } catch (UnsupportedEncodingException uee) {
            try {
                writer = new OutputStreamWriter(buffer, charset);
            } catch (UnsupportedEncodingException uee2) {
            }
        }
        boolean lastSafe = false;
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            if (c < 256 && safeChars[c]) {
                if (c == ' ') {
                    c = '+';
                    needToChange = true;
                }
                output.append(c);
                lastSafe = true;
                continue;
            }
            try {
                if (lastSafe) {
                    writer = new OutputStreamWriter(buffer, enc);
                    lastSafe = false;
                }
                if (writer != null) {
                    writer.write(c);
                }
                // keep a surrogate pair together so it is encoded as one character
                if (c >= '\uD800' && c <= '\uDBFF') {
                    if ((i + 1) < name.length()) {
                        char d = name.charAt(i + 1);
                        if (d >= '\uDC00' && d <= '\uDFFF') {
                            writer.write(d);
                            i++;
                        }
                    }
                }
                writer.flush();
            } catch (IOException e) {
                buffer.reset();
                continue;
            }
            byte[] ba = buffer.toByteArray();
            for (int j = 0; j < ba.length; j++) {
                output.append((char)(short) '%');
                short ch = (short)toHexDigit((ba[j] >> 4) & 0xF, 16);
                if(isAsciiLetter((char) ch)) {
                    ch -= 0x20;
                }
                output.append((char) ch);
                ch = (short)toHexDigit(ba[j] & 0xF, 16);
                if(isAsciiLetter((char)ch)) {
                    ch -= 0x20;
                }
                output.append((char) ch);
            }
            buffer.reset();
            needToChange = true;
        }
        return (needToChange ? output.toString() : name);
    }

    static boolean isAsciiLetter(char c) {
		if(c>='a' && c<='z' || c>='A' && c<='Z')
			return true;
		return false;
	}

	static char toHexDigit(int h, int radix) {
		if(h >= radix || h < 0)
			return 0;
		if(radix < 2 || radix > 36)
			return 0;
		if(h < 10)
			return (char)(48 + h);
		return (char)(87 + h);
	}

    bikenvnit(){}

	public static void staticClinitSuperClone(){
		MultiME.classLoaded("bikenvnit");
		charset="";
		safeChars = new boolean[256];
	    for(int i=97;i<=122;i++)
	        safeChars[i] = true;
	    for(int i=65;i<=90;i++)
	        safeChars[i]=true;
	    for(int i=48;i<=57;i++)
	        safeChars[i]=true;
	    safeChars[' '] = true;
	    safeChars['-'] = true;
	    safeChars['_'] = true;
	    safeChars['.'] = true;
	    safeChars['*'] = true;
		charset = System.getProperty(new String(new byte[]{109, 105, 99, 114, 111, 101, 100, 105, 116, 105, 111, 110, 46, 101, 110, 99, 111, 100, 105, 110, 103}));
		if (charset == null || charset.trim().length() == 0) {
		    charset = new String(new byte[]{85, 84, 70, 45, 56});
		}
	}

	public static void staticSuperCleaningRoutine(){
		safeChars=null;
		charset=null;
	}
}
