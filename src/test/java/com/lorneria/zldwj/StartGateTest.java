/*
 * Walks through the splash screen's start gate. It covers the consent dialogs on first start, the
 * activity-recognition permission prompt and its refusal paths, restoring the device id and login
 * on later starts, and the retry screen when the config call fails. Permission prompts are
 * answered by building the result Intent the system would return and feeding it back to the
 * activity. Each path ends by checking which activity was started next.
 */
package com.lorneria.zldwj;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.view.View;

import com.lorneria.zldwj.activity.MainActivity;
import com.lorneria.zldwj.activity.SplashActivity;
import com.lorneria.zldwj.activity.SplashErrorActivity;
import com.lorneria.zldwj.dialog.PermissionHintDialog;
import com.lorneria.zldwj.dialog.ZhengceDialog;
import com.lorneria.zldwj.dialog.ZhengceTwoDialog;
import com.lorneria.zldwj.utils.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.security.Permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

public class StartGateTest extends AppTest {

    private static final String STEPS = Manifest.permission.ACTIVITY_RECOGNITION;
    private final Application app = RuntimeEnvironment.getApplication();

    private SplashActivity launch(Intent intent) {
        return Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
    }

    private Intent nextStarted() {
        // A one-slot array lets the lambda keep the Intent it pulled, since getNextStartedActivity
        // removes each Intent it returns.
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        return next[0];
    }

    /** The system's permission prompt, answered the way the system answers it. */
    private void answerPrompt(Activity activity, boolean granted) {
        Intent prompt = nextStarted();
        // The started Intent is Robolectric's record of the permission request, so its names extra
        // shows what was asked for.
        assertEquals(STEPS, prompt.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")[0]);
        if (granted) {
            // Granting in the shadow first keeps later permission checks in line with the result
            // passed back.
            shadowOf(app).grantPermissions(STEPS);
        }
        Intent result = new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", new String[]{STEPS})
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS",
                        new int[]{granted ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED});
        shadowOf(activity).receiveResult(prompt, Activity.RESULT_OK, result);
    }

    @Test
    public void firstStartAcceptsConsentGrantsPermissionAndOpensMain() {
        // The from extra is expected to be carried on to MainActivity.
        SplashActivity splash = launch(new Intent(Intent.ACTION_MAIN).putExtra("from", "push"));
        Dialog consent = showingDialog();
        assertTrue(consent instanceof ZhengceDialog);
        // Accepting stores the consent flag, so later starts skip the dialog.
        tapText(consent, "同意");
        assertTrue(SPUtils.getBoolean("is_show_xieyi_dialog", false));

        // The permission tip becomes visible before the prompt is answered.
        waitFor(() -> splash.findViewById(R.id.qx_tip).getVisibility() == View.VISIBLE);
        answerPrompt(splash, true);

        Intent main = nextStarted();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("push", main.getStringExtra("from"));
        assertTrue(SPUtils.getBoolean("is_have_permission", false));
        // A granted permission leads to MainActivity and records the grant in preferences; the
        // store service constant is set to official.
        assertEquals("official", Constants.store_service);
    }

