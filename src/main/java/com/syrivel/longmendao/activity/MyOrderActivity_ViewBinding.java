/*
 * Attaches the back arrow, title, top bar, tab strip and pager of a MyOrderActivity layout to the
 * activity's fields. The back arrow is wired to call target.onClick(). The constructor that takes
 * only the activity searches the whole window, and the two-argument constructor does the lookups.
 * unbind() nulls each field and removes the one listener it kept, and it refuses to run a second
 * time.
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

public class MyOrderActivity_ViewBinding implements Unbinder {
  private MyOrderActivity target;

  private View view2131231043;

  @UiThread
  public MyOrderActivity_ViewBinding(MyOrderActivity target) {
    // The decor view is used as the root so views anywhere in the content layout resolve.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyOrderActivity_ViewBinding(final MyOrderActivity target, View source) {
    this.target = target;

    View view;
    // The lookup throws if the back arrow id is absent, and the quoted field and method names are
    // included in the error.
    view = Utils.findRequiredView(source, R.id.iv_back2, "field 'ivBack2' and method 'onClick'");
    target.ivBack2 = Utils.castView(view, R.id.iv_back2, "field 'ivBack2'", ImageView.class);
    // This reference exists only so unbind() can clear the listener.
    view2131231043 = view;
    // Debouncing collapses rapid taps into a single onClick() call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.linTop = Utils.findRequiredViewAsType(source, R.id.lin_top, "field 'linTop'", LinearLayout.class);
    // The tab strip and pager are bound under ids named for collections, and the activity's fields
    // use the same names.
    target.stlMyCollection = Utils.findRequiredViewAsType(source, R.id.stl_my_collection, "field 'stlMyCollection'", SlidingTabLayout.class);
    target.viewPageMyCollection = Utils.findRequiredViewAsType(source, R.id.viewPage_my_collection, "field 'viewPageMyCollection'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrderActivity target = this.target;
    // The guard turns a repeated unbind into an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack2 = null;
    target.title = null;
    target.linTop = null;
    target.stlMyCollection = null;
    target.viewPageMyCollection = null;

    // Removing the listener breaks the link from the view back to the activity.
    view2131231043.setOnClickListener(null);
    view2131231043 = null;
  }
}
