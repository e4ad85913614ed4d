/*
 * Connects DynamicDetailActivity's @BindView fields and @OnClick methods to the views of its
 * layout, and undoes that in unbind. The constructor finds each view by id under a root view, by
 * default the window's decor view, and ButterKnife's Utils throw when a required view is missing
 * or of the wrong type. The back, favorite, like, share and follow views get debouncing click
 * listeners: back calls onClick() and the other four call onClick(View). unbind clears the
 * target's fields and those listeners and may run only once.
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

import cn.jzvd.JZVideoPlayerStandard;

import com.syrivel.longmendao.R;

public class DynamicDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null here marks the bindings as already cleared.
   */
  private DynamicDetailActivity target;

  /**
   * Back view, kept so unbind can remove its listener.
   */
  private View view2131231042;

  /**
   * Like view, kept so unbind can remove its listener.
   */
  private View view2131231119;

  /**
   * Favorite view, kept so unbind can remove its listener.
   */
  private View view2131230982;

  /**
   * Share view, kept so unbind can remove its listener.
   */
  private View view2131231448;

  /**
   * Follow view, kept so unbind can remove its listener.
   */
  private View view2131230999;

  @UiThread
  public DynamicDetailActivity_ViewBinding(DynamicDetailActivity target) {
    // Uses the decor view as root so the lookups search the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DynamicDetailActivity_ViewBinding(final DynamicDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerviewDynamicComment = Utils.findRequiredViewAsType(source, R.id.recyclerview_dynamic_comment, "field 'recyclerviewDynamicComment'", RecyclerView.class);
    target.recyclerviewImg = Utils.findRequiredViewAsType(source, R.id.recyclerview_dynamic_img, "field 'recyclerviewImg'", RecyclerView.class);
    // One lookup serves both the field, after casting, and the click listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131231042 = view;
    // The debouncing listener drops clicks that come in quick succession, so a double tap does not
    // fire the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.toolbarContentLy = Utils.findRequiredViewAsType(source, R.id.toolbar_content_ly, "field 'toolbarContentLy'", LinearLayout.class);
    target.tv_comment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tv_comment'", TextView.class);
    target.nickname = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'nickname'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.favorite, "field 'favorite' and method 'onClick'");
    target.favorite = Utils.castView(view, R.id.favorite, "field 'favorite'", TextView.class);
    view2131230982 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.like, "field 'like' and method 'onClick'");
    target.like = Utils.castView(view, R.id.like, "field 'like'", TextView.class);
    view2131231119 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share, "field 'share' and method 'onClick'");
    target.share = Utils.castView(view, R.id.share, "field 'share'", TextView.class);
    view2131231448 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.created = Utils.findRequiredViewAsType(source, R.id.created, "field 'created'", TextView.class);
    target.comment_text = Utils.findRequiredViewAsType(source, R.id.comment_text, "field 'comment_text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.follow, "field 'follow' and method 'onClick'");
    target.follow = Utils.castView(view, R.id.follow, "field 'follow'", TextView.class);
    view2131230999 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.player = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'player'", JZVideoPlayerStandard.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DynamicDetailActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.recyclerviewDynamicComment = null;
    target.recyclerviewImg = null;
    target.ivBack = null;
    target.toolbarContentLy = null;
    target.tv_comment = null;
    target.nickname = null;
    target.content = null;
    target.title = null;
    target.favorite = null;
    target.like = null;
    target.share = null;
    target.created = null;
    target.comment_text = null;
    target.follow = null;
    target.player = null;
    target.avatar = null;

    // Removing the listeners drops the views' references to the activity, held through the
    // anonymous listener classes.
    view2131231042.setOnClickListener(null);
    view2131231042 = null;
    view2131231119.setOnClickListener(null);
    view2131231119 = null;
    view2131230982.setOnClickListener(null);
    view2131230982 = null;
    view2131231448.setOnClickListener(null);
    view2131231448 = null;
    view2131230999.setOnClickListener(null);
    view2131230999 = null;
  }
}
