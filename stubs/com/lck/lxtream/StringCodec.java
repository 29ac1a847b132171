// Stand-in for an outside string class that hides the project's own strings: it decodes nothing.
// It returns the caller's table slice unchanged, so the text stays as hidden as it is in the table.
package com.lck.lxtream;

public class StringCodec {
    public static String decode(short[] data, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) data[offset + i];
        }
        return new String(chars);
    }
}
