/*
 * Binds the course introduction screen's views to fields of a ClassIntroduceActivity and connects
 * seven clickable views to its click handlers. The constructor looks up each id under a root view,
 * stores the views on the activity and keeps the clicked ones in its own fields. unbind undoes
 * this later: it clears the activity's fields, removes every click listener and drops its own
 * references. Views must be bound before any handler runs, and unbind may run only once per
 * binding.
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
import com.syrivel.longmendao.myview.CustomNumTextView;

public class ClassIntroduceActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private ClassIntroduceActivity target;

  /**
   * Each of these fields holds a clicked view so unbind can detach its listener later.
   * wishStudyView is the only one whose view is not also stored on the target.
   */
  private View linBackView;
  private View linShareView;
  private View tvPurchaseLectureView;
  private View titleFragmentClassView;
  private View titleFragmentListView;
  private View titleFragmentBookView;
  private View wishStudyView;

  @UiThread
  public ClassIntroduceActivity_ViewBinding(ClassIntroduceActivity target) {
    // Uses the window's decor view as the root for every id lookup, so the activity's content view
    // must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassIntroduceActivity_ViewBinding(final ClassIntroduceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, with the quoted description in its message, when the id is absent
    // under source. A layout missing any of these ids therefore fails here at bind time. castView
    // then checks that the view has the expected class.
    view = Utils.findRequiredView(source, R.id.lin_back, "field 'linBack' and method 'onClick'");
    target.linBack = Utils.castView(view, R.id.lin_back, "field 'linBack'", LinearLayout.class);
    linBackView = view;
    // Each anonymous listener captures the final target parameter and passes the clicked view on.
    // One onClick(View) on the activity therefore handles six of these views by switching on the
    // view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_share, "field 'linShare' and method 'onClick'");
    target.linShare = Utils.castView(view, R.id.lin_share, "field 'linShare'", LinearLayout.class);
    linShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handler are found and cast in a single call.
    target.linTop = Utils.findRequiredViewAsType(source, R.id.lin_top, "field 'linTop'", LinearLayout.class);
    target.linIntroduce = Utils.findRequiredViewAsType(source, R.id.lin_introduce, "field 'linIntroduce'", LinearLayout.class);
    target.linTopContent = Utils.findRequiredViewAsType(source, R.id.lin_top_content, "field 'linTopContent'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", CustomNumTextView.class);
    target.linTag = Utils.findRequiredViewAsType(source, R.id.lin_tag, "field 'linTag'", LinearLayout.class);
    target.ivLectureCover = Utils.findRequiredViewAsType(source, R.id.iv_lecture_cover, "field 'ivLectureCover'", ImageView.class);
    target.ivWishStudy = Utils.findRequiredViewAsType(source, R.id.iv_wish_study, "field 'ivWishStudy'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_purchase_lecture, "field 'tvPurchaseLecture' and method 'onClick'");
    target.tvPurchaseLecture = Utils.castView(view, R.id.tv_purchase_lecture, "field 'tvPurchaseLecture'", TextView.class);
    tvPurchaseLectureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.timeCount = Utils.findRequiredViewAsType(source, R.id.time_count, "field 'timeCount'", TextView.class);
    target.from = Utils.findRequiredViewAsType(source, R.id.from, "field 'from'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_fragment_class, "field 'titleFragmentClass' and method 'onClick'");
    target.titleFragmentClass = Utils.castView(view, R.id.title_fragment_class, "field 'titleFragmentClass'", TextView.class);
    titleFragmentClassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_fragment_list, "field 'titleFragmentList' and method 'onClick'");
    target.titleFragmentList = Utils.castView(view, R.id.title_fragment_list, "field 'titleFragmentList'", TextView.class);
    titleFragmentListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_fragment_book, "field 'titleFragmentBook' and method 'onClick'");
    target.titleFragmentBook = Utils.castView(view, R.id.title_fragment_book, "field 'titleFragmentBook'", TextView.class);
    titleFragmentBookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This view is bound only for its click, so it gets no field on the target.
    view = Utils.findRequiredView(source, R.id.wish_study, "method 'onClick'");
    wishStudyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the activity's no-argument onClick, which is a different method from the
        // onClick(View) the other listeners reach.
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read and cleared first, so a second call sees null and throws instead of
    // running again.
    ClassIntroduceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields means the activity no longer holds its views after unbinding.
    target.linBack = null;
    target.linShare = null;
    target.linTop = null;
    target.linIntroduce = null;
    target.linTopContent = null;
    target.tvTitle = null;
    target.tvPrice = null;
    target.linTag = null;
    target.ivLectureCover = null;
    target.ivWishStudy = null;
    target.tvPurchaseLecture = null;
    target.timeCount = null;
    target.from = null;
    target.titleFragmentClass = null;
    target.titleFragmentList = null;
    target.titleFragmentBook = null;

    // Listeners are removed because each anonymous listener keeps a reference to the target
    // activity.
    linBackView.setOnClickListener(null);
    linBackView = null;
    linShareView.setOnClickListener(null);
    linShareView = null;
    tvPurchaseLectureView.setOnClickListener(null);
    tvPurchaseLectureView = null;
    titleFragmentClassView.setOnClickListener(null);
    titleFragmentClassView = null;
    titleFragmentListView.setOnClickListener(null);
    titleFragmentListView = null;
    titleFragmentBookView.setOnClickListener(null);
    titleFragmentBookView = null;
    wishStudyView.setOnClickListener(null);
    wishStudyView = null;
  }
}
