/*
 * Drives the personal tab and the screens it leads to (profile editing, avatar upload, sign-out,
 * phone binding, feedback, factory reset, password) against the desk cloud server, checking the
 * views as well as the user and desk JSON the server ends up with. Screens are built directly with
 * Robolectric, and results between screens are passed by hand: edit takes the intent a screen
 * started for a result, builds the editor from it, taps Complete and feeds the editor's result
 * back. Popups and dialogs are reached through Robolectric's record of the latest one shown, so
 * each step reads the one its own click just opened.
 */
package com.quanoto.smartdesk_client.UI.Personal;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bumptech.glide.request.Request;
import com.quanoto.smartdesk_client.R;
import com.quanoto.smartdesk_client.ServerTest;
import com.quanoto.smartdesk_client.UI.Main.HomeMainActivity;
import com.quanoto.smartdesk_client.UI.Personal.activity.AccountsBindActivity;
import com.quanoto.smartdesk_client.UI.Personal.activity.FeedBackActivity;
import com.quanoto.smartdesk_client.UI.Personal.activity.ModifyBindPhoneActivity;
import com.quanoto.smartdesk_client.UI.Personal.activity.ModifyPasswordActivity;
import com.quanoto.smartdesk_client.UI.Personal.activity.NameSetActivity;
import com.quanoto.smartdesk_client.UI.Personal.activity.SignSetActivity;
import com.quanoto.smartdesk_client.UI.Personal.activity.UserInfoActivity;
import com.quanoto.smartdesk_client.UI.User.activity.LoginAndRegisterActivity;
import com.quanoto.smartdesk_client.UI.User.activity.ThirdLoginBindActivity;
import com.quanoto.smartdesk_client.utils.Preferences;
import com.quanoto.smartdesk_client.view.LimitCountEditTextView;
import com.quanoto.smartdesk_client.widget.poup.CustomSetSuccessPopup;
import com.quanoto.smartdesk_client.widget.poup.ImageShowPopup;

import java.io.File;
import java.nio.file.Files;
import java.util.function.Consumer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The personal tab and its screens against the stand-in server. */
public class PersonalTest extends ServerTest {

