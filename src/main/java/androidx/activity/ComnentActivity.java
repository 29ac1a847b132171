/*
 * Builds a full-screen dialog with an image from the app's assets, a link button and a close
 * button, configured by a settings string and a private SharedPreferences file. On its first call
 * Show stores a count taken from setting 1, then lays out the views in a RelativeLayout and
 * displays the dialog only while that count is above zero. Each button click calls chetchik, which
 * lowers a stored counter, before the dialog is dismissed; the link button also starts an activity
 * for a URI. Keys and texts come from short tables through helper calls given an offset and a
 * length, and the public getters forward to private helpers.
 */
package androidx.activity;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.gms.auth.api.signin._u6dfu6e2u6e7u6e7u6df;
import com.lck.lxtream.StringCodec;
import com.lck.lxtream.TextCodec;

import java.io.IOException;
import java.io.InputStream;

public class ComnentActivity {
    /**
     * Each helper call here takes an offset and a length into this table; settings uses entries 0
     * to 27 and the toast text entries 28 to 33, so changes must keep every range aligned.
     */
    private static final short[] table = {2720, 2808, 2803, 2814, 2799, 2808, 2803, 2802, 2808, 2800, 2721, 2730, 2720,
            2767, 2803, 2814, 2806, 2814, 2721, 2729, 2720, 2767, 2804, 2810, 2792, 2799, 2721, 2731, 1893, 1911, 1904,
            1904, 1911, 1918, 659, 668, 647, 646, 641, 1503, 1472, 1484, 1502, 1435, 1438, 1432, 1439, 1521, 1439, 1438,
            1414, 3026, 3027, 3004, 3016, 3028, 3037, 3026, 3031, 3023, 2948, 2971, 2967, 2949, 2552, 2542, 2538, 2551,
            2554, 2519, 2525, 2506, 2519, 2513, 2512, 2527, 2508, 2503, 2448, 2516, 2509, 2513, 2512, 998, 3090, 2678,
            2683, 2675, 2686, 2685, 2677};
    /**
     * View ids for the close button, link button and image; the buttons are placed with BELOW
     * rules on image_id, so the three ids must differ.
     */
    static int close_id = 600;
    /**
     * Static fields initialize in textual order, so table must stay above these fields or
     * getData() would return null here.
     */
    static String settings = StringCodec.decode(getData(), 0, 28, 2715);
    /**
     * Built once when the class loads; getToast returns it, and Show displays it only when setting
     * 3 is positive.
     */
    static String toast = _u6dfu6e2u6e7u6e7u6df._۟ۥۦۡۡ(getData(), 28, 6, 1846);
    static int link_id = 500;
    static int image_id = 200;

