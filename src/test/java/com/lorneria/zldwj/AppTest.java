/*
 * Base class for the Robolectric tests. A static block starts one StubServer and points the app's
 * base URL system property at it. Before each test, the static login, step and click state is
 * cleared and the HTTP client is set up again. The helpers let tests collect LiveData values, read
 * the latest toast, wait on work from network threads, tap views past the fast-click guard, and
 * find the showing dialog or a view by its text.
 */
package com.lorneria.zldwj;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import android.widget.Toast;

import androidx.lifecycle.LiveData;

import com.lorneria.zldwj.net.RxHttpManager;
import com.lorneria.zldwj.server.StubServer;
import com.lorneria.zldwj.utils.OnClickUtils;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Runs the app against one backend stand-in on 127.0.0.1 for the whole test JVM. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    /**
     * Shared by every subclass; a test that stops it must call startServer again in a finally
     * block so later tests still reach a backend.
     */
    static StubServer server;

    static {
        startServer(0);
    }

    /**
     * The static block passes 0, and restarts pass the stopped server's port so the same address
     * is served again. Any start failure becomes an IllegalStateException, which in the static
     * block fails class loading.
     */
    static void startServer(int port) {
        try {
            server = StubServer.start(port);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        System.setProperty("zldwj.base_url", "http://127.0.0.1:" + server.port() + "/");
    }

    @Before
    public void resetAppState() throws Exception {
        Constants.islogin = false;
        Constants.access_token = "";
        Constants.isLoginEvent = false;
        Constants.todayStep = 0;
        // Drops the UserInfoHelper singleton by reflection so user data held during one test is
        // not seen by the next.
        Field instance = UserInfoHelper.class.getDeclaredField("mInstance");
        instance.setAccessible(true);
        instance.set(null, null);
        // The clock starts again each test; a click time kept from the last one would swallow a tap.
        Field minDelay = OnClickUtils.class.getDeclaredField("MIN_DELAY_TIME");
        minDelay.setAccessible(true);
        Field lastClick = OnClickUtils.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        lastClick.set(null, -minDelay.getLong(null));
        // Robolectric gives each test a fresh Application, so the HTTP client is initialised again
        // against the current one.
        RxHttpManager.init(RuntimeEnvironment.getApplication());
    }

    /** Every value the LiveData takes from now on. */
    static <T> List<T> values(LiveData<T> liveData) {
        // The observer is never removed, so the list keeps growing for the rest of the test. A
        // value the LiveData already holds is delivered at once and becomes the first element.
        List<T> values = new ArrayList<>();
        liveData.observeForever(values::add);
        return values;
    }

    static String latestToastText() {
        Toast toast = ShadowToast.getLatestToast();
        // Styled toasts carry a custom view whose text sits in android.R.id.message. Plain toasts
        // have no view, and their text comes from the shadow instead.
        return toast.getView() == null ? ShadowToast.getTextOfLatestToast()
                : ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }

    /** Lets the main looper and the clock run until the condition holds (network calls run on other threads). */
    static void waitFor(BooleanSupplier condition) {
        // At most 400 rounds. Each round idles the main looper by 50 ms of virtual time and sleeps
        // 10 ms of real time for other threads, so a wait fails after 20 s of looper time and
        // roughly 4 s of wall time.
        for (int i = 0; i < 400; i++) {
            if (condition.getAsBoolean()) {
                return;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                TimeUnit.MILLISECONDS.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new AssertionError("timed out");
    }

    /** A tap a moment after the last one, so the fast-click guard lets it through. */
    static void tap(View view) {
        // Moving the clock a full second ahead keeps every tap outside the half-second window that
        // the fast-click test checks. performClick must return true, which fails the test if the
        // view has no click listener, and idling then runs whatever the click posted.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Dialog showingDialog() {
        // Idles first so a dialog whose show was posted is visible; if the latest dialog has been
        // dismissed, this returns null.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    static void tapText(Dialog dialog, String text) {
        // Searches the dialog's whole decor view, so the text may sit on any button or label in
        // it.
        tap(findText(dialog.getWindow().getDecorView(), text));
    }

    static TextView findText(View view, String text) {
        // contentEquals compares against any CharSequence, so styled text still matches. The
        // search is depth first and returns the first match in child order, or null.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
