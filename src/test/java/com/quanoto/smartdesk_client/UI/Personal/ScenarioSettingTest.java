/*
 * Drives ScenarioSettingActivity and MethodSettingActivity against the server inherited from
 * ServerTest, and each test signs in first. The list test checks the four presets of the chosen
 * desk and the intent that tapping one sends. The edit test opens one preset with open, changes
 * every field with pick, confirms, and then reopens the same preset to see the saved values come
 * back. The click and pick helpers idle the main looper after each tap, so posted handlers run
 * before anything is asserted.
 */
package com.quanoto.smartdesk_client.UI.Personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.quanoto.smartdesk_client.R;
import com.quanoto.smartdesk_client.ServerTest;
import com.quanoto.smartdesk_client.UI.Personal.activity.MethodSettingActivity;
import com.quanoto.smartdesk_client.UI.Personal.activity.ScenarioSettingActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Scenario settings: the current desk's presets and editing one of them. */
public class ScenarioSettingTest extends ServerTest {

    @Test
    public void listsThePresetsOfTheCurrentDeskAndOpensOne() {
        signIn();
        int deskId = chooseDesk();
        ScenarioSettingActivity activity = Robolectric.setupActivity(ScenarioSettingActivity.class);
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // The rows fill asynchronously once the request returns, so the test polls until all four
        // are bound before it reads them.
        waitFor(() -> list.getChildCount() == 4);
        assertEquals("阅读", ((TextView) list.getChildAt(0)).getText().toString());
        assertEquals("休息", ((TextView) list.getChildAt(3)).getText().toString());

        // Row 1 is the second preset, so it must send desk_method_id deskId*100+2. For desk 1 that
        // is 102, the same numbering that open uses below with +1 for the first preset.
        list.getChildAt(1).performClick();
        // Idling runs the click handler, which makes the startActivity call that
        // getNextStartedActivity then reads.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MethodSettingActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(deskId * 100 + 2, next.getIntExtra("desk_method_id", 0));
        assertEquals(deskId, next.getIntExtra("desk_id", 0));
    }

    @Test
    public void withoutACurrentDeskNothingIsAsked() {
        signIn();
        ScenarioSettingActivity activity = Robolectric.setupActivity(ScenarioSettingActivity.class);
        // With no desk chosen there is no result to poll for, so the looper is idled in a loop for
        // half a second. That gives any request that was sent time to come back and show a toast.
        long end = System.currentTimeMillis() + 500;
        while (System.currentTimeMillis() < end) shadowOf(Looper.getMainLooper()).idle();
        // A request for desk 0 would be refused and shown as a message.
        assertNull(ShadowToast.getLatestToast());
        // No rows with the empty panel still hidden means the screen neither loaded a list nor
        // reported an empty one.
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        assertEquals(View.GONE, activity.findViewById(R.id.lin_empty).getVisibility());
    }

    @Test
    public void showsThePresetAndSavesTheValuesPicked() {
        signIn();
        int deskId = chooseDesk();
        MethodSettingActivity activity = open(deskId * 100 + 1, deskId);
        assertValues(activity, "阅读", "75cm", "15度", "4档", "冷色");

        // The tilt picker's range comes from max_lean. Waiting until it is 45 lets the picker
        // offer 0 through 45, which is the 46 items asserted below.
        waitFor(() -> (float) ReflectionHelpers.getField(activity, "max_lean") == 45f);
        // Each pick is checked again after saving: height index 30 must show as 90cm, tilt index
        // 20 as 20度, brightness index 2 as 2档, and temperature index 2 as 暖色.
        assertEquals(61, pick(activity, R.id.rel_height, 30));
        assertEquals(46, pick(activity, R.id.rel_tilt, 20));
        assertEquals(6, pick(activity, R.id.rel_brightness, 2));
        assertEquals(3, pick(activity, R.id.rel_temperature, 2));
        click(activity, R.id.btn_confirm);
        // Waiting for the screen to finish before reopening it lets the reopened screen read the
        // preset after the save.
        waitFor(activity::isFinishing);

        // A new activity loads the preset again, so these values come from what was saved, not
        // from the edited screen's views.
        assertValues(open(deskId * 100 + 1, deskId), "阅读", "90cm", "20度", "2档", "暖色");
    }

    /**
     * Builds the edit screen with the same two extras the list sends, then waits for the title,
     * which stays blank until the preset has loaded.
     */
    private static MethodSettingActivity open(int methodId, int deskId) {
        Intent intent = new Intent().putExtra("desk_method_id", methodId).putExtra("desk_id", deskId);
        MethodSettingActivity activity = Robolectric.buildActivity(MethodSettingActivity.class, intent).setup().get();
        waitFor(() -> text(activity, R.id.tvTitle).length() > 0);
        return activity;
    }

    /**
     * Expects the title, height, tilt, brightness and temperature in that order; passing fewer
     * than five values throws ArrayIndexOutOfBoundsException.
     */
    private static void assertValues(Activity activity, String... expected) {
        int[] ids = {R.id.tvTitle, R.id.tv_height, R.id.tv_tilt, R.id.tv_brightness, R.id.tv_temperature};
        for (int i = 0; i < ids.length; i++) assertEquals(expected[i], text(activity, ids[i]));
    }

    /** Opens a picker row, chooses the item at index; answers how many items it offered. */
    private static int pick(Activity activity, int rowId, int index) {
        click(activity, rowId);
        // The tap was idled first, so the latest dialog is the picker that this row just opened.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        int count = dialog.getListView().getAdapter().getCount();
        shadowOf(dialog).clickOnItem(index);
        shadowOf(Looper.getMainLooper()).idle();
        // Choosing an item is expected to close the picker.
        assertTrue(!dialog.isShowing());
        return count;
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
