/*
 * Checks app-wide rules without building a full screen. These cover the data-binding mapper's
 * layout ids, binding classes and tag checks; the styled and plain toasts; request signing; the
 * failure paths when the stub rejects a token or is stopped; and the fast-click guard.
 */
package com.lorneria.zldwj;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.lorneria.zldwj.net.EncryptHttpParams;
import com.lorneria.zldwj.utils.OnClickUtils;
import com.lorneria.zldwj.utils.TTUtils;
import com.lorneria.zldwj.viewmodel.MainViewModel;
import com.lorneria.zldwj.viewmodel.MyViewModel;
import com.lorneria.zldwj.viewmodel.SettingViewModel;
import com.lorneria.zldwj.viewmodel.SplashViewModel;
import com.lorneria.zldwj.viewmodel.WxLoginViewModel;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

public class RulesTest extends AppTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final DataBinderMapperImpl mapper = new DataBinderMapperImpl();

    @Test
    public void everyLayoutInflatesToItsBindingAndTagsMapBack() {
        // Each layout's tag key must map to the id the resources report, and inflating the layout
        // must yield a binding class named after it; for example, dialog_zhuxiao_tip gives
        // DialogZhuxiaoTipBindingImpl.
        String[] layouts = {"activity_kefu", "activity_login_wx", "activity_main", "activity_my_info", "activity_set",
                "activity_splash", "activity_splash_error", "activity_step_history", "activity_web", "dialog_jurisdiction",
                "dialog_login", "dialog_update", "dialog_zhengce", "dialog_zhengce2", "dialog_zhuxiao_tip", "fragment_base",
                "fragment_home", "fragment_my", "fragment_video", "layout_loading_empty", "layout_loading_error", "layout_loading_view"};
        for (String layout : layouts) {
            int id = mapper.getLayoutId("layout/" + layout + "_0");
            assertEquals(app.getResources().getIdentifier(layout, "layout", app.getPackageName()), id);
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(app), id, null, false);
            StringBuilder name = new StringBuilder();
            // Capitalises each underscore-separated part and joins the parts, turning
            // activity_main into ActivityMain.
            for (String part : layout.split("_")) {
                name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            assertEquals(name + "BindingImpl", binding.getClass().getSimpleName());
        }
        assertEquals("callback", mapper.convertBrIdToString(BR.callback));
        assertEquals("dialog", mapper.convertBrIdToString(BR.dialog));
        // An unknown tag maps to 0 rather than throwing.
        assertEquals(0, mapper.getLayoutId("layout/unknown_0"));
    }

    @Test
    public void mapperRejectsMissingAndWrongTagsAndSkipsOtherLayouts() {
        View view = new View(app);
        // A view with no tag is rejected with a RuntimeException.
        assertThrows(RuntimeException.class, () -> mapper.getDataBinder(null, view, R.layout.activity_kefu));
        view.setTag("layout/activity_main_0");
        // A tag for another layout throws an IllegalArgumentException whose message names the
        // expected layout.
        IllegalArgumentException wrong = assertThrows(IllegalArgumentException.class,
                () -> mapper.getDataBinder(null, view, R.layout.activity_kefu));
        assertTrue(wrong.getMessage().contains("activity_kefu"));
        // A layout the mapper does not handle gives null, even when the tag does not match.
        assertNull(mapper.getDataBinder(null, view, R.layout.layout_toast_failed));
        view.setTag("layout/activity_kefu_0");
        // For these layouts the array form returns null, whether it is given a correctly tagged
        // view or no views at all.
        assertNull(mapper.getDataBinder(null, new View[]{view}, R.layout.activity_kefu));
        assertNull(mapper.getDataBinder(null, new View[0], R.layout.activity_kefu));
        // The mapper reports two dependency mappers.
        assertEquals(2, mapper.collectDependencies().size());
    }

    @Test
    public void toastsShowPlainSuccessAndFailureStyles() {
        // Success and failure toasts use a custom view, so their text is read through
        // latestToastText; showShort makes a plain toast with no view.
        TTUtils.showSuccessFull("登录成功");
        assertNotNull(ShadowToast.getLatestToast().getView());
        assertEquals("登录成功", latestToastText());
        TTUtils.showFailed("登录失败");
        assertEquals("登录失败", latestToastText());
        TTUtils.showShort("普通提示");
        assertNull(ShadowToast.getLatestToast().getView());
        assertEquals("普通提示", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void requestsAreSignedWithHmacSha1OverTheSortedParameters() throws Exception {
        // The expected signature is computed independently here: HMAC-SHA1 over the UTF-8 bytes of
        // the string, then standard Base64.
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(new SecretKeySpec("zldwj_app_sign_key".getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
        String expected = Base64.getEncoder().encodeToString(mac.doFinal("a=1&b=2".getBytes(StandardCharsets.UTF_8)));
        assertEquals(expected, EncryptHttpParams.hmacsha1("a=1&b=2"));

        Map<String, String> params = new HashMap<>();
        params.put("code", "c");
        params.put("amount", "3");
        // sign adds a timestamp, then signs the parameters joined as key=value pairs with & in key
        // order. Here that puts amount before code, with timestamp last.
        EncryptHttpParams.sign(params);
        assertEquals(EncryptHttpParams.hmacsha1("amount=3&code=c&timestamp=" + params.get("timestamp")), params.get("signature"));
        // getParams splits each pair on its first '=' only, so y keeps the value a=b.
        assertEquals("a=b", EncryptHttpParams.getParams("x=1&y=a=b").get("y"));
    }

    /**
     * Returns the first value the LiveData gives, waiting for it because the call runs on a
     * network thread.
     */
    private static <T> T failure(LiveData<T> liveData) {
        List<T> values = values(liveData);
        waitFor(() -> !values.isEmpty());
        return values.get(0);
    }

    @Test
    public void serverErrorsAndAnUnreachableServerReachEachErrorPath() {
        // The test expects the stub to reject this token. Logout and account destruction then
        // report false, and the expired-login toast appears; the user-info call shows the same
        // toast.
        Constants.access_token = "ended-token";
        SettingViewModel settings = new SettingViewModel(app);
        assertFalse(failure(settings.logout()));
        assertEquals("登录已失效，请重新登录", latestToastText());
        assertFalse(failure(settings.authDestroy()));
        // Clearing toasts first lets the wait below see only the toast raised by getUserInfo.
        ShadowToast.reset();
        new MyViewModel(app).getUserInfo();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("登录已失效，请重新登录", latestToastText());

        int port = server.port();
        // With the server down, every call fails at the network. The config call reports false
        // with the connection toast, the init call and both update checks give null, and wxLogin
        // gives false without setting the login flag.
        server.stop();
        try {
            SplashViewModel splash = new SplashViewModel(app);
            assertFalse(failure(splash.getAppConfig()));
            assertEquals("网络连接失败，请稍后重试", latestToastText());
            for (LiveData<?> call : Arrays.asList(splash.startInit(), new MainViewModel(app).checkUpdate(), settings.checkUpdate())) {
                assertNull(failure(call));
            }
            assertFalse(failure(new WxLoginViewModel(app).wxLogin("c", "")));
            assertFalse(Constants.islogin);
        } finally {
            // Restarting on the same port keeps the server available to every later test in this
            // JVM.
            startServer(port);
        }
    }

    @Test
    public void fastClickGuardDropsASecondTapWithinHalfASecond() {
        // The second call comes with no time passed, inside the window, so it counts as fast; 600
        // ms later the next call is let through.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        assertFalse(OnClickUtils.isFastClick());
        assertTrue(OnClickUtils.isFastClick());
        ShadowSystemClock.advanceBy(Duration.ofMillis(600));
        assertFalse(OnClickUtils.isFastClick());
    }
}