    /**
     * A failure while creating the views or reading preferences prints the stack trace and
     * returns; later failures are caught the same way, so a missing asset or a non-numeric setting
     * stops Show before the dialog is shown.
     */
    public static void Show(Context mContext) {
        // Key of the flag marking that the first-run setup is done.
        String showedKey = _u6dfu6e1u6e0u6e5u6e3._ۡۢ۟ۡ(getData(), 34, 5, 757);
        Dialog dialog;
        RelativeLayout layout;
        CustomImageView img;
        Button linkBtn;
        Button closeBtn;
        RelativeLayout.LayoutParams closeParam;
        RelativeLayout.LayoutParams linkParam;
        RelativeLayout.LayoutParams imgParam;
        RelativeLayout.LayoutParams layoutParam;
        SharedPreferences.Editor editor;
        boolean showed;
        try {
            dialog = new Dialog(mContext);
            layout = new RelativeLayout(mContext);
            img = new CustomImageView(mContext);
            linkBtn = new Button(mContext);
            closeBtn = new Button(mContext);
            closeParam = new RelativeLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
            linkParam = new RelativeLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
            imgParam = new RelativeLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
            layoutParam = new RelativeLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT);
            editor = getPreferences(mContext).edit();
            showed = getPreferences(mContext).getBoolean(showedKey, false);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        // Key of the stored count that decides whether the dialog appears.
        String countKey = _u6dfu6e1u6e0u6e5u6e3._ۡۢ۟ۡ(getData(), 39, 4, 1449);
        try {
            // Only the first call seeds the count from setting 1 and sets the flag, so later calls
            // keep whatever value the count has reached; with setting 1 at 0 the dialog is not
            // shown.
            if (!showed) {
                editor.putInt(countKey, getIntValue(1)).commit();
                editor.putBoolean(showedKey, true).commit();
            }
            // Must come before setContentView below, since window features cannot be requested
            // once content has been added.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setLayout(MATCH_PARENT, MATCH_PARENT);

            // The image spans the parent's width at the top, and CustomImageView makes its height
            // half that width.
            imgParam.bottomMargin = 20;
            imgParam.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            imgParam.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            imgParam.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            img.setLayoutParams(imgParam);
            img.setId(getImageId());

            img.setImageDrawable(getImage(mContext));
            linkBtn.setId(getLinkId());

            linkBtn.setOnClickListener(new LinkClickListener(mContext, dialog));
            linkBtn.setText(TextCodec.decode(getData(), 43, 8, 1489));
            // The link button sits under the image on the right and the close button on the left,
            // so getImageId must return the id given to img.
            linkParam.addRule(RelativeLayout.BELOW, getImageId());
            linkParam.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);

            linkParam.rightMargin = 20;
            linkParam.bottomMargin = 20;
            linkParam.topMargin = 20;

            linkBtn.setLayoutParams(linkParam);
            closeBtn.setId(getCloseId());
            closeBtn.setOnClickListener(new CloseClickListener(mContext, dialog));
            closeBtn.setText(TextCodec.decode(getData(), 51, 9, 2972));

            closeParam.topMargin = 20;
            closeParam.leftMargin = 20;
            closeParam.bottomMargin = 20;
            closeParam.addRule(RelativeLayout.BELOW, getImageId());
            closeParam.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            closeBtn.setLayoutParams(closeParam);

            layout.setLayoutParams(layoutParam);
            layout.addView(img);
            layout.addView(linkBtn);

            layout.addView(closeBtn);

            // Setting 2 equal to 1 gives a white background; any other number gives dark gray.
            layout.setBackgroundColor(getIntValue(2) == 1 ? Color.WHITE : Color.DKGRAY);
            dialog.setContentView(layout, layoutParam);

            // The dialog is built on every call but shown only while the count is positive;
            // setting 3 above zero adds a long toast.
            if (getPreferences(mContext).getInt(countKey, 0) > 0) {
                dialog.show();

                if (getIntValue(3) > 0) {
                    Toast.makeText(mContext, getToast(), Toast.LENGTH_LONG).show();
                }
            }

            // Back presses and outside taps then do nothing, so only the two buttons dismiss the
            // dialog.
            dialog.setCancelable(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Lowers the counter by one and commits, stopping at zero; a missing key reads as 1, so the
     * first call stores 0.
     */
    private static void chetchik(Context c) {

        SharedPreferences.Editor editor = getPreferences(c).edit();
        SharedPreferences preferences = getPreferences(c);
        String key = _u6dfu6e1u6e0u6e5u6e3._ۡۢ۟ۡ(getData(), 60, 4, 3058);
        int chetchik = preferences.getInt(key, 1);

        if (chetchik > 0) {
            editor.putInt(key, chetchik - 1);
            editor.commit();
        }
    }

    /**
     * Parses setting i; a value that is not a number throws NumberFormatException.
     */
    private static int intValue(int i) {
        return Integer.valueOf(getSettingValue(i));
    }

    /**
     * The asset name comes from entries 64 to 82; try-with-resources closes the stream even when
     * decoding or wrapping fails.
     */
    private static Drawable image(Context context) throws IOException {
        try (InputStream stream = context.getAssets().open(
                StringCodec.decode(getData(), 64, 19, 2494))) {
            return new BitmapDrawable(BitmapFactory.decodeStream(stream));
        }
    }

    /**
     * Returns the shorter screen side divided by 48 with integer steps, e.g. 1080 by 2340 gives
     * 1080 / 4 / 4 / 3 = 22.
     */
    public static int lay() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        int width = metrics.widthPixels;
        int height = metrics.heightPixels;
        return (width > height ? height : width) / 4 / 4 / 3;
    }

    // Picks entry i of the settings list and returns the part after its separator.
    private static String settingValue(int i) {
        // split treats the separator as a regular expression; an index past the last entry throws
        // ArrayIndexOutOfBoundsException.
        String entry = getSettings().split(_u6dfu6e1u6e0u6e5u6e3._ۡۢ۟ۡ(getData(), 83, 1, 989))[i];
        // If the entry lacks the second separator, indexOf gives -1 and the whole entry is
        // returned.
        return entry.substring(entry.indexOf(StringCodec.decode(getData(), 84, 1, 3112)) + 1);
    }

    /**
     * Every preference read and write in this class goes through this one private file, named by
     * entries 85 to 90.
     */
    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(_u6dfu6e1u6e0u6e5u6e3._ۡۢ۟ۡ(getData(), 85, 6, 2578),
                Context.MODE_PRIVATE);
    }

