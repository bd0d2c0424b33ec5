/*
 * Exercises sign-in, a cancelled sign-in, the my-tab rows, logout, account deletion and the stored
 * user through real activities, dialogs and view models. Helpers such as tap, waitFor, values and
 * showingDialog come from AppTest. Sign-in runs end to end: the app sends its auth request to
 * WeChat, and the test builds WeChat's reply and delivers it to WXEntryActivity. Login state lives
 * in Constants and SPUtils, so the tests check those after each step.
 */
package com.lorneria.zldwj;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.lorneria.zldwj.activity.KefuActivity;
import com.lorneria.zldwj.activity.MainActivity;
import com.lorneria.zldwj.activity.MyInfoActivity;
import com.lorneria.zldwj.activity.SetActivity;
import com.lorneria.zldwj.activity.StepHistoryActivity;
import com.lorneria.zldwj.activity.WxLoginActivity;
import com.lorneria.zldwj.bean.UserInfoBean;
import com.lorneria.zldwj.dialog.LoginDialog;
import com.lorneria.zldwj.dialog.ZhuxiaoTipDialog;
import com.lorneria.zldwj.utils.SPUtils;
import com.lorneria.zldwj.viewmodel.MyViewModel;
import com.lorneria.zldwj.viewmodel.WxLoginViewModel;
import com.lorneria.zldwj.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AccountTest extends AppTest {

    /**
     * The Robolectric application; its shadow records every activity started by code under test.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Pops the next started activity and gives its class name, or null when none was started. Each
     * call consumes one intent.
     */
    private String started() {
        Intent next = shadowOf(app).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    /** Plays the WeChat app: its answer to the auth request reaches WXEntryActivity as WeChat sends it. */
    private void wechatAnswers(int errCode, String code) {
        // The app's auth request must be the next started activity, and it must target the WeChat
        // package.
        Intent request = shadowOf(app).getNextStartedActivity();
        assertEquals("com.tencent.mm", request.getComponent().getPackageName());
        // In the WeChat SDK, errCode 0 is success and -2 is a user cancel; code is the auth code
        // the app sends to the server.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        // MMessageActV2.send is the SDK's own call for starting the target activity, so the reply
        // intent carries the extras a real reply would.
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = WXEntryActivity.class.getName();
        args.token = "com.tencent.mm.openapi.token";
        args.bundle = bundle;
        args.content = "weixin://sendresp?appid=YOUR_WX_APP_ID";
        MMessageActV2.send(app, args);
        // send only starts an activity, which Robolectric records. The intent is taken back, given
        // the token extra and run as WXEntryActivity.
        Intent answer = shadowOf(app).getNextStartedActivity().putExtra("wx_token_key", "com.tencent.mm.openapi.token");
        // WXEntryActivity must finish itself once it has handled the reply.
        assertTrue(Robolectric.buildActivity(WXEntryActivity.class, answer).setup().get().isFinishing());
    }

    private String login(String code) {
        // The list gains an entry once wxLogin's result arrives, and waitFor polls for it; the
        // token a successful login set is then read from Constants.
        List<Boolean> done = values(new WxLoginViewModel(app).wxLogin(code, ""));
        waitFor(() -> !done.isEmpty());
        return Constants.access_token;
    }

    private UserInfoBean profile() {
        // A fresh view model on each call. Its userInfo list is attached before getUserInfo, so
        // the first result is not missed.
        MyViewModel viewModel = new MyViewModel(app);
        List<UserInfoBean> users = values(viewModel.userInfo);
        viewModel.getUserInfo();
        waitFor(() -> !users.isEmpty());
        // Only the first user emitted is returned.
        return users.get(0);
    }

    @Test
    public void myTabSignsInWithWechatAndThenShowsTheUser() {
        // The controller is kept so the main screen can be paused and resumed later.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        tap(main.findViewById(R.id.tab_my));
        TextView name = main.findViewById(R.id.tv_name);
        // Logged out, the name shows its sign-in text and the id shows a dash.
        assertEquals("登录", name.getText().toString());
        assertEquals("-", ((TextView) main.findViewById(R.id.tv_id)).getText().toString());
        // Tapping the info row while logged out starts the login screen, and the test builds it
        // from that intent.
        tap(main.findViewById(R.id.ll_me_info));
        Intent toLogin = shadowOf(app).getNextStartedActivity();
        WxLoginActivity login = Robolectric.buildActivity(WxLoginActivity.class, toLogin).setup().get();

        // With the agreement box unticked, tapping login first shows LoginDialog.
        tap(login.findViewById(R.id.login));
        LoginDialog agreement = (LoginDialog) showingDialog();
        tapText(agreement, "同意并登录");
        // Agreeing must tick the box and set isLoginEvent before the request goes to WeChat.
        assertTrue(((CheckBox) login.findViewById(R.id.check)).isChecked());
        assertTrue(Constants.isLoginEvent);
        // A successful reply must lead to a server login that stores the token in preferences and
        // closes the login screen.
        wechatAnswers(0, "wx-code-1");
        waitFor(login::isFinishing);
        assertTrue(Constants.islogin);
        assertEquals(Constants.access_token, SPUtils.getString("access_token", ""));

        // The main screen goes through pause and resume before the refreshed name is checked.
        controller.pause().resume();
        UserInfoBean user = profile();
        // The name updates asynchronously, so the test waits for it rather than asserting at once.
        waitFor(() -> user.nickname.contentEquals(name.getText()));
        assertEquals(user.nickname, name.getText().toString());
        assertEquals(user.uuid, ((TextView) main.findViewById(R.id.tv_id)).getText().toString());
        // Tapping the avatar opens MyInfoActivity, which must show the same name and id.
        tap(main.findViewById(R.id.avatar));
        MyInfoActivity info = Robolectric.buildActivity(MyInfoActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        assertEquals(user.nickname, ((TextView) info.findViewById(R.id.tv_name)).getText().toString());
        assertEquals(user.uuid, ((TextView) info.findViewById(R.id.tv_id)).getText().toString());
    }

    @Test
    public void cancelledWechatAnswerStaysLoggedOut() {
        // Built directly, and the agreement box is ticked before login is tapped, so the tap goes
        // straight to WeChat.
        WxLoginActivity login = Robolectric.buildActivity(WxLoginActivity.class).setup().get();
        ((CheckBox) login.findViewById(R.id.check)).setChecked(true);
        tap(login.findViewById(R.id.login));
        // A cancel with no code must show the cancel toast, clear isLoginEvent and leave the login
        // screen open.
        wechatAnswers(-2, null);
        assertEquals("登录取消", latestToastText());
        assertFalse(Constants.isLoginEvent);
        assertFalse(Constants.islogin);
        assertFalse(login.isFinishing());
    }

    @Test
    public void myTabRowsOpenTheirScreens() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main.findViewById(R.id.tab_my));
        // Each row tap must start its own screen; started pops one intent at a time, so the checks
        // follow the tap order.
        tap(main.findViewById(R.id.ll_step_history));
        assertEquals(StepHistoryActivity.class.getName(), started());
        tap(main.findViewById(R.id.ll_set));
        assertEquals(SetActivity.class.getName(), started());
        tap(main.findViewById(R.id.ll_kefu));
        Intent kefu = shadowOf(app).getNextStartedActivity();
        KefuActivity screen = Robolectric.buildActivity(KefuActivity.class, kefu).setup().get();
        // The kefu screen must show its content string somewhere in its view tree.
        assertNotNullText(screen.getWindow().getDecorView(), app.getString(R.string.kefu_content));
        tap(screen.findViewById(R.id.back));
        assertTrue(screen.isFinishing());
    }

    /**
     * On failure, the assertion message is the text that was not found.
     */
    private static void assertNotNullText(View root, String text) {
        assertTrue(text, findText(root, text) != null);
    }

    @Test
    public void logOutEndsTheTokenAtTheServerAndLocally() {
        // The token is kept so it can be replayed after logout.
        String token = login("wx-code-logout");
        SetActivity set = Robolectric.buildActivity(SetActivity.class).setup().get();
        View logout = set.findViewById(R.id.tv_logout);
        // Logged in, the logout row must be visible.
        assertEquals(View.VISIBLE, logout.getVisibility());
        tap(logout);
        waitFor(set::isFinishing);
        assertFalse(Constants.islogin);
        // Logout must leave "" as the stored token and clear the cached user.
        assertEquals("", SPUtils.getString("access_token", null));
        assertNull(UserInfoHelper.getInstance().getUserInfoBean().uuid);

        // Replaying the old token must fail at the server, which proves logout ended it there and
        // not only on the device. The failure shows up as a toast.
        Constants.access_token = token;
        new MyViewModel(app).getUserInfo();
        waitFor(() -> "登录已失效，请重新登录".equals(latestToastText()));
    }

    @Test
    public void deleteAccountAfterConfirmRemovesTheUser() {
        login("wx-code-delete");
        String uuid = profile().uuid;
        SetActivity set = Robolectric.buildActivity(SetActivity.class).setup().get();
        tap(set.findViewById(R.id.tv_zhuxiao));
        ZhuxiaoTipDialog dialog = (ZhuxiaoTipDialog) showingDialog();
        // Cancelling the confirm dialog must close it and keep the user logged in.
        tapText(dialog, "取消");
        assertFalse(dialog.isShowing());
        assertTrue(Constants.islogin);
        tap(set.findViewById(R.id.tv_zhuxiao));
        // Confirming must delete the account and close the settings screen.
        tapText(showingDialog(), "确认注销");
        waitFor(set::isFinishing);
        assertFalse(Constants.islogin);

        // Signing in again with the same WeChat code must produce a different uuid, which shows
        // the old account was removed.
        login("wx-code-delete");
        assertNotEquals(uuid, profile().uuid);
    }

    @Test
    public void userStoreKeepsTheUserAsJsonAndExitClearsTheLogin() throws Exception {
        // Before any save, the helper returns an empty user, not null.
        UserInfoBean empty = UserInfoHelper.getInstance().getUserInfoBean();
        assertNull(empty.uuid);
        UserInfoBean user = new UserInfoBean();
        user.uuid = "u-1";
        user.nickname = "小明";
        UserInfoHelper.getInstance().saveUserInfo(user);
        assertEquals("小明", UserInfoHelper.getInstance().getUserInfoLiveData().getValue().nickname);
        // The user is saved as JSON text under user_info, which the check on the uuid field
        // confirms.
        assertTrue(SPUtils.getString("user_info", "").contains("\"uuid\":\"u-1\""));
        // After resetAppState, the helper must still return the saved user, read back from the
        // stored JSON.
        resetAppState();
        assertEquals("小明", UserInfoHelper.getInstance().getUserInfoBean().nickname);

        Constants.islogin = true;
        Constants.access_token = "t";
        // exit must reset the login flag, empty the token and publish an empty user.
        UserInfoHelper.getInstance().exit();
        assertFalse(Constants.islogin);
        assertEquals("", Constants.access_token);
        assertNull(UserInfoHelper.getInstance().getUserInfoLiveData().getValue().nickname);
    }
}
