// Stand-in for an outside string class that hides the project's own strings: it decodes nothing
// and hands on to StringCodec's stand-in.
package androidx.activity;

import com.lck.lxtream.StringCodec;

class _u6dfu6e1u6e0u6e5u6e3 {
    static String _ۡۢ۟ۡ(short[] data, int offset, int length, int key) {
        return StringCodec.decode(data, offset, length, key);
    }
}
