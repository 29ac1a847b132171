package androidx.activity;

import android.app.Activity;
import android.app.Dialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Example: an app that shows the dialog from its Activity, as its onCreate would. Prints what a
 * user would see and asserts nothing. Run with
 * mvn -B test -Dtest=ShowExample -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class ShowExample {
    @Test
    public void showFromAnActivity() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        ComnentActivity.Show(activity);

        Dialog dialog = ShadowDialog.getLatestDialog();
        System.out.println("Dialog showing: " + (dialog != null && dialog.isShowing()));
        System.out.println("Preferences: " + ComnentActivity.getPreferences(activity).getAll());
    }
}
