/*
 * Shows the user's coupons in three tabs, unused, used and expired, with each tab a CouponFragment
 * for one state. Each tab's coupon count is put into its title. initView builds the tabs and asks
 * a presenter for the counts; onSuccess takes the three numbers from the result and passes them to
 * updateTitleCount. The screen closes either from the back icon or when a BookDetailEvent arrives
 * on the event bus.
 */
package com.syrivel.longmendao.activity;

import android.annotation.SuppressLint;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.syrivel.longmendao.Fragment.CouponFragment;
import com.syrivel.longmendao.R;
import com.syrivel.longmendao.base.BaseMvpActivity;
import com.syrivel.longmendao.bean.CouponCountBean;
import com.syrivel.longmendao.event.BookDetailEvent;
import com.syrivel.longmendao.presenter.MyCouponPresenter;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyCouponActivity extends BaseMvpActivity<MyCouponPresenter> {
    @BindView(R.id.iv_back2)
    ImageView ivBack2;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.lin_top)
    LinearLayout linTop;
    @BindView(R.id.stl_my_coupon)
    SlidingTabLayout stlMyCoupon;
    @BindView(R.id.viewPage_my_coupon)
    ViewPager viewPageMyCoupon;

    /**
     * Returning true opts this screen into the event bus, which exit(BookDetailEvent) relies on to
     * receive events.
     */
    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    public void initView() {
        // A presenter is created and attached here just for the count request.
        MyCouponPresenter myCouponPresenter = new MyCouponPresenter();
        myCouponPresenter.attachView(this);
        linTop.setPadding(0, getStatusBarHeight(), 0, 0);
        title.setText("我的优惠券");
        // updateTitleCount indexes the tab title views, so it relies on setViewPager below having
        // created all three tabs.
        myCouponPresenter.getCouponsCount(); //获取当前用户优惠券数量
        ArrayList<Fragment> mFragments = new ArrayList<>();
        // The states line up with the titles unused, used and expired.
        mFragments.add(CouponFragment.newInstance(CouponFragment.STATE_VALID));
        mFragments.add(CouponFragment.newInstance(CouponFragment.STATE_USED));
        mFragments.add(CouponFragment.newInstance(CouponFragment.STATE_EXPIRED));
        String[] mTitles = {"未使用", "已使用", "已过期",};
        stlMyCoupon.setViewPager(viewPageMyCoupon, mTitles, this, mFragments);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_coupon;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void exit(BookDetailEvent bookDetailEvent) {
        finish();
    }

    @OnClick(R.id.iv_back2)
    public void exit() {
        finish();
    }

    /**
     * With 3 valid, 1 used and 0 expired coupons, the tabs end up reading 未使用(3), 已使用(1) and
     * 已过期(0).
     */
    public void onSuccess(CouponCountBean couponCountBean) {
        int validCount = couponCountBean.getValid();
        int usedCount = couponCountBean.getUsed();
        int expiredCount = couponCountBean.getExpired();
        updateTitleCount(validCount,usedCount,expiredCount);
    }

    /**
     * 修改标题栏的优惠券数量
     */
    @SuppressLint("SetTextI18n")
    public void updateTitleCount(int validCount,int usedCount,int expiredCount) {
        // Indexes 0 to 2 match the order in which initView added the fragments; reordering the
        // tabs means changing these indexes too.
        stlMyCoupon.getTitleView(0).setText("未使用(" + validCount + ")");
        stlMyCoupon.getTitleView(1).setText("已使用(" + usedCount + ")");
        stlMyCoupon.getTitleView(2).setText("已过期(" + expiredCount + ")");
    }
}
