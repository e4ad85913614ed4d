/*
 * Binds the tab strip, view pager, header views and back icon of MyCollectionActivity from its
 * layout. A debounced click on the back icon calls the activity's no-argument onClick. unbind
 * reverses this once: it nulls the activity's fields and removes the back icon's listener, and a
 * repeat call throws.
 */
package com.syrivel.longmendao.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.syrivel.longmendao.R;

public class MyCollectionActivity_ViewBinding implements Unbinder {
  private MyCollectionActivity target;

  /**
   * Kept apart from the activity's field so the listener can still be removed after that field is
   * set to null.
   */
  private View ivBack2View;

  @UiThread
  public MyCollectionActivity_ViewBinding(MyCollectionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCollectionActivity_ViewBinding(final MyCollectionActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails at once with an exception naming the field if the id is absent or the view
    // is of another type.
    target.stlMyCollection = Utils.findRequiredViewAsType(source, R.id.stl_my_collection, "field 'stlMyCollection'", SlidingTabLayout.class);
    target.viewPageMyCollection = Utils.findRequiredViewAsType(source, R.id.viewPage_my_collection, "field 'viewPageMyCollection'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_back2, "field 'ivBack2' and method 'onClick'");
    target.ivBack2 = Utils.castView(view, R.id.iv_back2, "field 'ivBack2'", ImageView.class);
    ivBack2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is ignored because the target handler takes no argument.
        target.onClick();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.linTop = Utils.findRequiredViewAsType(source, R.id.lin_top, "field 'linTop'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCollectionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting this to null is what makes a second unbind throw.
    this.target = null;

    target.stlMyCollection = null;
    target.viewPageMyCollection = null;
    target.ivBack2 = null;
    target.title = null;
    target.linTop = null;

    ivBack2View.setOnClickListener(null);
    ivBack2View = null;
  }
}
