/*
 * Exposes the update dialog's views as final fields: versionName, desc, the jindu ProgressBar with
 * its jinduText label, channel and ok. No variables are bound, so callers set texts, progress and
 * click listeners on these fields themselves.
 */
package com.lorneria.zldwj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lorneria.zldwj.R;

public abstract class DialogUpdateBinding extends ViewDataBinding {
  public final TextView versionName;
  public final TextView desc;
  public final ProgressBar jindu;
  public final TextView jinduText;
  public final TextView channel;
  public final TextView ok;

  protected DialogUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView versionName, TextView desc, ProgressBar jindu, TextView jinduText, TextView channel, TextView ok) {
    super(_bindingComponent, _root, _localFieldCount);
    this.versionName = versionName;
    this.desc = desc;
    this.jindu = jindu;
    this.jinduText = jinduText;
    this.channel = channel;
    this.ok = ok;
  }

  /**
   * Passing a null parent with attach false returns a detached root that the caller must add to a
   * window or container.
   */
  public static DialogUpdateBinding inflate(LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.dialog_update, null, false);
  }
}
