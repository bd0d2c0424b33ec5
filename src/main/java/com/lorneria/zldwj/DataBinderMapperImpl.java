/*
 * Maps Android layout resources to their binding classes in both directions. getDataBinder turns a
 * layout resource ID into a small local number through INTERNAL_LAYOUT_ID_LOOKUP, checks the root
 * view's tag against the exact string expected for that layout, and constructs the matching
 * binding. getLayoutId goes the other way, from such a tag string back to the resource ID through
 * InnerLayoutIdLookup. convertBrIdToString names the bindable variable IDs 0 to 4, and
 * collectDependencies returns two further mappers from libraries. All tables are static and filled
 * once in static initializers, so a layout is handled only if it appears in the constants, in both
 * tables and in the switch.
 */
package com.lorneria.zldwj;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorneria.zldwj.databinding.ActivityKefuBindingImpl;
import com.lorneria.zldwj.databinding.ActivityLoginWxBindingImpl;
import com.lorneria.zldwj.databinding.ActivityMainBindingImpl;
import com.lorneria.zldwj.databinding.ActivityMyInfoBindingImpl;
import com.lorneria.zldwj.databinding.ActivitySetBindingImpl;
import com.lorneria.zldwj.databinding.ActivitySplashBindingImpl;
import com.lorneria.zldwj.databinding.ActivitySplashErrorBindingImpl;
import com.lorneria.zldwj.databinding.ActivityStepHistoryBindingImpl;
import com.lorneria.zldwj.databinding.ActivityWebBindingImpl;
import com.lorneria.zldwj.databinding.DialogJurisdictionBindingImpl;
import com.lorneria.zldwj.databinding.DialogLoginBindingImpl;
import com.lorneria.zldwj.databinding.DialogUpdateBindingImpl;
import com.lorneria.zldwj.databinding.DialogZhengce2BindingImpl;
import com.lorneria.zldwj.databinding.DialogZhengceBindingImpl;
import com.lorneria.zldwj.databinding.DialogZhuxiaoTipBindingImpl;
import com.lorneria.zldwj.databinding.FragmentBaseBindingImpl;
import com.lorneria.zldwj.databinding.FragmentHomeBindingImpl;
import com.lorneria.zldwj.databinding.FragmentMyBindingImpl;
import com.lorneria.zldwj.databinding.FragmentVideoBindingImpl;
import com.lorneria.zldwj.databinding.LayoutLoadingEmptyBindingImpl;
import com.lorneria.zldwj.databinding.LayoutLoadingErrorBindingImpl;
import com.lorneria.zldwj.databinding.LayoutLoadingViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is
   * reserved to mean the layout ID is not one this mapper handles; each constant must stay
   * distinct and match one case in getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYKEFU = 1;

  private static final int LAYOUT_ACTIVITYLOGINWX = 2;

  private static final int LAYOUT_ACTIVITYMAIN = 3;

  private static final int LAYOUT_ACTIVITYMYINFO = 4;

  private static final int LAYOUT_ACTIVITYSET = 5;

  private static final int LAYOUT_ACTIVITYSPLASH = 6;

  private static final int LAYOUT_ACTIVITYSPLASHERROR = 7;

  private static final int LAYOUT_ACTIVITYSTEPHISTORY = 8;

  private static final int LAYOUT_ACTIVITYWEB = 9;

  private static final int LAYOUT_DIALOGJURISDICTION = 10;

  private static final int LAYOUT_DIALOGLOGIN = 11;

  private static final int LAYOUT_DIALOGUPDATE = 12;

  private static final int LAYOUT_DIALOGZHENGCE = 13;

  private static final int LAYOUT_DIALOGZHENGCE2 = 14;

  private static final int LAYOUT_DIALOGZHUXIAOTIP = 15;

  private static final int LAYOUT_FRAGMENTBASE = 16;

  private static final int LAYOUT_FRAGMENTHOME = 17;

  private static final int LAYOUT_FRAGMENTMY = 18;

  private static final int LAYOUT_FRAGMENTVIDEO = 19;

  private static final int LAYOUT_LAYOUTLOADINGEMPTY = 20;

  private static final int LAYOUT_LAYOUTLOADINGERROR = 21;

  private static final int LAYOUT_LAYOUTLOADINGVIEW = 22;

  /**
   * Keyed by the R.layout resource ID and holding the local constant; sized for the 22 entries put
   * below, though SparseIntArray grows if more are added.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(22);

  static {
    // Each layout needs one entry here, one case in the switch and one tag entry in
    // InnerLayoutIdLookup; a layout left out here makes getDataBinder return null for it even if
    // the other two exist.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_kefu, LAYOUT_ACTIVITYKEFU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_wx, LAYOUT_ACTIVITYLOGINWX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_info, LAYOUT_ACTIVITYMYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set, LAYOUT_ACTIVITYSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash_error, LAYOUT_ACTIVITYSPLASHERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_step_history, LAYOUT_ACTIVITYSTEPHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_jurisdiction, LAYOUT_DIALOGJURISDICTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_login, LAYOUT_DIALOGLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_update, LAYOUT_DIALOGUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_zhengce, LAYOUT_DIALOGZHENGCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_zhengce2, LAYOUT_DIALOGZHENGCE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_zhuxiao_tip, LAYOUT_DIALOGZHUXIAOTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_base, LAYOUT_FRAGMENTBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my, LAYOUT_FRAGMENTMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video, LAYOUT_FRAGMENTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_loading_empty, LAYOUT_LAYOUTLOADINGEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_loading_error, LAYOUT_LAYOUTLOADINGERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_loading_view, LAYOUT_LAYOUTLOADINGVIEW);
  }

  /**
   * Builds the binding for a single-root layout. For example, with R.layout.activity_main the
   * lookup yields 3, the tag must be exactly layout/activity_main_0, and an
   * ActivityMainBindingImpl is returned for the view; a layout ID not in the table yields 0 and
   * goes straight to null without the tag being read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout ID is known to belong to this mapper, and a missing
      // tag then throws instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares with String.equals on the literal, so a tag that is not a String, or
      // that names a different layout, throws IllegalArgumentException; no case returns null.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYKEFU: {
          if ("layout/activity_kefu_0".equals(tag)) {
            return new ActivityKefuBindingImpl(component, view);
          }
          // The message names the expected layout and the tag received; for example, a view tagged
          // layout/activity_main_0 passed with R.layout.activity_kefu fails here.
          throw new IllegalArgumentException("The tag for activity_kefu is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINWX: {
          if ("layout/activity_login_wx_0".equals(tag)) {
            return new ActivityLoginWxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_wx is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYINFO: {
          if ("layout/activity_my_info_0".equals(tag)) {
            return new ActivityMyInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSET: {
          if ("layout/activity_set_0".equals(tag)) {
            return new ActivitySetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASHERROR: {
          if ("layout/activity_splash_error_0".equals(tag)) {
            return new ActivitySplashErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash_error is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTEPHISTORY: {
          if ("layout/activity_step_history_0".equals(tag)) {
            return new ActivityStepHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_step_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEB: {
          if ("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGJURISDICTION: {
          if ("layout/dialog_jurisdiction_0".equals(tag)) {
            return new DialogJurisdictionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_jurisdiction is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOGIN: {
          if ("layout/dialog_login_0".equals(tag)) {
            return new DialogLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_login is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUPDATE: {
          if ("layout/dialog_update_0".equals(tag)) {
            return new DialogUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_update is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGZHENGCE: {
          if ("layout/dialog_zhengce_0".equals(tag)) {
            return new DialogZhengceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_zhengce is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGZHENGCE2: {
          if ("layout/dialog_zhengce2_0".equals(tag)) {
            return new DialogZhengce2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_zhengce2 is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGZHUXIAOTIP: {
          if ("layout/dialog_zhuxiao_tip_0".equals(tag)) {
            return new DialogZhuxiaoTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_zhuxiao_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBASE: {
          if ("layout/fragment_base_0".equals(tag)) {
            return new FragmentBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_base is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMY: {
          if ("layout/fragment_my_0".equals(tag)) {
            return new FragmentMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEO: {
          if ("layout/fragment_video_0".equals(tag)) {
            return new FragmentVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLOADINGEMPTY: {
          if ("layout/layout_loading_empty_0".equals(tag)) {
            return new LayoutLoadingEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_loading_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLOADINGERROR: {
          if ("layout/layout_loading_error_0".equals(tag)) {
            return new LayoutLoadingErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_loading_error is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLOADINGVIEW: {
          if ("layout/layout_loading_view_0".equals(tag)) {
            return new LayoutLoadingViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_loading_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout IDs absent from INTERNAL_LAYOUT_ID_LOOKUP, telling the caller this
    // mapper does not handle that layout.
    return null;
  }

  /**
   * Multi-root variant: a null or empty array returns null, and only the first view's tag is
   * checked.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Index 0 exists because of the length check above; the other roots are never inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so for any layout in the table a tagged first view still leads to
      // null; only a missing tag on that view throws.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: maps a tag such as layout/fragment_home_0 to
   * R.layout.fragment_home, and returns 0 for a null tag or any string not in InnerLayoutIdLookup,
   * following the same 0-means-absent convention as the local constants.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * SparseArray.get returns null for any ID outside 0 to 4, and that null is passed straight back
   * to the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of two libraries so their layouts can also be bound; the list is sized for
   * exactly these two entries and a new list with new mapper instances is built on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Being a nested class, it is initialized only on first access, so these names are loaded the
   * first time convertBrIdToString runs.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // The IDs are dense from 0 to 4, which is why a SparseArray with capacity 5 holds them
      // without growing.
      sKeys.put(0, "_all");
      sKeys.put(1, "bean");
      sKeys.put(2, "callback");
      sKeys.put(3, "dialog");
      sKeys.put(4, "viewModel");
    }
  }

  /**
   * Keys are the exact tag strings that getDataBinder compares against and values are R.layout
   * IDs; a key here that differs from the literal in the switch would let getLayoutId resolve a
   * tag that getDataBinder then rejects.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(22);

    static {
      sKeys.put("layout/activity_kefu_0", com.lorneria.zldwj.R.layout.activity_kefu);
      sKeys.put("layout/activity_login_wx_0", com.lorneria.zldwj.R.layout.activity_login_wx);
      sKeys.put("layout/activity_main_0", com.lorneria.zldwj.R.layout.activity_main);
      sKeys.put("layout/activity_my_info_0", com.lorneria.zldwj.R.layout.activity_my_info);
      sKeys.put("layout/activity_set_0", com.lorneria.zldwj.R.layout.activity_set);
      sKeys.put("layout/activity_splash_0", com.lorneria.zldwj.R.layout.activity_splash);
      sKeys.put("layout/activity_splash_error_0", com.lorneria.zldwj.R.layout.activity_splash_error);
      sKeys.put("layout/activity_step_history_0", com.lorneria.zldwj.R.layout.activity_step_history);
      sKeys.put("layout/activity_web_0", com.lorneria.zldwj.R.layout.activity_web);
      sKeys.put("layout/dialog_jurisdiction_0", com.lorneria.zldwj.R.layout.dialog_jurisdiction);
      sKeys.put("layout/dialog_login_0", com.lorneria.zldwj.R.layout.dialog_login);
      sKeys.put("layout/dialog_update_0", com.lorneria.zldwj.R.layout.dialog_update);
      sKeys.put("layout/dialog_zhengce_0", com.lorneria.zldwj.R.layout.dialog_zhengce);
      sKeys.put("layout/dialog_zhengce2_0", com.lorneria.zldwj.R.layout.dialog_zhengce2);
      sKeys.put("layout/dialog_zhuxiao_tip_0", com.lorneria.zldwj.R.layout.dialog_zhuxiao_tip);
      sKeys.put("layout/fragment_base_0", com.lorneria.zldwj.R.layout.fragment_base);
      sKeys.put("layout/fragment_home_0", com.lorneria.zldwj.R.layout.fragment_home);
      sKeys.put("layout/fragment_my_0", com.lorneria.zldwj.R.layout.fragment_my);
      sKeys.put("layout/fragment_video_0", com.lorneria.zldwj.R.layout.fragment_video);
      sKeys.put("layout/layout_loading_empty_0", com.lorneria.zldwj.R.layout.layout_loading_empty);
      sKeys.put("layout/layout_loading_error_0", com.lorneria.zldwj.R.layout.layout_loading_error);
      sKeys.put("layout/layout_loading_view_0", com.lorneria.zldwj.R.layout.layout_loading_view);
    }
  }
}
