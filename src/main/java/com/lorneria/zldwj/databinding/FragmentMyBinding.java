/*
 * Abstract binding for a layout with an avatar, name and id text views, four rows and an ad frame.
 * It keeps one final reference to each view, so screen code can reach them without lookups.
 */
package com.lorneria.zldwj.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentMyBinding extends ViewDataBinding {
  public final ImageView avatar;
  public final LinearLayout llMeInfo;
  public final TextView tvName;
  public final TextView tvId;
  public final LinearLayout llStepHistory;
  public final LinearLayout llKefu;
  public final LinearLayout llSet;
  public final FrameLayout adView;

  /**
   * Each view is stored exactly as passed. The subclass supplies them from its id lookup, so the
   * fields are set once.
   */
  protected FragmentMyBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView avatar, LinearLayout llMeInfo, TextView tvName, TextView tvId, LinearLayout llStepHistory, LinearLayout llKefu, LinearLayout llSet, FrameLayout adView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.llMeInfo = llMeInfo;
    this.tvName = tvName;
    this.tvId = tvId;
    this.llStepHistory = llStepHistory;
    this.llKefu = llKefu;
    this.llSet = llSet;
    this.adView = adView;
  }
}
