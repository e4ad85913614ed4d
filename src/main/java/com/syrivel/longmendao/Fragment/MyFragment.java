/*
 * Runs the profile tab: it shows account details, wallet and social counts and order badges, and
 * opens the matching screen for each tapped entry. initView attaches the presenter and calls
 * refresh; refresh also runs on pull-to-refresh and, because useEventBus returns true, on each
 * UpdateMyDataEvent. When logged in, refresh asks the presenter for counts and account info, which
 * come back through onGetMyNumData and onSuccess. When logged out, it resets every field to
 * placeholders. Taps, apart from the settings entry, first require login. The follow and fan
 * counts shown here are passed on to FocusAndFansActivity as extras.
 */
package com.syrivel.longmendao.Fragment;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.syrivel.longmendao.R;
import com.syrivel.longmendao.activity.AfterMarketActivity;
import com.syrivel.longmendao.activity.DutyCenterActivity;
import com.syrivel.longmendao.activity.FocusAndFansActivity;
import com.syrivel.longmendao.activity.MessageCenterActivity;
import com.syrivel.longmendao.activity.MyCollectionActivity;
import com.syrivel.longmendao.activity.MyCouponActivity;
import com.syrivel.longmendao.activity.MyCourseActivity;
import com.syrivel.longmendao.activity.MyDynamicActivity;
import com.syrivel.longmendao.activity.MyOrderActivity;
import com.syrivel.longmendao.activity.MySettingActivity;
import com.syrivel.longmendao.activity.MySubscriptionActivity;
import com.syrivel.longmendao.activity.MyWalletActivity;
import com.syrivel.longmendao.base.BaseMvpFragment;
import com.syrivel.longmendao.bean.AccountInfoBean;
import com.syrivel.longmendao.bean.MyNumData;
import com.syrivel.longmendao.contract.MyFragmentContract;
import com.syrivel.longmendao.dialog.ButtomDialogView;
import com.syrivel.longmendao.event.UpdateMyDataEvent;
import com.syrivel.longmendao.presenter.MyFragmentPresenter;
import com.syrivel.longmendao.util.PriceUtil;
import com.syrivel.longmendao.util.SpUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import de.hdodenhof.circleimageview.CircleImageView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyFragment extends BaseMvpFragment<MyFragmentPresenter> implements MyFragmentContract.View {
    @BindView(R.id.circle_head_img)
    CircleImageView circleHeadImg;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.tv_id)
    TextView tvId;
    @BindView(R.id.tv_coupon)
    TextView tvCoupon;
    @BindView(R.id.tv_coin)
    TextView tvCoin;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.tv_following_num)
    TextView tvFollowingNum;
    @BindView(R.id.tv_follower_num)
    TextView tvFollowerNum;
    @BindView(R.id.tv_post_num)
    TextView tvPostNum;
    @BindView(R.id.msg_tip)
    TextView tvMsgTip;
    @BindView(R.id.lin_setting)
    LinearLayout linSetting;
    @BindView(R.id.rtl_my)
    RelativeLayout rtlMy;
    @BindView(R.id.tv_Placed)
    TextView tvPlaced;
    @BindView(R.id.tv_Paid)
    TextView tvPaid;
    @BindView(R.id.tv_Shipped)
    TextView tvShipped;
    @BindView(R.id.tv_Servicing)
    TextView tvServicing;
    @BindView(R.id.tv_Finished)
    TextView tvFinished;
    /**
     * Created and attached in initView. Every data request in this fragment goes through it.
     */
    private MyFragmentPresenter myFragmentPresenter;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.lin_my_to_pay)
    LinearLayout linMyToPay;
    @BindView(R.id.lin_deliver)
    LinearLayout linDeliver;
    @BindView(R.id.lin_to_receiver)
    LinearLayout linToReceiver;
    @BindView(R.id.lin_to_evaluate)
    LinearLayout linToEvaluate;
    @BindView(R.id.lin_after_market)
    LinearLayout linAfterMarket;
    @BindView(R.id.lin_order_center)
    LinearLayout linOrderCenter;
    @BindView(R.id.lin_my_fans)
    LinearLayout linMyFans;
    @BindView(R.id.lin_my_wallet)
    LinearLayout linMyWallet;
    @BindView(R.id.lin_my_gold_coin)
    LinearLayout linMyGoldCoin;
    @BindView(R.id.lin_my_sucscription)
    LinearLayout linMySucscription;
    @BindView(R.id.lin_my_focus)
    LinearLayout linMyFocus;
    @BindView(R.id.lin_my_collection)
    LinearLayout linMyCollection;
    @BindView(R.id.lin_coupon)
    LinearLayout linCoupon;
    @BindView(R.id.lin_invitation)
    LinearLayout linInvitation;
    @BindView(R.id.lin_my_course)
    LinearLayout linMyCourse;
    @BindView(R.id.lin_my_dynamic)
    LinearLayout linMyDynamic;
    @BindView(R.id.lin_my_duty_center)
    LinearLayout linMyDutyCenter;
    @BindView(R.id.rtl_message_center)
    RelativeLayout rtlMessageCenter;
    @BindView(R.id.rtl_my_setting)
    RelativeLayout rtlMySetting;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my;
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected void initView(View view) {
        // Pads the settings row's top by getStatusBarHeight(), so its content starts below that
        // height.
        linSetting.setPadding(0, getStatusBarHeight(), 0, 0);
        myFragmentPresenter = new MyFragmentPresenter();
        myFragmentPresenter.attachView(this);
        refreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        // Pull-to-refresh follows the same path as the event-driven refresh, with a null event.
        refreshLayout.setOnRefreshListener(refreshLayout -> refresh(null));
        // The first load runs here, because no event has been posted yet.
        refresh(null);
    }

    @Override
    public void onGetMyNumData(MyNumData myNumData) {
        // A null result leaves every field as it was, but the refresh spinner is still closed
        // below.
        if (myNumData != null) {
            // The balance goes through PriceUtil, while the other counts are shown as plain
            // integers by string concatenation.
            tvBalance.setText(PriceUtil.getIntPrice(myNumData.getWallets()));
            tvCoin.setText(myNumData.getShells() + "");
            tvCoupon.setText(myNumData.getCoupons() + "");
            tvFollowerNum.setText(myNumData.getFollowers() + "");
            tvFollowingNum.setText(myNumData.getFollowings() + "");
            tvPostNum.setText(myNumData.getPosts() + "");
            // Each order badge is hidden when its count is zero and shown otherwise, and its text
            // is set either way. For example, placed 0 gives a hidden "0", and paid 3 gives a
            // visible "3".
            if (myNumData.getOrders().getPlaced() == 0) {
                tvPlaced.setVisibility(View.GONE);
            } else {
                tvPlaced.setVisibility(View.VISIBLE);
            }
            if (myNumData.getOrders().getPaid() == 0) {
                tvPaid.setVisibility(View.GONE);
            } else {
                tvPaid.setVisibility(View.VISIBLE);
            }
            if (myNumData.getOrders().getFinished() == 0) {
                tvFinished.setVisibility(View.GONE);
            } else {
                tvFinished.setVisibility(View.VISIBLE);
            }
            if (myNumData.getOrders().getServicing() == 0) {
                tvServicing.setVisibility(View.GONE);
            } else {
                tvServicing.setVisibility(View.VISIBLE);
            }
            if (myNumData.getOrders().getShipped() == 0) {
                tvShipped.setVisibility(View.GONE);
            } else {
                tvShipped.setVisibility(View.VISIBLE);
            }
            tvPlaced.setText(myNumData.getOrders().getPlaced() + "");
            tvPaid.setText(myNumData.getOrders().getPaid() + "");
            tvFinished.setText(myNumData.getOrders().getFinished() + "");
            tvServicing.setText(myNumData.getOrders().getServicing() + "");
            tvShipped.setText(myNumData.getOrders().getShipped() + "");
        }
        // The refresh is closed as successful here, even when myNumData was null.
        refreshLayout.finishRefresh(true);
    }

    @Override
    public void onError(Throwable e) {
        // After the base class handles the error, the spinner is closed and marked as failed.
        super.onError(e);
        refreshLayout.finishRefresh(false);
    }

    @Override
    public void onSuccess(AccountInfoBean accountInfoBean) {
        tvId.setText("ID:" + accountInfoBean.getUsername());
        tvNickname.setText(accountInfoBean.getNickname());
        // A null avatar keeps the image that is already shown.
        if (accountInfoBean.getAvatar() != null) {
            Glide.with(getActivity()).load(accountInfoBean.getAvatar()).into(circleHeadImg);
        }
        // The dynamic entry is visible only for verified accounts.
        if (accountInfoBean.isIs_verified()) {
            linMyDynamic.setVisibility(View.VISIBLE);
        } else {
            linMyDynamic.setVisibility(View.GONE);
        }
        // Stores the profile fields with SpUtils under fixed keys. These are written on every
        // successful info load.
        SpUtils.putString(getContext(), "account_id", accountInfoBean.getAccount_id());
        SpUtils.putString(getContext(), "zone", accountInfoBean.getZone());
        SpUtils.putString(getContext(), "phone", accountInfoBean.getPhone());
        SpUtils.putString(getContext(), "nickname", accountInfoBean.getNickname());
        SpUtils.putString(getContext(), "avatar", accountInfoBean.getAvatar());
        SpUtils.putString(getContext(), "gender", accountInfoBean.getGender());
        SpUtils.putString(getContext(), "detail", accountInfoBean.getDetail());
    }

    @OnClick({R.id.lin_my_to_pay, R.id.lin_deliver, R.id.lin_to_receiver, R.id.lin_to_evaluate, R.id.lin_after_market,
            R.id.lin_order_center, R.id.lin_my_wallet, R.id.lin_my_gold_coin, R.id.lin_my_sucscription, R.id.lin_my_focus,
            R.id.lin_coupon, R.id.rtl_message_center, R.id.lin_my_collection, R.id.lin_invitation, R.id.lin_setting,
            R.id.rtl_my_setting, R.id.lin_my_dynamic, R.id.lin_my_fans, R.id.lin_my_duty_center, R.id.lin_my_course})
    public void onClick(View view) {
        // Every entry except rtl_my_setting needs a logged-in user. Otherwise the login screen
        // opens and the tap does nothing else.
        if (view.getId() != R.id.rtl_my_setting) {
            if (!isLogin()) {
                goToLogin();
                return;
            }
        }
        switch (view.getId()) {
            // The four order shortcuts open MyOrderActivity with "page" 1 to 4 in this order. The
            // order center entry passes no page.
            case R.id.lin_my_to_pay:
                Intent intent2 = new Intent(getActivity(), MyOrderActivity.class);
                intent2.putExtra("page", 1);
                startActivity(intent2);
                break;
            case R.id.lin_deliver:
                Intent intent3 = new Intent(getActivity(), MyOrderActivity.class);
                intent3.putExtra("page", 2);
                startActivity(intent3);
                break;
            case R.id.lin_to_receiver:
                Intent intent4 = new Intent(getActivity(), MyOrderActivity.class);
                intent4.putExtra("page", 3);
                startActivity(intent4);
                break;
            case R.id.lin_to_evaluate:
                Intent intent5 = new Intent(getActivity(), MyOrderActivity.class);
                intent5.putExtra("page", 4);
                startActivity(intent5);
                break;
            case R.id.lin_after_market:
                startActivity(new Intent(getActivity(), AfterMarketActivity.class));
                break;
            case R.id.lin_order_center:
                startActivity(new Intent(getActivity(), MyOrderActivity.class));
                break;
            // The wallet and gold coin entries open the same activity, told apart only by the
            // isMyWallet flag.
            case R.id.lin_my_wallet:
                Intent intent1 = new Intent(getActivity(), MyWalletActivity.class);
                intent1.putExtra("isMyWallet", true);
                startActivity(intent1);
                break;
            case R.id.lin_my_gold_coin:
                Intent intent6 = new Intent(getActivity(), MyWalletActivity.class);
                intent6.putExtra("isMyWallet", false);
                startActivity(intent6);
                break;
            case R.id.lin_my_sucscription:
                startActivity(new Intent(getActivity(), MySubscriptionActivity.class));
                break;
            case R.id.lin_my_collection:
                startActivity(new Intent(getActivity(), MyCollectionActivity.class));
                break;
            case R.id.lin_invitation:
                startActivity(new Intent(getActivity(), MyDynamicActivity.class));
                break;
            case R.id.lin_coupon:
                startActivity(new Intent(getActivity(), MyCouponActivity.class));
                break;
            case R.id.lin_my_focus:
                // Passes the counts as currently displayed, not freshly loaded values. The hosted
                // MyFansFragment parses "followCount" as an integer.
                Intent intent = new Intent(getActivity(), FocusAndFansActivity.class);
                intent.putExtra("fanCount", tvFollowerNum.getText());
                intent.putExtra("followCount", tvFollowingNum.getText());
                intent.putExtra("isFans", false);
                startActivity(intent);
                break;
            case R.id.lin_my_course:
                startActivity(new Intent(getActivity(), MyCourseActivity.class));
                break;
            case R.id.lin_my_dynamic:
                // Opens a bottom dialog instead of a new screen.
                ButtomDialogView buttomDialogView = new ButtomDialogView(getActivity(), R.layout.bottom_dialog_my_dynamic, true, true, 3);
                buttomDialogView.show();
                break;
            case R.id.lin_my_fans:
                Intent intent7 = new Intent(getActivity(), FocusAndFansActivity.class);
                intent7.putExtra("fanCount", tvFollowerNum.getText());
                intent7.putExtra("followCount", tvFollowingNum.getText());
                intent7.putExtra("isFans", true);
                startActivity(intent7);
                break;
            case R.id.rtl_message_center:
                startActivity(new Intent(getActivity(), MessageCenterActivity.class));
                break;
            case R.id.lin_my_duty_center:
                Intent intent8 = new Intent(getActivity(), DutyCenterActivity.class);
                // The coin count is passed as the text currently shown in tvCoin.
                intent8.putExtra("coinCount", tvCoin.getText().toString());
                startActivity(intent8);
                break;
            case R.id.rtl_my_setting:
                startActivity(new Intent(getActivity(), MySettingActivity.class));
                break;
        }
    }

    /**
     * Runs on the main thread because it writes to views. initView and the pull listener also call
     * it directly with a null event, which is never read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(UpdateMyDataEvent event) {
        if (isLogin()) {
            // Both requests run, but only the count reply or onError closes the refresh spinner.
            myFragmentPresenter.getMyNumData();
            myFragmentPresenter.getMyInfo();
        } else {
            // The logged-out state shows a login prompt, hides all badges and the dynamic entry,
            // and zeroes every count.
            tvNickname.setText("立即登录");
            tvPlaced.setVisibility(View.GONE);
            tvPaid.setVisibility(View.GONE);
            tvFinished.setVisibility(View.GONE);
            tvServicing.setVisibility(View.GONE);
            tvShipped.setVisibility(View.GONE);
            linMyDynamic.setVisibility(View.GONE);
            tvId.setText("");
            tvBalance.setText("0");
            tvCoin.setText("0");
            tvCoupon.setText("0");
            tvFollowerNum.setText("0");
            tvFollowingNum.setText("0");
            tvPostNum.setText("0");
            // Replaces any loaded avatar with the bundled default image.
            circleHeadImg.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.mipmap.father));
            // No request is made in this branch, so the spinner is closed immediately.
            refreshLayout.finishRefresh(true);
        }
    }
}
