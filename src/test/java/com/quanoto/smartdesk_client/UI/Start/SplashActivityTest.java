/*
 * Launches SplashActivity with its runtime permissions granted and checks where it goes next. A
 * first run leads to sign-in, a signed-in user reaches the main screen, and a newer version on the
 * server brings up the update popup. The update tests drive that popup's buttons and follow the
 * download dialog through to the install intent, a failed download, and dismissing a forced
 * update. waitForStart picks the matching started activity out of the application's queue.
 */
package com.quanoto.smartdesk_client.UI.Start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.quanoto.smartdesk_client.R;
import com.quanoto.smartdesk_client.UI.Main.HomeMainActivity;
import com.quanoto.smartdesk_client.UI.ScreenTest;
import com.quanoto.smartdesk_client.UI.User.activity.LoginAndRegisterActivity;
import com.quanoto.smartdesk_client.utils.Preferences;

import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

public class SplashActivityTest extends ScreenTest {

    /** Starts the splash as the launcher does, with the permissions it asks for granted. */
    private SplashActivity launch() {
        // Granting these before setup keeps the splash from stopping at a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Half a second of looper time lets the splash's delayed steps run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return splash;
    }

    @Test
    public void firstRunOpensSignIn() {
        // Setting the latest version to 1.2.4 keeps the update popup away. Without this call the
        // server offers 1.3.0, as the update tests show.
        server.setLatestVersion("1.2.4", false);
        launch();
        waitForStart(LoginAndRegisterActivity.class);
        // After the first run the splash must have stored FIRST as false.
        assertFalse(Preferences.getBoolean("FIRST", true));
    }

    @Test
    public void signedInUserOpensMainScreen() {
        // FIRST set to false marks a launch that is not the first, so the splash goes on to the
        // signed-in path.
        Preferences.putBoolean("FIRST", false);
        signIn();
        server.setLatestVersion("1.2.4", false);
        launch();
        waitForStart(HomeMainActivity.class);
    }

    @Test
    public void updateDownloadsWithProgressThenInstalls() {
        // As on a phone, the public Download folder lies in external storage (FileProvider's root).
        ShadowEnvironment.setExternalStorageDirectory(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getParentFile().toPath());
        launch();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) popup.findViewById(R.id.tv_update_title)).getText().toString().contains("1.3.0"));
        popup.findViewById(R.id.tv_update).performClick();
        Dialog download = ShadowDialog.getLatestDialog();
        NumberProgressBar progress = download.findViewById(R.id.progressbar);
        // A progress value above zero shows the dialog is updated during the download, before the
        // install intent is sent.
        waitFor(() -> progress.getProgress() > 0);
        Intent install = waitForStart(intent -> Intent.ACTION_VIEW.equals(intent.getAction()));
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The file saved in Download as smartdesk plus the version must be the same length as the
        // APK the server serves.
        assertEquals(server.file("app/smartdesk-1.3.0.apk").length, new File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "smartdesk1.3.0.apk").length());
        assertFalse(popup.isShowing());
        assertFalse(download.isShowing());
    }

    @Test
    public void failedDownloadOffersTheUpdateAgain() {
        launch();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog popup = ShadowDialog.getLatestDialog();
        // Stopping the server makes the download fail. The download dialog must then close and the
        // update popup must show again.
        server.stop();
        popup.findViewById(R.id.tv_update).performClick();
        Dialog download = ShadowDialog.getLatestDialog();
        waitFor(popup::isShowing);
        assertFalse(download.isShowing());
    }

    @Test
    public void dismissingForcedUpdateCloses() {
        // A forced update leaves no way past the popup: dismissing it finishes the splash.
        server.setLatestVersion("1.3.0", true);
        SplashActivity splash = launch();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dismiss).performClick();
        assertTrue(splash.isFinishing());
    }
}
