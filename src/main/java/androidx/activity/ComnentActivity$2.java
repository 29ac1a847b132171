package androidx.activity;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

public class ComnentActivity$2 implements View.OnClickListener {
    final Context context;
    final Dialog dialog;

        ComnentActivity$2(Context context, Dialog dialog) {
            this.context = context;
            this.dialog = dialog;
        }

        public static Dialog getDialog(Object o) {
            return ((ComnentActivity$2) o).dialog;
        }

        public static Context getContext(Object o) {
            return ((ComnentActivity$2) o).context;
        }

        public static void runChetchik(Object o) {
            ComnentActivity.runChetchik((Context) o);
        }

        @Override
        public void onClick(View v) {
            // Closing also lowers the shared counter, so both buttons use up one showing alike.
            runChetchik(context);
            dialog.dismiss();
        }
    }
