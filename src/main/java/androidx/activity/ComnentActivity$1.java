package androidx.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.google.android.gms.auth.api.signin._u6dfu6e2u6e7u6e7u6df;
import com.lck.lxtream.StringCodec;

public class ComnentActivity$1 implements View.OnClickListener {
    private static final short[] short_ = {1728, 1756, 1756, 1752, 1755, 1682, 1671, 1671, 1738, 1729, 1756, 1670, 1732,
            1745, 1671, 1691, 1759, 1689, 1776, 1787, 1765, 1731, 2923, 2916, 2926, 2936, 2917, 2915, 2926, 2852, 2915,
            2916, 2942, 2927, 2916, 2942, 2852, 2923, 2921, 2942, 2915, 2917, 2916, 2852, 2908, 2883, 2895, 2909};
    final Context context;
    final Dialog dialog;

        ComnentActivity$1(Context context, Dialog dialog) {
            this.context = context;
            this.dialog = dialog;
        }

        public static Context getContext(Object o) {
            return ((ComnentActivity$1) o).context;
        }

        public static Dialog getDialog(Object o) {
            return ((ComnentActivity$1) o).dialog;
        }

        public static short[] getData() {
            return short_;
        }

        public static void runChetchik(Object o) {
            ComnentActivity.runChetchik((Context) o);
        }

        @Override
        public void onClick(View v) {
            // The shared counter is lowered before the link opens, so a failed launch still uses
            // up one showing.
            runChetchik(context);
            // The URI and the intent action come from slices 0-21 and 22-47 of this class's own
            // table.
            Uri uri = Uri.parse(_u6dfu6e2u6e7u6e7u6df._۟ۥۦۡۡ(getData(), 0, 22, 1704));
            String action = StringCodec.decode(getData(), 22, 26, 2826);
            context.startActivity(new Intent(action, uri));
            // Dismissed only after startActivity returns; if it throws, the dialog stays open.
            dialog.dismiss();
        }
    }
