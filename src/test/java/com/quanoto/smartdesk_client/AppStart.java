package com.quanoto.smartdesk_client;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import deskcloud.DeskCloudServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.model.InitializationError;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start command (see README): starts the stand-in desk cloud, points the app at it and starts
 * the app as a phone does: the manifest's LAUNCHER activity, the permissions it asks for allowed, an
 * offered update declined, the main looper run until the splash opens the next screen. Prints the
 * screens reached and writes a PNG of each under target/screens/ where Robolectric's native graphics
 * library exists for this machine (x86_64 Linux); elsewhere it says so. The default test run leaves
 * it out (pom.xml); {@code mvn -q test -Dtest=AppStart} runs it.
 */
@RunWith(AppStart.Runner.class)
public class AppStart {
    private static final File SCREENS = new File("target/screens");

    /** Robolectric's runner, in native graphics mode where its library exists for this machine. */
    public static class Runner extends RobolectricTestRunner {
        static final boolean NATIVE_GRAPHICS = Runner.class.getClassLoader().getResource("native/linux/"
                + System.getProperty("os.arch").replace("amd64", "x86_64") + "/librobolectric-nativeruntime.so") != null;

        static {
            if (NATIVE_GRAPHICS) {
                System.setProperty("robolectric.graphicsMode", "NATIVE");
            }
        }

        public Runner(Class<?> testClass) throws InitializationError {
            super(testClass);
        }
    }

    @Test
    public void start() throws Exception {
        DeskCloudServer server = DeskCloudServer.start();
        System.setProperty("smartdesk.base_url", server.baseUrl());
        System.setProperty("qiniu.up_host", server.upHost());
        System.out.println("desk cloud stand-in at " + server.baseUrl());
        if (!Runner.NATIVE_GRAPHICS) {
            System.out.println("no native graphics library for " + System.getProperty("os.arch") + ": no PNGs");
        }
        try {
            Application app = RuntimeEnvironment.getApplication();
            shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
            Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            Activity splash = show(intent);
            long end = System.currentTimeMillis() + 20_000;
            Intent next = null;
            while (next == null && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Dialog popup = ShadowDialog.getLatestDialog();
                if (popup != null && popup.isShowing() && popup.findViewById(R.id.tv_dismiss) != null) {
                    shot(popup.getWindow().getDecorView(), splash.getClass().getSimpleName() + "-update");
                    System.out.println("  update offered, declined");
                    popup.findViewById(R.id.tv_dismiss).performClick();
                }
                next = shadowOf(app).getNextStartedActivity();
                Thread.sleep(10);
            }
            if (next == null) {
                throw new AssertionError(splash.getClass().getName() + " opened no screen within 20 s");
            }
            show(next);
        } finally {
            server.stop();
        }
    }

    private static Activity show(Intent intent) throws Exception {
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("screen: " + screen.getName());
        shot(activity.getWindow().getDecorView(), screen.getSimpleName());
        return activity;
    }

    private static void shot(View view, String name) throws IOException {
        if (!Runner.NATIVE_GRAPHICS || view.getWidth() == 0 || view.getHeight() == 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        SCREENS.mkdirs();
        File file = new File(SCREENS, name + ".png");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  " + file.getPath());
    }
}