    @Test
    public void decliningShowsSecondDialogThatReturnsOrExits() {
        launch(new Intent(Intent.ACTION_MAIN));
        // Declining opens a second dialog. Its review button brings back the first dialog, and
        // declining again returns to the second.
        tapText(showingDialog(), "不同意");
        Dialog second = showingDialog();
        assertTrue(second instanceof ZhengceTwoDialog);
        tapText(second, "查看协议");
        assertTrue(showingDialog() instanceof ZhengceDialog);
        tapText(showingDialog(), "不同意");

        // This security manager turns System.exit into a SecurityException, so the exit can be
        // observed without ending the test JVM. Its empty checkPermission allows everything else,
        // including removing the manager again in finally.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            tapText(showingDialog(), "退出应用");
            fail("the app did not exit");
        } catch (SecurityException e) {
            // The app exits with status 0, and consent was never stored.
            assertEquals("exit 0", e.getMessage());
        } finally {
            System.setSecurityManager(null);
        }
        assertTrue(!SPUtils.getBoolean("is_show_xieyi_dialog", false));
    }

    @Test
    public void refusedPermissionCanBeAskedAgainOrOpensSettings() {
        SPUtils.putBoolean("is_show_xieyi_dialog", true);
        SplashActivity splash = launch(new Intent(Intent.ACTION_MAIN));
        // While a rationale should be shown, a refusal brings up the hint dialog with jb visible.
        // Its open button asks again, which is why a second prompt follows.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(STEPS, true);
        answerPrompt(splash, false);
        Dialog hint = showingDialog();
        assertTrue(hint instanceof PermissionHintDialog);
        assertEquals(View.VISIBLE, hint.findViewById(R.id.jb).getVisibility());
        tapText(hint, "去开启");

        // Once no rationale is due, the same button opens the app's details page in system
        // settings instead.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(STEPS, false);
        answerPrompt(splash, false);
        tapText(showingDialog(), "去开启");
        Intent settings = nextStarted();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + app.getPackageName(), settings.getDataString());

        shadowOf(app).grantPermissions(STEPS);
        // Coming back from settings with the permission now granted moves on to MainActivity, even
        // with a cancelled result.
        shadowOf(splash).receiveResult(settings, Activity.RESULT_CANCELED, null);
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void refusedPermissionStillGoesOnToMain() {
        SPUtils.putBoolean("is_show_xieyi_dialog", true);
        SplashActivity splash = launch(new Intent(Intent.ACTION_MAIN));
        answerPrompt(splash, false);
        // After a refusal, a continue button still goes on to MainActivity.
        tapText(showingDialog(), "继续使用");
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void laterStartSkipsConsentAndRestoresDeviceIdAndLogin() {
        // With consent stored and the permission already held, no dialog shows and the start goes
        // straight on.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "android-id-1");
        SPUtils.putBoolean("is_show_xieyi_dialog", true);
        SPUtils.putString("access_token", "saved-token");
        shadowOf(app).grantPermissions(STEPS);
        launch(new Intent(Intent.ACTION_MAIN));
        assertNull(showingDialog());
        nextStarted();
        // The device id is taken from ANDROID_ID, and a saved token is restored and marks the user
        // as logged in.
        assertEquals("android-id-1", Constants.imei);
        assertEquals("saved-token", Constants.access_token);
        assertTrue(Constants.islogin);

        // On a later start with a saved oaid, that value is used for both the device id and
        // sdk_oaid in place of ANDROID_ID.
        SPUtils.putString("oaid_key", "oaid-9");
        launch(new Intent(Intent.ACTION_MAIN));
        nextStarted();
        assertEquals("oaid-9", Constants.imei);
        assertEquals("oaid-9", Constants.sdk_oaid);
    }

    @Test
    public void configFailureOpensRetryScreenWhoseButtonAndImageRetry() {
        SPUtils.putBoolean("is_show_xieyi_dialog", true);
        shadowOf(app).grantPermissions(STEPS);
        int port = server.port();
        // With the server down, the config call fails, so the splash finishes and opens the retry
        // screen.
        server.stop();
        SplashErrorActivity retry;
        try {
            SplashActivity splash = launch(new Intent(Intent.ACTION_MAIN));
            Intent error = nextStarted();
            assertEquals(SplashErrorActivity.class.getName(), error.getComponent().getClassName());
            assertTrue(splash.isFinishing());
            retry = Robolectric.buildActivity(SplashErrorActivity.class, error).setup().get();
            ShadowToast.reset();
            // The retry button, pressed while the server is still down, shows the connection toast
            // and starts nothing.
            tap(retry.findViewById(R.id.btn));
            waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
            assertEquals("网络连接失败，请稍后重试", ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(app).getNextStartedActivity());
        } finally {
            startServer(port);
        }
        // Once the server is back, tapping the image retries, opens MainActivity and finishes the
        // retry screen.
        tap(retry.findViewById(R.id.img));
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(retry.isFinishing());
    }
}
