/*
 * Sign-in screen. The login button sends a WeChat auth request only when the agreement box is
 * checked; otherwise LoginDialog asks first, and on confirm it checks the box and sends. The
 * answer arrives on the "loginChange" bus, and a successful code is exchanged through
 * WxLoginViewModel.wxLogin, which closes the screen when it reports success.
 * Constants.isLoginEvent marks that the pending auth began on this screen.
 */
package com.lorneria.zldwj.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lorneria.zldwj.Constants;
import com.lorneria.zldwj.R;
import com.lorneria.zldwj.base.SimplyBaseActivity;
import com.lorneria.zldwj.bean.WxLoginResult;
import com.lorneria.zldwj.databinding.ActivityLoginWxBinding;
import com.lorneria.zldwj.dialog.LoginDialog;
import com.lorneria.zldwj.dialog.callback.ConfirmCallback;
import com.lorneria.zldwj.utils.OnClickUtils;
import com.lorneria.zldwj.utils.TTUtils;
import com.lorneria.zldwj.utils.WxLoginUtils;
import com.lorneria.zldwj.viewmodel.WxLoginViewModel;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

/**
 * WeChat sign-in: the auth request goes to WeChat, WXEntryActivity relays its answer on
 * "loginChange", and the code is exchanged for a token.
 */
public class WxLoginActivity extends SimplyBaseActivity<WxLoginViewModel, ActivityLoginWxBinding> {

    public static void go(Context context) {
        if (OnClickUtils.isFastClick()) {
            return;
        }
        context.startActivity(new Intent(context, WxLoginActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindingView.back.setOnClickListener(v -> finish());

        SpannableString agreement = new SpannableString("我已阅读并同意《用户协议》和《隐私政策》");
        // Offsets count UTF-16 chars of the text above. The range 7 to 13 covers 《用户协议》 with its
        // brackets, and 14 to 20 covers 《隐私政策》 up to the end of the 20-char string. Changing the
        // wording means updating these numbers.
        link(agreement, 7, 13, "https://app.example/terms", "用户协议");
        link(agreement, 14, 20, "https://app.example/privacy", "隐私政策");
        bindingView.agreement.setText(agreement);
        // Without LinkMovementMethod, the TextView does not pass taps to the ClickableSpans.
        bindingView.agreement.setMovementMethod(LinkMovementMethod.getInstance());

        bindingView.login.setOnClickListener(v -> {
            if (bindingView.check.isChecked()) {
                sendAuth();
                return;
            }
            LoginDialog dialog = new LoginDialog(this);
            dialog.show();
            dialog.setConfirmCallback(new ConfirmCallback() {
                @Override
                public void positive(Dialog dialog) {
                    ConfirmCallback.super.positive(dialog);
                    bindingView.check.setChecked(true);
                    sendAuth();
                }
            });
        });

        // Observed with this activity as the owner. Results whose success is false are ignored, so
        // the screen stays open for another try.
        LiveEventBus.get("loginChange", WxLoginResult.class).observe(this, result -> {
            if (result.success) {
                viewModel.wxLogin(result.code, "").observe(this, success -> {
                    if (success) {
                        finish();
                    }
                });
            }
        });
    }

    /**
     * Makes the chars from start up to end (end not included) open url in WebActivity with the
     * given title. Because the span is exclusive at both edges, it does not grow when text is
     * inserted at either edge.
     */
    private void link(SpannableString text, int start, int end, String url, String title) {
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebActivity.go(WxLoginActivity.this, url, title, false);
            }
        }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    private void sendAuth() {
        // Set before sendReq so it is already true when the answer comes back. It is reset when
        // sendReq returns false, which this code reports to the user as WeChat not being
        // installed.
        Constants.isLoginEvent = true;
        SendAuth.Req req = new SendAuth.Req();
        // The scope asks for the user's profile info. Under OAuth, the state value is returned
        // with the answer.
        req.scope = "snsapi_userinfo";
        req.state = "login";
        if (!WxLoginUtils.getWXapi(this).sendReq(req)) {
            Constants.isLoginEvent = false;
            TTUtils.showShort("请先安装微信");
        }
    }

    @Override
    public int setContent() {
        return R.layout.activity_login_wx;
    }
}
