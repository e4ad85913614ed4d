/*
 * Binds the list, title, top bar and two clickable views of a MyGoldCoinActivity layout to the
 * activity. Both click targets, the back arrow and the exchange row, forward to
 * target.onClick(View) with the tapped view, and the activity tells them apart by id. Each
 * clickable view is also kept in its own field so that unbind() can null the activity's fields and
 * remove both listeners. unbind() may run only once.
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

public class MyGoldCoinActivity_ViewBinding implements Unbinder {
  private MyGoldCoinActivity target;

  private View view2131231043;

  private View view2131231151;

  @UiThread
  public MyGoldCoinActivity_ViewBinding(MyGoldCoinActivity target) {
    // The decor view is the window's root, so every id in the activity's content is reachable from
    // it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyGoldCoinActivity_ViewBinding(final MyGoldCoinActivity target, View source) {
    this.target = target;

    View view;
    // This throws when the layout has no such id or the view is not a RecyclerView, and the quoted
    // field name appears in the message.
    target.recyclerviewMyGoldCoin = Utils.findRequiredViewAsType(source, R.id.recyclerview_my_gold_coin, "field 'recyclerviewMyGoldCoin'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back2, "field 'ivBack2' and method 'onClick'");
    target.ivBack2 = Utils.castView(view, R.id.iv_back2, "field 'ivBack2'", ImageView.class);
    // Holding the back arrow here lets unbind() detach its listener.
    view2131231043 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing p0 through is what lets the activity's switch see which view was tapped.
        target.onClick(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.linTop = Utils.findRequiredViewAsType(source, R.id.lin_top, "field 'linTop'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.lin_exchange, "field 'linExchange' and method 'onClick'");
    target.linExchange = Utils.castView(view, R.id.lin_exchange, "field 'linExchange'", LinearLayout.class);
    // The exchange row is kept in a second field because it has its own listener to remove later.
    view2131231151 = view;
    // Each of the two listeners debounces independently, ignoring repeat taps on its own view
    // until the first tap has been handled.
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
    MyGoldCoinActivity target = this.target;
    // Once target is nulled, any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerviewMyGoldCoin = null;
    target.ivBack2 = null;
    target.title = null;
    target.linTop = null;
    target.linExchange = null;

    // Both stored views lose their listeners, so neither anonymous listener keeps the activity
    // reachable.
    view2131231043.setOnClickListener(null);
    view2131231043 = null;
    view2131231151.setOnClickListener(null);
    view2131231151 = null;
  }
}
