/*
 * Shows a non-cancelable update dialog with the version name, an HTML-rendered description and an
 * ok button that drives a DownloadTask. The button's click listener is swapped as the download
 * advances: a busy notice while running, install once progress reaches 100 and the file exists,
 * otherwise a fresh download. When force is false a cancel button appears that stops the current
 * task and dismisses.
 */
package com.lorneria.zldwj.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;

import com.lorneria.zldwj.R;
import com.lorneria.zldwj.databinding.DialogUpdateBinding;
import com.lorneria.zldwj.utils.DownloadTask;
import com.lorneria.zldwj.utils.TTUtils;

public class UpdateDialog extends Dialog {
    private Activity activity;
    private DialogUpdateBinding binding;
    private String download;
    private String desc;
    private String version_name;
    private boolean force;
    /**
     * Holds the most recent download attempt. It is null until the first tap on ok, and the cancel
     * button reads it.
     */
    public DownloadTask downloadTask;
    public UpdateDialog(Activity context, String download,String version_name,String desc,boolean force) {
        super(context, R.style.Dialog);
        this.activity = context;
        this.download = download;
        this.version_name = version_name;
        this.desc = desc;
        this.force = force;
        init();
    }

    private void init() {
        binding = DialogUpdateBinding.inflate(LayoutInflater.from(getContext()));
        setCancelable(false);
        binding.versionName.setText(version_name);
        // desc is parsed as HTML, so tags in it are rendered rather than shown as text.
        binding.desc.setText(Html.fromHtml(desc));
        binding.ok.setOnClickListener(view -> download(view, download));
        // A forced update leaves channel hidden; together with setCancelable(false), nothing in
        // this class can close the dialog.
        if (!force){
            binding.channel.setVisibility(View.VISIBLE);
            binding.channel.setOnClickListener(view -> {
                if (downloadTask!=null){
                    downloadTask.cancelDown();
                }
                dismiss();
            });
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding.getRoot());
    }

    /**
     * Each call starts a new DownloadTask and replaces the field, so the cancel button only
     * affects the latest one. Until the first progress report a tap only shows a notice.
     */
    private void download(View view,String download) {
        view.setOnClickListener(v -> TTUtils.showShort("正在下载"));
        downloadTask = new DownloadTask(activity, activity.getString(R.string.app_name), download, new DownloadTask.Download() {
            @Override
            public void progress(int value) {
                // Each report rebinds the listener with that report's value captured. For example,
                // at 40 a tap shows the busy notice, while at 100 it installs.
                binding.jinduText.setText("下载中(" + value + "%)");
                binding.jindu.setProgress(value);
                view.setOnClickListener(v -> {
                    if (value < 100) {
                        TTUtils.showShort("正在下载");
                    } else {
                        if (downloadTask!=null&&downloadTask.existsapk()){
                            downloadTask.installApk();
                        }else {
                            // Progress reached 100 but the file is missing or the task is gone, so
                            // the tap starts a new DownloadTask.
                            download(view,download);
                        }
                    }
                });
            }

            @Override
            public void error() {
                // After a failure, the next tap retries with the same download URL.
                view.setOnClickListener(v -> {
                    download(view,download);
                });
            }
        }, false);
    }
}
