/*
 * Shows a non-cancelable privacy dialog whose long message lists the requested permissions and
 * embeds two tappable blue links to the terms and privacy pages, opened through WebActivity.
 * Inflation and the styled text are built in the constructor, so setConfirmCallback works before
 * show(). onCreate only sets the prepared root as content. The layout receives the dialog and the
 * callback as binding variables.
 */
package com.lorneria.zldwj.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.lorneria.zldwj.R;
import com.lorneria.zldwj.activity.WebActivity;
import com.lorneria.zldwj.databinding.DialogZhengceBinding;
import com.lorneria.zldwj.dialog.callback.ConfirmCallback;

public class ZhengceDialog extends Dialog {
    private DialogZhengceBinding binding;

    public ZhengceDialog(Context context) {
        super(context, R.style.Dialog);
        init();
    }

    private void init() {
        binding = DialogZhengceBinding.inflate(LayoutInflater.from(getContext()));
        binding.setDialog(this);
        setCancelable(false);
        int start;
        int end;
        // A transparent highlight suppresses the tint LinkMovementMethod applies to a tapped link.
        binding.msg.setHighlightColor(getContext().getResources().getColor(android.R.color.transparent));

        SpannableString spannableString = new SpannableString("请您在使用本软件前充分阅读《用户协议》和《隐私政策》各条款，了解我们对您个人信息的处理规则及申请权限的目的。点击“同意”按钮代表您已同意前述协议及本指引。\n" +
                "在您使用软件服务的过程中，我们会申请\n" +
                "1.手机/电话权限：校验IMEI码，保障账号安全\n" +
                "2.存储空间：缓存数据，降低流量消耗\n" +
                "3.健身运动：记录步数，步数换红包\n" +
                "上述权限均不会默认或强制开启收集信息。");
        //设置高亮样式一
        start = 13;
        end = 19;
        // Thirteen characters precede the first 《, so 13..19 (end exclusive) covers 《, four
        // characters and 》. Changing the opening words shifts every offset.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#4660F5")), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        //设置高亮样式二
        start = 20;
        end = 26;
        // start and end are reassigned here. The second title occupies 20..26, right after the
        // single character between the two titles.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#4660F5")), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        //设置部分文字点击事件1
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebActivity.go(getContext(),"https://app.example/terms","用户协议",false);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Overrides the default link styling: the same blue, with no underline.
                ds.setColor(Color.parseColor("#4660F5"));
                ds.setUnderlineText(false);
            }
        };
        // Literal offsets are used because start and end now hold the second range. They must be
        // kept equal to the first highlight range by hand.
        spannableString.setSpan(clickableSpan1, 13, 19, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        //设置部分文字点击事件2
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebActivity.go(getContext(),"https://app.example/privacy","隐私政策",false);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(Color.parseColor("#4660F5"));
                ds.setUnderlineText(false);
            }
        };
        // Same literals as the second highlight range; both must move together if the text
        // changes.
        spannableString.setSpan(clickableSpan2, 20, 26, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        binding.msg.setText(spannableString);
        // Without this movement method the ClickableSpans never receive taps.
        binding.msg.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void setConfirmCallback(ConfirmCallback confirmCallback) {
        binding.setCallback(confirmCallback);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding.getRoot());
    }
}
