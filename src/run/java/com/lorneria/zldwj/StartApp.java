/*
 * Walks the app's launch chain on the main looper. Each step builds the current activity and idles
 * the looper until it starts another activity or time runs out. It then notes any dialog still
 * showing, draws the window with that dialog centred over a dimmed copy, and follows the next
 * explicit intent, for at most ten screens.
 */
package com.lorneria.zldwj;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;


import com.lorneria.zldwj.server.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start under Robolectric as its Android host: the backend stand-in on 127.0.0.1, then the
 * launcher activity from the manifest, run like a device would run it (no taps). Each screen reached
 * is printed with any dialog showing and saved as target/screens/NN-Activity.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // The server is started with port 0 and its actual port is read back through port().
        StubServer server = StubServer.start(0);
        // This must come before any use of Url, whose BASE_URL reads the property once, at class
        // load.
        System.setProperty("zldwj.base_url", "http://127.0.0.1:" + server.port() + "/");
        Application app = RuntimeEnvironment.getApplication();
        // The manifest's launcher intent names the first activity class.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<?> cls = Class.forName(intent.getComponent().getClassName());
        File dir = new File("target/screens");
        dir.mkdirs();
        int screen = 0;
        while (intent != null && screen < 10) {
            // setup runs create, start, post-create, resume and visible, so the screen is laid out
            // before it is drawn.
            Activity activity = Robolectric.buildActivity(cls.asSubclass(Activity.class), intent).setup().get();
            intent = null;
            // Up to 60 passes of 100 ms, about six seconds, give background work time to post
            // results before each drain of the main looper. The wait ends as soon as a new
            // activity is started.
            for (int i = 0; i < 60 && intent == null; i++) {
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idle();
                intent = shadowOf(app).getNextStartedActivity();
            }
            // Only the most recent dialog is checked, and it counts only if it is still showing.
            Dialog dialog = ShadowDialog.getLatestDialog();
            boolean dialogShowing = dialog != null && dialog.isShowing();
            // screen is incremented first; for example the second screen, if it is MainActivity,
            // is saved as 02-MainActivity.png.
            File png = new File(dir, String.format("%02d-%s.png", ++screen, activity.getClass().getSimpleName()));
            System.out.println("screen: " + activity.getClass().getName()
                    + (dialogShowing ? ", dialog: " + dialog.getClass().getName() : "") + " -> " + png);
            save(activity.getWindow().getDecorView(), dialogShowing ? dialog.getWindow().getDecorView() : null, png);
            // An intent without an explicit component ends the walk.
            if (intent != null && intent.getComponent() != null) {
                cls = Class.forName(intent.getComponent().getClassName());
            } else {
                intent = null;
            }
        }
        server.stop();
    }

    private static void save(View window, View dialog, File png) throws Exception {
        // Uses the decor view's laid-out size; a zero width or height would make createBitmap
        // throw.
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // A white base keeps transparent areas white in the PNG.
        canvas.drawColor(Color.WHITE);
        window.draw(canvas);
        if (dialog != null) {
            // A translucent black wash dims the screen, then the dialog is drawn centred; for
            // example a 1080-pixel window and an 880-pixel dialog give a 100-pixel left offset.
            canvas.drawColor(0x99000000);
            canvas.translate((window.getWidth() - dialog.getWidth()) / 2f, (window.getHeight() - dialog.getHeight()) / 2f);
            dialog.draw(canvas);
        }
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
