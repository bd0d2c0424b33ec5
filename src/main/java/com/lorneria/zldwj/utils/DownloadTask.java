/*
 * Streams a URL into a .part file beside the target APK and renames it into place once the copy
 * ends. Progress and failure reach the Download callback on the UI thread, and the package
 * installer can be opened at the end. The constructor deletes any old APK and starts the worker
 * thread at once. cancelDown only sets a flag that the copy loop checks after each read.
 */
package com.lorneria.zldwj.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads the update APK into the app's files on a background thread as soon as it is built,
 * reporting percent and failure on the main thread.
 */
public class DownloadTask {

    /**
     * progress gets values 0 to 99 during the copy and 100 only after the rename succeeds.
     */
    public interface Download {
        void progress(int value);

        void error();
    }

    private final Activity activity;
    private final File apk;
    private final Download download;
    private final boolean install;
    /**
     * volatile so that the worker thread sees a cancel set from another thread.
     */
    private volatile boolean cancelled;

    /**
     * @param install install the APK as soon as it is downloaded
     */
    public DownloadTask(Activity activity, String appName, String url, Download download, boolean install) {
        this.activity = activity;
        this.apk = new File(activity.getFilesDir(), appName + ".apk");
        this.download = download;
        this.install = install;
        // The old APK is removed first, so existsapk stays false until this download completes.
        apk.delete();
        new Thread(() -> run(url)).start();
    }

    private void run(String url) {
        File part = new File(apk.getPath() + ".part");
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            // Any status other than 200 goes to the error path.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode());
            }
            // -1 when the server sends no length; progress then stays at 0 until the end.
            long total = connection.getContentLengthLong();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[8192];
                long done = 0;
                int last = -1;
                int n;
                while ((n = in.read(buffer)) != -1) {
                    // A cancel returns quietly, with no completion or error callback.
                    if (cancelled) {
                        return;
                    }
                    out.write(buffer, 0, n);
                    done += n;
                    // The long arithmetic avoids overflow on large files; for example 4 MiB done
                    // of 8 MiB gives 50.
                    int percent = total > 0 ? (int) (done * 100 / total) : 0;
                    // Only changed values are posted, and 100 is held back until the file is in
                    // place.
                    if (percent != last && percent < 100) {
                        last = percent;
                        activity.runOnUiThread(() -> download.progress(percent));
                    }
                }
            }
            // The APK name only appears after the copy loop has finished.
            if (!part.renameTo(apk)) {
                throw new IOException("cannot write " + apk);
            }
            activity.runOnUiThread(() -> {
                download.progress(100);
                if (install) {
                    installApk();
                }
            });
        } catch (IOException e) {
            // The partial file is removed before the failure is reported.
            part.delete();
            activity.runOnUiThread(download::error);
        }
    }

    public void cancelDown() {
        cancelled = true;
    }

    public boolean existsapk() {
        return apk.exists();
    }

    public void installApk() {
        // The authority must match a FileProvider declared as packageName + ".fileprovider" that
        // covers getFilesDir.
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", apk);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // The read grant lets the installer open the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }
}
