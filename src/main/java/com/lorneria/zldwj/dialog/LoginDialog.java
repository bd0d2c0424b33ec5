/*
 * Shows a non-cancelable consent dialog whose message carries two tappable blue links that open
 * the terms and privacy pages in WebActivity. The constructor inflates the data-binding layout and
 * builds the styled text at once, so setConfirmCallback may be called before the dialog is shown.
 * onCreate then only installs the prepared root view. The layout receives both the dialog and the
 * callback as binding variables, and confirm handling lives there.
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
import com.lorneria.zldwj.databinding.DialogLoginBinding;
import com.lorneria.zldwj.dialog.callback.ConfirmCallback;

public class LoginDialog extends Dialog {
    private DialogLoginBinding binding;

    public LoginDialog(Context context) {
        super(context, R.style.Dialog);
        init();
    }

    private void init() {
        // Inflated in the constructor rather than in onCreate, so binding is never null when
        // setConfirmCallback runs before show().
        binding = DialogLoginBinding.inflate(LayoutInflater.from(getContext()));
        binding.setDialog(this);
        // Back presses and outside taps are ignored, so only actions wired in the layout can close
        // the dialog.
        setCancelable(false);
        int start;
        int end;
        int start1;
        int end1;
        // A transparent highlight hides the tint that LinkMovementMethod paints over a tapped
        // ClickableSpan.
        binding.msg.setHighlightColor(getContext().getResources().getColor(android.R.color.transparent));

        SpannableString spannableString = new SpannableString("已阅读并同意《用户协议》以及《隐私政策》我们将严格保护你的个人信息安全。");
        //设置高亮样式一
        start = 6;
        end = 12;
        // Offsets count characters and end is exclusive. Six characters precede the first 《, so
        // 6..12 covers 《, four characters and 》. Editing the text shifts these offsets.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#4660F5")), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        //设置高亮样式二
        start1 = 14;
        end1 = 20;
        // Two characters follow the first 》, so 14..20 covers the second bracketed title from 《
        // through 》.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#4660F5")), start1, end1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        //设置部分文字点击事件1
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebActivity.go(getContext(),"https://app.example/terms","用户协议",false);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Replaces the default link styling so the clickable range keeps the same blue and
                // drops the underline ClickableSpan would otherwise draw.
                ds.setColor(Color.parseColor("#4660F5"));
                ds.setUnderlineText(false);
            }
        };
        // Reuses start and end so the tap target matches the coloured range exactly.
        spannableString.setSpan(clickableSpan1, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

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
        spannableString.setSpan(clickableSpan2, start1, end1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        binding.msg.setText(spannableString);
        // Without LinkMovementMethod the TextView never routes touches to the ClickableSpans, so
        // the links would render but not respond.
        binding.msg.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void setConfirmCallback(ConfirmCallback confirmCallback) {
        binding.setCallback(confirmCallback);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Installs the root built in init. The binding is created once per dialog, so showing it
        // again reuses the same views and spans.
        setContentView(binding.getRoot());
    }
}
