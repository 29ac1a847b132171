// Stand-in for an outside string class that hides the project's own strings: it decodes nothing
// and hands on to StringCodec's stand-in.
package com.lck.lxtream;

public class TextCodec {
    public static String decode(short[] data, int offset, int length, int key) {
        return StringCodec.decode(data, offset, length, key);
    }
}
