/*
 * Holds the settings layout's back image, three clickable rows and two account text actions as
 * final fields set once. SetActivity wires their clicks and sets the two account actions'
 * visibility from the login state.
 */
package com.lorneria.zldwj.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySetBinding extends ViewDataBinding {
  public final ImageView back;
  public final LinearLayout llUpdate;
  public final LinearLayout llAgreement;
  public final LinearLayout llPrivacy;
  public final TextView tvLogout;
  public final TextView tvZhuxiao;

  protected ActivitySetBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView back, LinearLayout llUpdate, LinearLayout llAgreement, LinearLayout llPrivacy, TextView tvLogout, TextView tvZhuxiao) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.llUpdate = llUpdate;
    this.llAgreement = llAgreement;
    this.llPrivacy = llPrivacy;
    this.tvLogout = tvLogout;
    this.tvZhuxiao = tvZhuxiao;
  }
}