    /**
     * setup() takes the activity through create, start, resume and visible before it is returned.
     */
    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static <T extends Activity> T start(Class<T> type) {
        // An explicit intent for the class, for screens that need no extras.
        return start(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static PopupWindow latestPopup() {
        // Robolectric records on the application the last popup window shown, which lets the test
        // reach popups that the screens create themselves.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static View popupView(int id) {
        return latestPopup().getContentView().findViewById(id);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** Opens the editor the screen asked a result of, fills it, taps Complete and hands back its result. */
    private static <T extends Activity> T edit(Activity from, Class<T> type, Consumer<T> fill) {
        // Takes the caller's next start-for-result, so the caller's row that starts the editor
        // must have been tapped just before.
        IntentForResult started = shadowOf(from).getNextStartedActivityForResult();
        T editor = start(type, started.intent);
        fill.accept(editor);
        click(editor.findViewById(R.id.btnRight));
        // Only a finishing editor has a result to hand back; when the editor stays open, as with
        // an empty name, nothing is delivered and the caller's row keeps its text.
        if (editor.isFinishing()) {
            shadowOf(from).receiveResult(started.intent, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        }
        return editor;
    }

    private HomeMainActivity personalTab() {
        HomeMainActivity home = start(HomeMainActivity.class);
        // Child 3 of the tab bar is the personal tab.
        click(((LinearLayout) home.findViewById(R.id.lin_tab)).getChildAt(3));
        return home;
    }

    @Test
    public void personalTabShowsNameAndLoadsAvatar() {
        int user = signIn();
        // The avatar is set to cover.png, a file the server holds, so the image load can succeed.
        server.user(user).addProperty("head_image", "cover.png");
        HomeMainActivity home = personalTab();
        waitFor(() -> text(home, R.id.tv_name).equals("用户0001"));
        // The image view's tag holds the Glide request for the avatar; the test waits until it
        // completes or fails and then requires completion.
        Request avatar = (Request) home.findViewById(R.id.im_head).getTag();
        waitFor(() -> avatar.isComplete() || avatar.isFailed());
        assertTrue(avatar.isComplete());
    }

    @Test
    public void userInfoSavesNameSignatureAndGender() {
        int user = signIn();
        UserInfoActivity info = start(UserInfoActivity.class);
        waitFor(() -> text(info, R.id.tv_name).equals("用户0001"));

        click(info.findViewById(R.id.rel_name));
        // Completing with no name keeps the editor open and shows a prompt toast; the second
        // attempt saves the name on the server and updates the row.
        assertFalse(edit(info, NameSetActivity.class, nameSet -> { }).isFinishing());
        assertEquals(string(R.string.set_name), ShadowToast.getTextOfLatestToast());
        click(info.findViewById(R.id.rel_name));
        edit(info, NameSetActivity.class, nameSet -> ((EditText) nameSet.findViewById(R.id.edt_name)).setText("小明"));
        waitFor(() -> text(info, R.id.tv_name).equals("小明"));
        assertEquals("小明", server.user(user).get("nick_name").getAsString());

        click(info.findViewById(R.id.rel_sign));
        edit(info, SignSetActivity.class, signSet -> ((LimitCountEditTextView) signSet.findViewById(R.id.edt_sign)).setText("好好学习"));
        waitFor(() -> text(info, R.id.tv_sign).equals("好好学习"));

        // Gender is picked in a popup; the final asserts show that saving gender leaves the name
        // and signature saved before unchanged on the server.
        click(info.findViewById(R.id.rel_sex));
        click(popupView(R.id.tv_female));
        waitFor(() -> text(info, R.id.tv_sex).equals(string(R.string.female)));
        assertEquals("FEMALE", server.user(user).get("gender").getAsString());
        assertEquals("小明", server.user(user).get("nick_name").getAsString());
        assertEquals("好好学习", server.user(user).get("sign").getAsString());
    }

    @Test
    public void avatarFromGalleryIsUploadedAndShown() throws Exception {
        int user = signIn();
        UserInfoActivity info = start(UserInfoActivity.class);
        waitFor(() -> text(info, R.id.tv_name).equals("用户0001"));
        click(info.findViewById(R.id.rel_head));
        // With no avatar set yet, asking to show it gives only a toast.
        click(popupView(R.id.tv_show_image));
        assertEquals(string(R.string.set_head_image), ShadowToast.getTextOfLatestToast());

        click(popupView(R.id.tv_gallery));
        IntentForResult pick = shadowOf(info).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        File photo = File.createTempFile("avatar", ".jpg");
        byte[] bytes = {1, 2, 3, 4, 5};
        Files.write(photo.toPath(), bytes);
        // The gallery pick is answered with a file URI to a five-byte temp file, and the server
        // must then hold exactly those bytes under the user's new head_image name.
        shadowOf(info).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        waitFor(() -> server.user(user).has("head_image"));
        assertArrayEquals(bytes, server.file(server.user(user).get("head_image").getAsString()));

        // Once an avatar is set, the same menu item opens the ImageShowPopup preview.
        click(info.findViewById(R.id.rel_head));
        click(popupView(R.id.tv_show_image));
        PopupWindow preview = latestPopup();
        assertTrue(preview instanceof ImageShowPopup && preview.isShowing());
    }

    @Test
    public void signOutReturnsToSignIn() {
        signIn();
        HomeMainActivity home = start(HomeMainActivity.class);
        // Both screens are open, so the test can check that sign-out finishes the main screen as
        // well as the profile screen it starts from.
        UserInfoActivity info = start(UserInfoActivity.class);
        click(info.findViewById(R.id.rel_login_out));
        click(popupView(R.id.tv_sure));
        assertEquals(LoginAndRegisterActivity.class.getName(),
                shadowOf(info).getNextStartedActivity().getComponent().getClassName());
        // Joining the two values checks that the token and the user id are both empty after
        // sign-out.
        assertEquals("", Preferences.getToken() + Preferences.getUserId());
        assertTrue(home.isFinishing() && info.isFinishing());
    }

    @Test
    public void accountWithoutPhoneOpensBinding() {
        int user = signIn();
        // Removing telephone on the server makes the account load as unbound, and the row then
        // opens the bind screen with type bind.
        server.user(user).remove("telephone");
        AccountsBindActivity accounts = start(AccountsBindActivity.class);
        waitFor(() -> text(accounts, R.id.tv_phone_statue).equals("未绑定"));
        click(accounts.findViewById(R.id.rel_phone_bind));
        Intent bind = shadowOf(accounts).getNextStartedActivity();
        assertEquals(ThirdLoginBindActivity.class.getName(), bind.getComponent().getClassName());
        assertEquals("bind", bind.getStringExtra("type"));
    }

    @Test
    public void accountWithPhoneChangesIt() {
        int user = signIn();
        AccountsBindActivity accounts = start(AccountsBindActivity.class);
        waitFor(() -> text(accounts, R.id.tv_phone_statue).equals(string(R.string.bind_phone_true)));
        click(accounts.findViewById(R.id.rel_phone_bind));
        // With a phone bound, the row starts the modify screen, which is built from that intent
        // and filled in with the current number.
        ModifyBindPhoneActivity modify = start(ModifyBindPhoneActivity.class, shadowOf(accounts).getNextStartedActivity());
        assertEquals("13800000001", text(modify, R.id.edt_phone));
        ((EditText) modify.findViewById(R.id.edt_phone)).setText("13900000002");
        click(modify.findViewById(R.id.tv_code));
        // The server keeps the SMS code it issued for the number, so the test waits for it and
        // types it in.
        waitFor(() -> server.smsCode("13900000002") != null);
        ((EditText) modify.findViewById(R.id.edt_code)).setText(server.smsCode("13900000002"));
        click(modify.findViewById(R.id.btnRight));
        waitFor(modify::isFinishing);
        assertEquals("13900000002", server.user(user).get("telephone").getAsString());
    }

    @Test
    public void tapsBeforeTheProfileHasLoadedDoNotCrash() {
        // There is no signIn here, so neither screen has a profile loaded; the taps must leave
        // both screens open.
        AccountsBindActivity accounts = start(AccountsBindActivity.class);
        click(accounts.findViewById(R.id.rel_phone_bind));
        UserInfoActivity info = start(UserInfoActivity.class);
        click(info.findViewById(R.id.rel_sex));
        click(popupView(R.id.tv_female));
        assertFalse(accounts.isFinishing() || info.isFinishing());
    }

    @Test
    public void feedbackIsSent() {
        signIn();
        FeedBackActivity feedback = start(FeedBackActivity.class);
        // An empty submit shows a prompt and sends nothing; with content filled in, the screen
        // finishes once the server has stored the feedback.
        click(feedback.findViewById(R.id.btn_input));
        assertEquals(string(R.string.edt_content), ShadowToast.getTextOfLatestToast());
        assertTrue(server.feedback().isEmpty());
        ((EditText) feedback.findViewById(R.id.edt_feedback)).setText("灯光再亮一点");
        ((EditText) feedback.findViewById(R.id.edt_contract)).setText("13800000001");
        click(feedback.findViewById(R.id.btn_input));
        waitFor(feedback::isFinishing);
        assertEquals("灯光再亮一点", server.feedback().get(0).get("content").getAsString());
    }

    @Test
    public void factoryResetResetsCurrentDesk() {
        signIn();
        int desk = chooseDesk();
        // Height is raised to 90 before the reset so that its effect shows: afterwards the
        // server's desk is back at 75 and the app has cleared the current desk id.
        server.desk(desk).getAsJsonObject("desk_rt_info").addProperty("height", 90);
        HomeMainActivity home = personalTab();
        click(home.findViewById(R.id.rel_custom_set));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm));
        // The cleared desk id marks that the reset's answer has been handled, and the success
        // popup is then the latest popup.
        waitFor(() -> Preferences.getDeskId().isEmpty());
        PopupWindow success = latestPopup();
        assertTrue(success instanceof CustomSetSuccessPopup && success.isShowing());
        assertEquals(75, server.desk(desk).getAsJsonObject("desk_rt_info").get("height").getAsInt());
    }

    @Test
    public void modifyPasswordShowsItsFields() {
        signIn();
        ModifyPasswordActivity password = start(ModifyPasswordActivity.class);
        // Only checks that the three password fields are visible; nothing is submitted.
        for (int id : new int[]{R.id.edt_old_pws, R.id.edt_new_pws, R.id.edt_new_again}) {
            assertEquals(View.VISIBLE, password.findViewById(id).getVisibility());
        }
    }
}
