/*
 * Robolectric tests for ComnentActivity's static dialog entry point, its link and close click
 * listeners, its lay size helper, its image view and its image loader. setUp gives each test a
 * freshly created activity. The click tests show a real Dialog, run a listener with a null view,
 * and then read back the single counter that the listener stores in the activity's preferences.
 */
package androidx.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.google.android.gms.auth.api.signin._u6dfu6e2u6e7u6e7u6df;
import com.lck.lxtream.StringCodec;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ComnentActivityTest {
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Listeners are expected to dismiss the dialog, so it must be showing first for isShowing to
     * prove the dismissal.
     */
    private Dialog showingDialog() {
        Dialog dialog = new Dialog(activity);
        dialog.show();
        return dialog;
    }

    /**
     * Copies only the values, so the tests check the counter without relying on its preference
     * key.
     */
    private ArrayList<Object> counterValues() {
        return new ArrayList<>(ComnentActivity.getPreferences(activity).getAll().values());
    }

    @Test
    public void showEndsInItsCatchWithoutDialogOrPreferencesWhileSettingsAreHidden() {
        ComnentActivity.Show(activity);

        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(ComnentActivity.getPreferences(activity).getAll().isEmpty());
    }

    @Test
    public void linkButtonLowersCounterStartsIntentFromItsTableAndDismisses() {
        Dialog dialog = showingDialog();

        // A null view means the listener must not use the clicked view.
        new ComnentActivity.LinkClickListener(activity, dialog).onClick(null);

        assertEquals(Collections.singletonList(0), counterValues());
        Intent started = shadowOf(activity).getNextStartedActivity();
        // The expected action and URI come from the listener's own table, using the same slices
        // and keys it uses, so both sides build identical strings.
        short[] table = ComnentActivity.LinkClickListener.getData();
        assertEquals(StringCodec.decode(table, 22, 26, 2826), started.getAction());
        assertEquals(Uri.parse(_u6dfu6e2u6e7u6e7u6df._۟ۥۦۡۡ(table, 0, 22, 1704)), started.getData());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void closeButtonLowersCounterToZeroAndNoFurther() {
        Dialog dialog = showingDialog();
        ComnentActivity.CloseClickListener close = new ComnentActivity.CloseClickListener(activity, dialog);

        close.onClick(null);
        assertEquals(Collections.singletonList(0), counterValues());
        assertFalse(dialog.isShowing());

        // A second click on a counter already at zero must leave it at zero, not negative.
        close.onClick(null);
        assertEquals(Collections.singletonList(0), counterValues());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void layDividesTheShorterSideOfA1080x1920Screen() {
        assertEquals(22, ComnentActivity.lay());
    }

    @Test
    public void customImageViewIsHalfAsHighAsItsWidth() {
        ComnentActivity.CustomImageView view = new ComnentActivity.CustomImageView(activity);

        // The width is exactly 800 and the height is unspecified, so the view chooses its own
        // height: 800 / 2 = 400.
        view.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

        assertEquals(400, view.getMeasuredHeight());
    }

    @Test
    public void getImageLetsTheIOExceptionOutUnwrapped() {
        // assertThrows passes only if the IOException itself escapes, not one wrapped in a
        // RuntimeException.
        assertThrows(IOException.class, () -> ComnentActivity.getImage(activity));
    }
}
