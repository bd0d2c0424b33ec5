/*
 * Holds the profile layout's back image, avatar image, name text and id text as final fields, set
 * once and filled by MyInfoActivity.
 */
package com.lorneria.zldwj.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMyInfoBinding extends ViewDataBinding {
  public final ImageView back;
  public final ImageView avatar;
  public final TextView tvName;
  public final TextView tvId;

  protected ActivityMyInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView back, ImageView avatar, TextView tvName, TextView tvId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.avatar = avatar;
    this.tvName = tvName;
    this.tvId = tvId;
  }
}
