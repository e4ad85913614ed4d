/*
 * Connects the personal information screen to its layout. The two-argument constructor looks up
 * each view by id under a root view and assigns it to the activity's field, and for six of them it
 * also installs a click listener; unbind later reverses both steps. Every clickable view forwards
 * to the one onClick(View) method on the activity, which has to tell the views apart by the view
 * it receives. The root must already contain every id, and unbind may run only once per binding.
 */
package com.syrivel.longmendao.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrivel.longmendao.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class PersonalInfomationActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled here; unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private PersonalInfomationActivity target;

  /**
   * Clickable views are kept here, apart from the activity's fields, so unbind can still reach
   * them and detach their listeners after those fields are cleared.
   */
  private View viewLinUserName;

  private View viewLinIdentity;

  private View viewTvAddBaby;

  private View viewIvBack2;

  private View viewCircleHeadImg;

  private View viewTvIntroduce;

  @UiThread
  public PersonalInfomationActivity_ViewBinding(PersonalInfomationActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalInfomationActivity_ViewBinding(final PersonalInfomationActivity target,
      View source) {
    this.target = target;

    // A required lookup: when the id is missing or the view has the wrong type, the library
    // reports the quoted field name rather than leaving the field null.
    target.recyclerviewBaby = Utils.findRequiredViewAsType(source, R.id.recyclerview_baby, "field 'recyclerviewBaby'", RecyclerView.class);
    View view;
    // The view is looked up once and then cast, so one instance backs both the activity's field
    // and the reference that unbind uses.
    view = Utils.findRequiredView(source, R.id.lin_userName, "field 'linUserName' and method 'onClick'");
    target.linUserName = Utils.castView(view, R.id.lin_userName, "field 'linUserName'", LinearLayout.class);
    viewLinUserName = view;
    // The debouncing listener drops taps that arrive before the previous click has finished
    // dispatching, and each tap is handed on with the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_identity, "field 'linIdentity' and method 'onClick'");
    target.linIdentity = Utils.castView(view, R.id.lin_identity, "field 'linIdentity'", LinearLayout.class);
    viewLinIdentity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_baby, "field 'tvAddBaby' and method 'onClick'");
    target.tvAddBaby = Utils.castView(view, R.id.tv_add_baby, "field 'tvAddBaby'", TextView.class);
    viewTvAddBaby = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These two views take no clicks, so they are only assigned.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvIdentity = Utils.findRequiredViewAsType(source, R.id.tv_identity, "field 'tvIdentity'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back2, "field 'ivBack2' and method 'onClick'");
    target.ivBack2 = Utils.castView(view, R.id.iv_back2, "field 'ivBack2'", ImageView.class);
    viewIvBack2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.linTop = Utils.findRequiredViewAsType(source, R.id.lin_top, "field 'linTop'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.circle_head_img, "field 'circleHeadImg' and method 'onClick'");
    target.circleHeadImg = Utils.castView(view, R.id.circle_head_img, "field 'circleHeadImg'", CircleImageView.class);
    viewCircleHeadImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_introduce, "field 'tv_introduce' and method 'onClick'");
    target.tv_introduce = Utils.castView(view, R.id.tv_introduce, "field 'tv_introduce'", TextView.class);
    viewTvIntroduce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalInfomationActivity target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the activity drop its view references; each name must match a field
    // on the activity.
    target.recyclerviewBaby = null;
    target.linUserName = null;
    target.linIdentity = null;
    target.tvAddBaby = null;
    target.tvName = null;
    target.tvIdentity = null;
    target.ivBack2 = null;
    target.title = null;
    target.linTop = null;
    target.circleHeadImg = null;
    target.tv_introduce = null;

    // Each anonymous listener captured the final target, so removing it breaks the link from the
    // view back to the activity.
    viewLinUserName.setOnClickListener(null);
    viewLinUserName = null;
    viewLinIdentity.setOnClickListener(null);
    viewLinIdentity = null;
    viewTvAddBaby.setOnClickListener(null);
    viewTvAddBaby = null;
    viewIvBack2.setOnClickListener(null);
    viewIvBack2 = null;
    viewCircleHeadImg.setOnClickListener(null);
    viewCircleHeadImg = null;
    viewTvIntroduce.setOnClickListener(null);
    viewTvIntroduce = null;
  }
}
