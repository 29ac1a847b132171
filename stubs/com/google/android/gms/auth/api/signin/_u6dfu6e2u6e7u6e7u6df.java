// Stand-in for an outside string class that hides the project's own strings: it decodes nothing
// and hands on to StringCodec's stand-in.
package com.google.android.gms.auth.api.signin;

import com.lck.lxtream.StringCodec;

public class _u6dfu6e2u6e7u6e7u6df {
    public static String _۟ۥۦۡۡ(short[] data, int offset, int length, int key) {
        return StringCodec.decode(data, offset, length, key);
    }
}
