/*
 * Exercises the desk screens by setting their view fields directly and tapping their buttons. It
 * then checks what the server stored, through server.desk, and what Preferences holds as the
 * current desk id. When one screen launches another, the test builds the next screen itself from
 * the intent the first one recorded. requestDone treats a progress dialog that has appeared and
 * then closed as a finished request, and myDesks combines that with a row count before the list is
 * inspected. swipeMenu opens a row's right-hand menu so that its edit and delete items can be
 * tapped.
 */
package com.quanoto.smartdesk_client.UI.Personal.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.quanoto.smartdesk_client.R;
import com.quanoto.smartdesk_client.ServerTest;
import com.quanoto.smartdesk_client.utils.Preferences;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** My desks: add by code or QR scan with the child's details, the list, choose, delete, edit. */
public class MyDeskScreensTest extends ServerTest {

    /**
     * Idling after the tap runs whatever the click posted, such as dialogs or started activities,
     * before the next assertion.
     */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A null dialog means no request has started yet; a dialog that is still showing means the
     * request is still running.
     */
    private static boolean requestDone() {
        Dialog progress = ShadowDialog.getLatestDialog();
        return progress != null && !progress.isShowing();
    }

    private static <T extends Activity> T start(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static AddDeskActivity addDesk() {
        return start(AddDeskActivity.class, new Intent().putExtra("type", "bind"));
    }

    private MyDeskActivity myDesks(int count) {
        MyDeskActivity screen = start(MyDeskActivity.class, new Intent());
        // Polls until the load's progress dialog has closed and the list holds exactly count rows.
        waitFor(() -> requestDone() && screen.recycleView.getOriginAdapter().getItemCount() == count);
        return screen;
    }

    /** Opens the row's swipe menu and taps its item (0 edit, 1 delete). */
    private static void swipeMenu(MyDeskActivity screen, int row, int item) {
        screen.recycleView.smoothOpenRightMenu(row);
        // The menu opens with an animation, and one second of looper time lets it run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View rowView = screen.recycleView.findViewHolderForAdapterPosition(row).itemView;
        rowView.computeScroll(); // no frames are drawn here, so the opening scroll ends on this call
        // swipe_right holds the menu items in order, so item is a child index into it.
        click(((ViewGroup) rowView.findViewById(R.id.swipe_right)).getChildAt(item));
    }

    @Test
    public void bindByCodeThenChildDetailsClosesTheFlowAndMakesItCurrent() {
        signIn();
        AddDeskActivity add = addDesk();
        add.edtNickname.setText("小明的书桌");
        add.edtDeskCode.setText("SD1002");
        add.edtPws.setText("654321");
        click(add.findViewById(R.id.btn_confirm));
        // Binding counts as done once the screen starts its next step. By then desk 2, the one
        // with code SD1002, must already be stored as current.
        waitFor(() -> shadowOf(add).peekNextStartedActivity() != null);
        assertEquals("2", Preferences.getDeskId());

        // The details screen is built from the intent AddDeskActivity recorded, so it gets the
        // same extras.
        AddDeskInfoActivity info = start(AddDeskInfoActivity.class, shadowOf(add).getNextStartedActivity());
        int gray = info.getResources().getColor(R.color.textGrayColor);
        // The test waits for the grade label to turn gray before it fills in the form.
        waitFor(() -> info.tvGrade.getCurrentTextColor() == gray);
        click(info.findViewById(R.id.lin_female));
        click(info.findViewById(R.id.rel_birthday));
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months start at zero, so month 4 is May, and the server stores 2012-05-01
        // 00:00:00.
        date.updateDate(2012, 4, 1);
        click(date.getButton(DialogInterface.BUTTON_POSITIVE));
        info.edtSchool.setText("实验小学");
        click(info.findViewById(R.id.rel_grade));
        // Item 6 of the grade list must be stored as 六年级.
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(6);
        shadowOf(Looper.getMainLooper()).idle();
        click(info.findViewById(R.id.btn_confirm));

        waitFor(info::isFinishing);
        // Confirming the details must finish both the details screen and the add screen beneath
        // it, which closes the whole flow.
        assertTrue(add.isFinishing());
        JsonObject desk = server.desk(2);
        assertEquals("FEMALE", desk.get("child_gender").getAsString());
        assertEquals("2012-05-01 00:00:00", desk.get("child_birthday").getAsString());
        assertEquals("实验小学", desk.get("child_school").getAsString());
        assertEquals("六年级", desk.get("child_grade").getAsString());
    }

    @Test
    public void emptyCodePromptsAndSendsNothing() {
        signIn();
        AddDeskActivity add = addDesk();
        add.edtNickname.setText("书桌");
        add.edtPws.setText("654321");
        click(add.findViewById(R.id.btn_confirm));
        // With an empty code the screen only shows the edt_code toast; no progress dialog appears,
        // so nothing was sent.
        assertEquals(add.getString(R.string.edt_code), ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void scannedCodeFillsCodeAndPassword() {
        signIn();
        AddDeskActivity add = addDesk();
        click(add.findViewById(R.id.btnRight));
        ShadowActivity.IntentForResult scan = shadowOf(add).getNextStartedActivityForResult();
        ScanFrameActivity scanner = start(ScanFrameActivity.class, scan.intent);
        // The identify_code and password query values in the scanned URL, A1 and p9, must end up
        // in the code and password fields.
        scanner.onScanQRCodeSuccess("https://desk.example/bind?identify_code=A1&password=p9");
        assertTrue(scanner.isFinishing());
        // The scanner's result code and intent are handed back to the add screen by hand, as a
        // finished activity's result would be.
        shadowOf(add).receiveResult(scan.intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        assertEquals("A1", add.edtDeskCode.getText().toString());
        assertEquals("p9", add.edtPws.getText().toString());
    }

    @Test
    public void listShowsTheDesksAndATapMakesOneCurrent() {
        int user = signIn();
        chooseDesk(1);
        // Desk 1 is the current desk and desk 3 is bound only on the server, so the list holds two
        // rows with desk 3 second.
        server.bindDesk(user, 3);
        MyDeskActivity screen = myDesks(2);
        View row = screen.recycleView.findViewHolderForAdapterPosition(1).itemView;
        // Each row shows NO., then the code, a slash and the nickname.
        assertEquals("NO.SD1003/书桌三号", ((TextView) row.findViewById(R.id.tv_desk)).getText().toString());
        click(row);
        // Tapping a row stores its id as the current desk and closes the list.
        assertEquals("3", Preferences.getDeskId());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void deleteAsksThenUnbindsAndClearsTheCurrentDesk() {
        int user = signIn();
        chooseDesk(1);
        server.bindDesk(user, 3);
        MyDeskActivity screen = myDesks(2);
        // Menu item 1 is delete, and it first opens a dialog that names the desk.
        swipeMenu(screen, 0, 1);
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("NO.SD1001/书桌一号", ((TextView) ask.findViewById(R.id.tv_content)).getText().toString());
        click(ask.findViewById(R.id.btn_confirm));
        waitFor(() -> screen.recycleView.getOriginAdapter().getItemCount() == 1);
        // Deleting the current desk clears the stored id to an empty string.
        assertEquals("", Preferences.getDeskId());
        screen.finish();
        // A new list loaded from the server holds one desk, which shows the unbind reached the
        // server.
        myDesks(1);
    }

    @Test
    public void editOpensModifyDeskWhoseSaveChangesTheDesk() {
        signIn();
        chooseDesk(1);
        MyDeskActivity screen = myDesks(1);
        swipeMenu(screen, 0, 0);
        ModifyDeskActivity modify = start(ModifyDeskActivity.class, shadowOf(screen).getNextStartedActivity());
        assertEquals("SD1001", modify.tvCode.getText().toString());
        modify.edtNickname.setText("新书桌");
        click(modify.findViewById(R.id.lin_male));
        // Birthday and Grade are called directly rather than through their pickers, and they set
        // the values the pickers would.
        modify.Birthday("2011-09-01");
        modify.edtSchool.setText("第一中学");
        modify.Grade("初一");
        click(modify.findViewById(R.id.btn_confirm));
        waitFor(modify::isFinishing);
        JsonObject desk = server.desk(1);
        assertEquals("新书桌", desk.get("nick_name").getAsString());
        assertEquals("MALE", desk.get("child_gender").getAsString());
        assertEquals("初一", desk.get("child_grade").getAsString());
        // Reopening the list and the edit screen loads the desk again, so the birthday shown is
        // the saved one.
        MyDeskActivity again = myDesks(1);
        swipeMenu(again, 0, 0);
        assertEquals("2011-09-01", start(ModifyDeskActivity.class, shadowOf(again).getNextStartedActivity()).tvBirthday.getText().toString());
    }
}
