/*
 * Connects MySettingActivity's view fields to views in a layout, routes taps on eleven of them to
 * the activity's onClick methods, and undoes all of this on unbind. The constructor looks up each
 * required view by id in the source view, checks it against the field's type and stores it on the
 * target. The clickable views are also kept in this object's own fields so that unbind can detach
 * their listeners later. Binding must happen after the activity's layout is in place. Unbind may
 * run only once, because a second call finds the target already cleared and throws.
 */
package com.syrivel.longmendao.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrivel.longmendao.R;
import com.syrivel.longmendao.myview.SwitchButton;

public class MySettingActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields get filled in. Unbind sets this to null, which is how a repeated unbind
   * is detected.
   */
  private MySettingActivity target;

  /**
   * Each of these view fields holds a clickable view only so that unbind can remove the listener
   * set on it; nothing else in this class reads them.
   */
  private View view2131231201;

  private View view2131231195;

  private View view2131231202;

  private View view2131231200;

  private View view2131231196;

  private View view2131231199;

  private View view2131231203;

  private View view2131231194;

  private View view2131231197;

  private View view2131231671;

  private View view2131231043;

  /**
   * Binds against the window's decor view, so every id is searched across the whole activity
   * window. The activity's content must already be inflated, or the lookups fail.
   */
  @UiThread
  public MySettingActivity_ViewBinding(MySettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MySettingActivity_ViewBinding(final MySettingActivity target, View source) {
    // Both constructors end up here. The target is stored first so that unbind can reach it.
    this.target = target;

    View view;
    // findRequiredView throws, using the given description, if no view has this id. A layout that
    // lacks any of these ids therefore fails at bind time instead of leaving a null field to fail
    // later.
    view = Utils.findRequiredView(source, R.id.lin_setting_personal_information, "field 'linSettingPersonalInformation' and method 'onClick'");
    // castView checks the found view against LinearLayout and fails with the field description if
    // the layout uses a different view type.
    target.linSettingPersonalInformation = Utils.castView(view, R.id.lin_setting_personal_information, "field 'linSettingPersonalInformation'", LinearLayout.class);
    view2131231201 = view;
    // The debouncing listener drops taps that arrive in quick succession after one has been
    // handled, so a double tap acts once. Each row passes the tapped view along so that onClick
    // can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_setting_account_security, "field 'linSettingAccountSecurity' and method 'onClick'");
    target.linSettingAccountSecurity = Utils.castView(view, R.id.lin_setting_account_security, "field 'linSettingAccountSecurity'", LinearLayout.class);
    view2131231195 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This row is bound as a field only. It gets no click listener, so unbind has no listener to
    // remove for it.
    target.linSettingDouwnload = Utils.findRequiredViewAsType(source, R.id.lin_setting_douwnload, "field 'linSettingDouwnload'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.lin_setting_prefer_setting, "field 'linSettingPreferSetting' and method 'onClick'");
    target.linSettingPreferSetting = Utils.castView(view, R.id.lin_setting_prefer_setting, "field 'linSettingPreferSetting'", LinearLayout.class);
    view2131231202 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_setting_language_setting, "field 'linSettingLanguageSetting' and method 'onClick'");
    target.linSettingLanguageSetting = Utils.castView(view, R.id.lin_setting_language_setting, "field 'linSettingLanguageSetting'", LinearLayout.class);
    view2131231200 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_setting_address, "field 'linSettingAddress' and method 'onClick'");
    target.linSettingAddress = Utils.castView(view, R.id.lin_setting_address, "field 'linSettingAddress'", LinearLayout.class);
    view2131231196 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_setting_feedback, "field 'linSettingFeedback' and method 'onClick'");
    target.linSettingFeedback = Utils.castView(view, R.id.lin_setting_feedback, "field 'linSettingFeedback'", LinearLayout.class);
    view2131231199 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_setting_version, "field 'linSettingVersion' and method 'onClick'");
    target.linSettingVersion = Utils.castView(view, R.id.lin_setting_version, "field 'linSettingVersion'", LinearLayout.class);
    view2131231203 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_setting_about_us, "field 'linSettingAboutUs' and method 'onClick'");
    target.linSettingAboutUs = Utils.castView(view, R.id.lin_setting_about_us, "field 'linSettingAboutUs'", LinearLayout.class);
    view2131231194 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_setting_clear_cache, "field 'linSettingClearCache' and method 'onClick'");
    target.linSettingClearCache = Utils.castView(view, R.id.lin_setting_clear_cache, "field 'linSettingClearCache'", LinearLayout.class);
    view2131231197 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_logout, "field 'tvLogout' and method 'onClick'");
    target.tvLogout = Utils.castView(view, R.id.tv_logout, "field 'tvLogout'", TextView.class);
    view2131231671 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back2, "field 'ivBack2' and method 'onClick'");
    target.ivBack2 = Utils.castView(view, R.id.iv_back2, "field 'ivBack2'", ImageView.class);
    view2131231043 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The back image calls the no-argument onClick overload instead of passing the tapped
        // view.
        target.onClick();
      }
    });
    // The remaining views are fields only, so they are found and type-checked in one step with no
    // listener attached.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tv_version = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tv_version'", TextView.class);
    target.tv_cache = Utils.findRequiredViewAsType(source, R.id.tv_cache, "field 'tv_cache'", TextView.class);
    target.linTop = Utils.findRequiredViewAsType(source, R.id.lin_top, "field 'linTop'", LinearLayout.class);
    // The view must be the app's SwitchButton type, or the type check fails at bind time.
    target.switchButton = Utils.findRequiredViewAsType(source, R.id.switch_btn, "field 'switchButton'", SwitchButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MySettingActivity target = this.target;
    // Reading and clearing target first makes a second unbind throw, instead of nulling fields on
    // an activity that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the activity's references to the views of its layout.
    target.linSettingPersonalInformation = null;
    target.linSettingAccountSecurity = null;
    target.linSettingDouwnload = null;
    target.linSettingPreferSetting = null;
    target.linSettingLanguageSetting = null;
    target.linSettingAddress = null;
    target.linSettingFeedback = null;
    target.linSettingVersion = null;
    target.linSettingAboutUs = null;
    target.linSettingClearCache = null;
    target.tvLogout = null;
    target.ivBack2 = null;
    target.title = null;
    target.tv_version = null;
    target.tv_cache = null;
    target.linTop = null;
    target.switchButton = null;

    // Removing each listener breaks the link from the view back to the activity, which the
    // anonymous listener holds.
    view2131231201.setOnClickListener(null);
    view2131231201 = null;
    view2131231195.setOnClickListener(null);
    view2131231195 = null;
    view2131231202.setOnClickListener(null);
    view2131231202 = null;
    view2131231200.setOnClickListener(null);
    view2131231200 = null;
    view2131231196.setOnClickListener(null);
    view2131231196 = null;
    view2131231199.setOnClickListener(null);
    view2131231199 = null;
    view2131231203.setOnClickListener(null);
    view2131231203 = null;
    view2131231194.setOnClickListener(null);
    view2131231194 = null;
    view2131231197.setOnClickListener(null);
    view2131231197 = null;
    view2131231671.setOnClickListener(null);
    view2131231671 = null;
    view2131231043.setOnClickListener(null);
    view2131231043 = null;
  }
}
