/*
 * Connects AppraiseActivity's annotated fields to views in its layout and routes taps on the back
 * button, the publish text and the five star images to the activity's onClick. The one-argument
 * constructor uses the window's decor view as the search root. The two-argument constructor looks
 * up each id under source, fails if a required view is missing or has the wrong type, and attaches
 * a debouncing listener to each clickable view, keeping that view in a field. unbind nulls the
 * activity's fields, removes those listeners, and can run only once.
 */
package com.syrivel.longmendao.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrivel.longmendao.R;
import com.syrivel.longmendao.myview.ZzImageBox;

public class AppraiseActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; it is null afterwards, which is how a repeated unbind is detected.
   */
  private AppraiseActivity target;

  /**
   * These seven fields hold the clickable views so that unbind can remove their listeners later.
   */
  private View view2131231042;

  private View view2131231695;

  private View view2131231090;

  private View view2131231091;

  private View view2131231092;

  private View view2131231093;

  private View view2131231094;

  @UiThread
  public AppraiseActivity_ViewBinding(AppraiseActivity target) {
    // Searching from the decor view lets every id in the activity's layout be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppraiseActivity_ViewBinding(final AppraiseActivity target, View source) {
    this.target = target;

    View view;
    // The description string goes into the error raised when the view is missing, naming the field
    // and method that needed it.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131231042 = view;
    // The debouncing listener drops further taps that come in quick succession before forwarding
    // the view to onClick, where its id chooses the case.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_publish, "field 'tvPublish' and method 'onClick'");
    target.tvPublish = Utils.castView(view, R.id.tv_publish, "field 'tvPublish'", TextView.class);
    view2131231695 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without click handling are only looked up and cast; they are not kept in a view field.
    target.ivBookImg = Utils.findRequiredViewAsType(source, R.id.iv_book_img, "field 'ivBookImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_start_1, "field 'ivStart1' and method 'onClick'");
    target.ivStart1 = Utils.castView(view, R.id.iv_start_1, "field 'ivStart1'", ImageView.class);
    view2131231090 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_start_2, "field 'ivStart2' and method 'onClick'");
    target.ivStart2 = Utils.castView(view, R.id.iv_start_2, "field 'ivStart2'", ImageView.class);
    view2131231091 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_start_3, "field 'ivStart3' and method 'onClick'");
    target.ivStart3 = Utils.castView(view, R.id.iv_start_3, "field 'ivStart3'", ImageView.class);
    view2131231092 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_start_4, "field 'ivStart4' and method 'onClick'");
    target.ivStart4 = Utils.castView(view, R.id.iv_start_4, "field 'ivStart4'", ImageView.class);
    view2131231093 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_start_5, "field 'ivStart5' and method 'onClick'");
    target.ivStart5 = Utils.castView(view, R.id.iv_start_5, "field 'ivStart5'", ImageView.class);
    view2131231094 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The text box, the image box and the top bar are required too, so a layout without them fails
    // here rather than later in initView.
    target.edtConsider = Utils.findRequiredViewAsType(source, R.id.edt_consider, "field 'edtConsider'", EditText.class);
    target.imageBoxAddMode = Utils.findRequiredViewAsType(source, R.id.zz_image_box_right, "field 'imageBoxAddMode'", ZzImageBox.class);
    target.linTop = Utils.findRequiredViewAsType(source, R.id.lin_top, "field 'linTop'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppraiseActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so any later call fails at the check above.
    this.target = null;

    target.ivBack = null;
    target.tvPublish = null;
    target.ivBookImg = null;
    target.ivStart1 = null;
    target.ivStart2 = null;
    target.ivStart3 = null;
    target.ivStart4 = null;
    target.ivStart5 = null;
    target.edtConsider = null;
    target.imageBoxAddMode = null;
    target.linTop = null;

    // Detaching each listener stops the view from calling into the activity after unbind.
    view2131231042.setOnClickListener(null);
    view2131231042 = null;
    view2131231695.setOnClickListener(null);
    view2131231695 = null;
    view2131231090.setOnClickListener(null);
    view2131231090 = null;
    view2131231091.setOnClickListener(null);
    view2131231091 = null;
    view2131231092.setOnClickListener(null);
    view2131231092 = null;
    view2131231093.setOnClickListener(null);
    view2131231093 = null;
    view2131231094.setOnClickListener(null);
    view2131231094 = null;
  }
}
