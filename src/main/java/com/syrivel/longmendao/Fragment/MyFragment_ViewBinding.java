/*
 * Connects a MyFragment instance to the views of its inflated layout. The constructor looks up
 * each required view id in source, casts it to the type of the matching field and stores it on
 * target. For the twenty clickable views it also keeps the raw view and attaches a debounced click
 * listener that forwards to target.onClick. unbind later nulls every field it set, then uses the
 * kept views to detach those listeners. Binding runs on the UI thread once the layout exists, and
 * unbind may run only once.
 */
package com.syrivel.longmendao.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrivel.longmendao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled in. The constructor sets it and unbind clears it, so a
   * null value here marks the bindings as already released.
   */
  private MyFragment target;

  /**
   * Untyped handles to the views that got a click listener, kept only so unbind can call
   * setOnClickListener(null) on each one after the fragment's typed fields have been nulled.
   */
  private View rtlMessageCenterView;
  private View rtlMySettingView;
  private View linInvitationView;
  private View linMyWalletView;
  private View linMyFansView;
  private View linMyFocusView;
  private View linMyGoldCoinView;
  private View linCouponView;
  private View linMyDutyCenterView;
  private View linMyCourseView;
  private View linMySucscriptionView;
  private View linMyCollectionView;
  private View linMyDynamicView;
  private View linOrderCenterView;
  private View linMyToPayView;
  private View linDeliverView;
  private View linToReceiverView;
  private View linToEvaluateView;
  private View linAfterMarketView;
  private View tvNicknameView;

  /**
   * Runs the lookups in layout order. If an id is missing from source, or its view is not of the
   * expected class, ButterKnife's Utils throws IllegalStateException with the field name from the
   * description string, and any fields bound before the failure stay set on target.
   */
  @UiThread
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    // A reused temporary that holds each clickable view through lookup, cast, handle saving and
    // listener registration.
    View view;
    // findRequiredView returns the untyped view because it is needed twice: once cast into the
    // typed field and once saved as the handle unbind uses to remove the listener.
    view = Utils.findRequiredView(source, R.id.rtl_message_center, "field 'rtlMessageCenter' and method 'onClick'");
    // castView checks the view against RelativeLayout.class and throws IllegalStateException with
    // this description if the layout declares another view type under rtl_message_center.
    target.rtlMessageCenter = Utils.castView(view, R.id.rtl_message_center, "field 'rtlMessageCenter'", RelativeLayout.class);
    rtlMessageCenterView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous debounced click has
    // been released, so a fast double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view here forwards to the same target.onClick, with p0 set to the view
        // that was tapped.
        target.onClick(p0);
      }
    });
    // rtlMy and linSetting are found and typed in one call and get no listener, so they have no
    // saved handle and unbind only nulls their fields.
    target.rtlMy = Utils.findRequiredViewAsType(source, R.id.rtl_my, "field 'rtlMy'", RelativeLayout.class);
    target.linSetting = Utils.findRequiredViewAsType(source, R.id.lin_setting, "field 'linSetting'", LinearLayout.class);
    // Same sequence as above: find the view untyped, cast it into the field, save the handle,
    // attach the forwarding listener. Each of the following clickable views repeats it in turn.
    view = Utils.findRequiredView(source, R.id.rtl_my_setting, "field 'rtlMySetting' and method 'onClick'");
    target.rtlMySetting = Utils.castView(view, R.id.rtl_my_setting, "field 'rtlMySetting'", RelativeLayout.class);
    rtlMySettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_invitation, "field 'linInvitation' and method 'onClick'");
    target.linInvitation = Utils.castView(view, R.id.lin_invitation, "field 'linInvitation'", LinearLayout.class);
    linInvitationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_my_wallet, "field 'linMyWallet' and method 'onClick'");
    target.linMyWallet = Utils.castView(view, R.id.lin_my_wallet, "field 'linMyWallet'", LinearLayout.class);
    linMyWalletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_my_fans, "field 'linMyFans' and method 'onClick'");
    target.linMyFans = Utils.castView(view, R.id.lin_my_fans, "field 'linMyFans'", LinearLayout.class);
    linMyFansView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_my_focus, "field 'linMyFocus' and method 'onClick'");
    target.linMyFocus = Utils.castView(view, R.id.lin_my_focus, "field 'linMyFocus'", LinearLayout.class);
    linMyFocusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_my_gold_coin, "field 'linMyGoldCoin' and method 'onClick'");
    target.linMyGoldCoin = Utils.castView(view, R.id.lin_my_gold_coin, "field 'linMyGoldCoin'", LinearLayout.class);
    linMyGoldCoinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_coupon, "field 'linCoupon' and method 'onClick'");
    target.linCoupon = Utils.castView(view, R.id.lin_coupon, "field 'linCoupon'", LinearLayout.class);
    linCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_my_duty_center, "field 'linMyDutyCenter' and method 'onClick'");
    target.linMyDutyCenter = Utils.castView(view, R.id.lin_my_duty_center, "field 'linMyDutyCenter'", LinearLayout.class);
    linMyDutyCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_my_course, "field 'linMyCourse' and method 'onClick'");
    target.linMyCourse = Utils.castView(view, R.id.lin_my_course, "field 'linMyCourse'", LinearLayout.class);
    linMyCourseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_my_sucscription, "field 'linMySucscription' and method 'onClick'");
    target.linMySucscription = Utils.castView(view, R.id.lin_my_sucscription, "field 'linMySucscription'", LinearLayout.class);
    linMySucscriptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_my_collection, "field 'linMyCollection' and method 'onClick'");
    target.linMyCollection = Utils.castView(view, R.id.lin_my_collection, "field 'linMyCollection'", LinearLayout.class);
    linMyCollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_my_dynamic, "field 'linMyDynamic' and method 'onClick'");
    target.linMyDynamic = Utils.castView(view, R.id.lin_my_dynamic, "field 'linMyDynamic'", LinearLayout.class);
    linMyDynamicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_order_center, "field 'linOrderCenter' and method 'onClick'");
    target.linOrderCenter = Utils.castView(view, R.id.lin_order_center, "field 'linOrderCenter'", LinearLayout.class);
    linOrderCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_my_to_pay, "field 'linMyToPay' and method 'onClick'");
    target.linMyToPay = Utils.castView(view, R.id.lin_my_to_pay, "field 'linMyToPay'", LinearLayout.class);
    linMyToPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_deliver, "field 'linDeliver' and method 'onClick'");
    target.linDeliver = Utils.castView(view, R.id.lin_deliver, "field 'linDeliver'", LinearLayout.class);
    linDeliverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_to_receiver, "field 'linToReceiver' and method 'onClick'");
    target.linToReceiver = Utils.castView(view, R.id.lin_to_receiver, "field 'linToReceiver'", LinearLayout.class);
    linToReceiverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_to_evaluate, "field 'linToEvaluate' and method 'onClick'");
    target.linToEvaluate = Utils.castView(view, R.id.lin_to_evaluate, "field 'linToEvaluate'", LinearLayout.class);
    linToEvaluateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_after_market, "field 'linAfterMarket' and method 'onClick'");
    target.linAfterMarket = Utils.castView(view, R.id.lin_after_market, "field 'linAfterMarket'", LinearLayout.class);
    linAfterMarketView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvNickname is the one TextView that accepts clicks. It uses the same pattern as the layouts
    // above but is cast to TextView.
    view = Utils.findRequiredView(source, R.id.tv_nickname, "field 'tvNickname' and method 'onClick'");
    target.tvNickname = Utils.castView(view, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    tvNicknameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining views are display-only. Each is found and typed in one call and gets no
    // listener, so unbind only needs to null its field.
    target.circleHeadImg = Utils.findRequiredViewAsType(source, R.id.circle_head_img, "field 'circleHeadImg'", CircleImageView.class);
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.tvCoin = Utils.findRequiredViewAsType(source, R.id.tv_coin, "field 'tvCoin'", TextView.class);
    target.tvCoupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tvCoupon'", TextView.class);
    target.tvPostNum = Utils.findRequiredViewAsType(source, R.id.tv_post_num, "field 'tvPostNum'", TextView.class);
    target.tvFollowerNum = Utils.findRequiredViewAsType(source, R.id.tv_follower_num, "field 'tvFollowerNum'", TextView.class);
    // The field name tvMsgTip differs from its id msg_tip. The description string uses the field
    // name, so a lookup failure points at the Java field rather than the id.
    target.tvMsgTip = Utils.findRequiredViewAsType(source, R.id.msg_tip, "field 'tvMsgTip'", TextView.class);
    target.tvFollowingNum = Utils.findRequiredViewAsType(source, R.id.tv_following_num, "field 'tvFollowingNum'", TextView.class);
    target.tvPlaced = Utils.findRequiredViewAsType(source, R.id.tv_Placed, "field 'tvPlaced'", TextView.class);
    target.tvPaid = Utils.findRequiredViewAsType(source, R.id.tv_Paid, "field 'tvPaid'", TextView.class);
    target.tvShipped = Utils.findRequiredViewAsType(source, R.id.tv_Shipped, "field 'tvShipped'", TextView.class);
    target.tvFinished = Utils.findRequiredViewAsType(source, R.id.tv_Finished, "field 'tvFinished'", TextView.class);
    target.tvServicing = Utils.findRequiredViewAsType(source, R.id.tv_Servicing, "field 'tvServicing'", TextView.class);
    // If the layout declares some other class under refresh_layout, this cast fails at bind time
    // instead of later when the fragment uses the field.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  /**
   * Releases the fragment's references to its views. A second call throws IllegalStateException
   * because the target field is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local so the field can be nulled first, while the rest of the
    // method still writes to the fragment through the local.
    MyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rtlMessageCenter = null;
    target.rtlMy = null;
    target.linSetting = null;
    target.rtlMySetting = null;
    target.linInvitation = null;
    target.linMyWallet = null;
    target.linMyFans = null;
    target.linMyFocus = null;
    target.linMyGoldCoin = null;
    target.linCoupon = null;
    target.linMyDutyCenter = null;
    target.linMyCourse = null;
    target.linMySucscription = null;
    target.linMyCollection = null;
    target.linMyDynamic = null;
    target.linOrderCenter = null;
    target.linMyToPay = null;
    target.linDeliver = null;
    target.linToReceiver = null;
    target.linToEvaluate = null;
    target.linAfterMarket = null;
    target.tvNickname = null;
    target.circleHeadImg = null;
    target.tvId = null;
    target.tvBalance = null;
    target.tvCoin = null;
    target.tvCoupon = null;
    target.tvPostNum = null;
    target.tvFollowerNum = null;
    target.tvMsgTip = null;
    target.tvFollowingNum = null;
    target.tvPlaced = null;
    target.tvPaid = null;
    target.tvShipped = null;
    target.tvFinished = null;
    target.tvServicing = null;
    target.refreshLayout = null;

    // Each anonymous listener captured the final target parameter. Clearing it stops the view from
    // keeping the fragment reachable, and the saved handle is then dropped as well.
    rtlMessageCenterView.setOnClickListener(null);
    rtlMessageCenterView = null;
    rtlMySettingView.setOnClickListener(null);
    rtlMySettingView = null;
    linInvitationView.setOnClickListener(null);
    linInvitationView = null;
    linMyWalletView.setOnClickListener(null);
    linMyWalletView = null;
    linMyFansView.setOnClickListener(null);
    linMyFansView = null;
    linMyFocusView.setOnClickListener(null);
    linMyFocusView = null;
    linMyGoldCoinView.setOnClickListener(null);
    linMyGoldCoinView = null;
    linCouponView.setOnClickListener(null);
    linCouponView = null;
    linMyDutyCenterView.setOnClickListener(null);
    linMyDutyCenterView = null;
    linMyCourseView.setOnClickListener(null);
    linMyCourseView = null;
    linMySucscriptionView.setOnClickListener(null);
    linMySucscriptionView = null;
    linMyCollectionView.setOnClickListener(null);
    linMyCollectionView = null;
    linMyDynamicView.setOnClickListener(null);
    linMyDynamicView = null;
    linOrderCenterView.setOnClickListener(null);
    linOrderCenterView = null;
    linMyToPayView.setOnClickListener(null);
    linMyToPayView = null;
    linDeliverView.setOnClickListener(null);
    linDeliverView = null;
    linToReceiverView.setOnClickListener(null);
    linToReceiverView = null;
    linToEvaluateView.setOnClickListener(null);
    linToEvaluateView = null;
    linAfterMarketView.setOnClickListener(null);
    linAfterMarketView = null;
    tvNicknameView.setOnClickListener(null);
    tvNicknameView = null;
  }
}
