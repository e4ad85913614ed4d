/*
 * Binds MyAddressActivity's views by id into its fields. It sends debounced clicks on the back
 * icon and the add-address row to the activity's onClick(View). Those two clickable views are kept
 * so unbind can detach their listeners; unbind then nulls every bound field and throws if called a
 * second time.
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

public class MyAddressActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; the null check at the start of unbind depends on
   * this.
   */
  private MyAddressActivity target;

  private View ivBack2View;

  private View linAddNewAddressView;

  @UiThread
  public MyAddressActivity_ViewBinding(MyAddressActivity target) {
    // Searches the whole decor view; a missing id or a wrong view type makes the Utils lookups
    // throw with the field named in the message.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyAddressActivity_ViewBinding(final MyAddressActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerviewMyAddress = Utils.findRequiredViewAsType(source, R.id.recyclerview_my_address, "field 'recyclerviewMyAddress'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back2, "field 'ivBack2' and method 'onClick'");
    target.ivBack2 = Utils.castView(view, R.id.iv_back2, "field 'ivBack2'", ImageView.class);
    ivBack2View = view;
    // The clicked view is passed through so onClick can switch on its id to choose between going
    // back and adding an address.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.linTop = Utils.findRequiredViewAsType(source, R.id.lin_top, "field 'linTop'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.lin_add_new_address, "field 'linAddNewAddress' and method 'onClick'");
    target.linAddNewAddress = Utils.castView(view, R.id.lin_add_new_address, "field 'linAddNewAddress'", LinearLayout.class);
    linAddNewAddressView = view;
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
    MyAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first makes any later unbind fail the guard instead of touching views
    // that are already cleared.
    this.target = null;

    target.recyclerviewMyAddress = null;
    target.ivBack2 = null;
    target.title = null;
    target.linTop = null;
    target.linAddNewAddress = null;

    ivBack2View.setOnClickListener(null);
    ivBack2View = null;
    linAddNewAddressView.setOnClickListener(null);
    linAddNewAddressView = null;
  }
}