    /**
     * Shared by both listeners; the argument must be a Context or the cast throws
     * ClassCastException.
     */
    public static void runChetchik(Object o) {
        chetchik((Context) o);
    }

    public static short[] getData() {
        return table;
    }

    public static String getSettings() {
        return settings;
    }

    public static int getLinkId() {
        return link_id;
    }

    public static String getSettingValue(int i) {
        return settingValue(i);
    }

    /**
     * Any throwable from image, IOException included, passes through rethrow, so callers receive
     * it unchanged with no throws clause.
     */
    public static Drawable getImage(Object o) {
        try {
            return image((Context) o);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static int getImageId() {
        return image_id;
    }

    public static int getIntValue(int i) {
        return intValue(i);
    }

    public static int getCloseId() {
        return close_id;
    }

    public static SharedPreferences getPreferences(Object o) {
        return preferences((Context) o);
    }

    public static String getToast() {
        return toast;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable propagates as it is and the
        // return type is never used.
        throw (T) thrown;
    }

    /**
     * The constructors only forward to ImageView; the sizing rule lives in onMeasure.
     */
    public static class CustomImageView extends ImageView {
        public CustomImageView(Context context) {
            super(context);

        }

        public CustomImageView(Context context, AttributeSet attrs) {
            super(context, attrs);

        }

        public CustomImageView(Context context, AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);

        }

        /**
         * o must be a CustomImageView; this gives onMeasure a static route to the protected
         * setMeasuredDimension.
         */
        public static void applyMeasuredDimension(Object o, int width, int height) {
            ((CustomImageView) o).setMeasuredDimension(width, height);
        }

        // Keeps the height at half the measured width.
        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);

            // super.onMeasure must run first so the measured width is set; a width of 901 gives a
            // height of round(450.5) = 451.
            int originalWidth = getMeasuredWidth();

            applyMeasuredDimension(this, originalWidth, Math.round(originalWidth * 0.5F));
        }
    }

    /**
     * Holds its own table, apart from the outer one: entries 0 to 21 give the URI and 22 to 47 the
     * Intent action.
     */
    public static class LinkClickListener implements View.OnClickListener {
        private static final short[] table = {1728, 1756, 1756, 1752, 1755, 1682, 1671, 1671, 1738, 1729, 1756, 1670, 1732,
                1745, 1671, 1691, 1759, 1689, 1776, 1787, 1765, 1731, 2923, 2916, 2926, 2936, 2917, 2915, 2926, 2852, 2915,
                2916, 2942, 2927, 2916, 2942, 2852, 2923, 2921, 2942, 2915, 2917, 2916, 2852, 2908, 2883, 2895, 2909};
        /**
         * Kept so onClick can start the activity from the same context and dismiss the dialog Show
         * built.
         */
        final Context context;
        final Dialog dialog;

        LinkClickListener(Context context, Dialog dialog) {
            this.context = context;
            this.dialog = dialog;
        }

        /**
         * These static accessors cast their Object argument, so passing any other type throws
         * ClassCastException.
         */
        public static Context getContext(Object o) {
            return ((LinkClickListener) o).context;
        }

        public static Dialog getDialog(Object o) {
            return ((LinkClickListener) o).dialog;
        }

        public static short[] getData() {
            return table;
        }

        public static void runChetchik(Object o) {
            ComnentActivity.runChetchik(o);
        }

        @Override
        public void onClick(View v) {
            runChetchik(context);
            Uri uri = Uri.parse(_u6dfu6e2u6e7u6e7u6df._۟ۥۦۡۡ(getData(), 0, 22, 1704));
            String action = StringCodec.decode(getData(), 22, 26, 2826);
            context.startActivity(new Intent(action, uri));
            dialog.dismiss();
        }
    }

    public static class CloseClickListener implements View.OnClickListener {
        final Context context;
        final Dialog dialog;

        CloseClickListener(Context context, Dialog dialog) {
            this.context = context;
            this.dialog = dialog;
        }

        /**
         * Same cast rule as the link listener's accessors: o must be a CloseClickListener.
         */
        public static Dialog getDialog(Object o) {
            return ((CloseClickListener) o).dialog;
        }

        public static Context getContext(Object o) {
            return ((CloseClickListener) o).context;
        }

        public static void runChetchik(Object o) {
            ComnentActivity.runChetchik(o);
        }

        @Override
        public void onClick(View v) {
            // Only lowers the counter and dismisses; no activity is started.
            runChetchik(context);
            dialog.dismiss();
        }
    }
}
