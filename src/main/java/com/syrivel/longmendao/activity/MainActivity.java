/*
 * Hosts the app's four bottom tabs and a few app-wide actions. On start it reads an optional
 * "flag" extra and builds the tab bar, opening the bookstore tab when the flag is "shop". For a
 * logged-in user it creates the presenter and, unless the "isTookCoupon" preference is set, asks
 * it for new-user coupons. showNewUserGif shows those coupons, and takeFreshmanCouponsSuccess
 * records that they were taken. A second back press within three seconds exits the app.
 */
package com.syrivel.longmendao.activity;

import android.content.Intent;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.view.KeyEvent;
import android.widget.Toast;

import butterknife.BindView;

import com.syrivel.longmendao.Fragment.BookstoreFragment;
import com.syrivel.longmendao.Fragment.ClassroomFragment;
import com.syrivel.longmendao.Fragment.MyFragment;
import com.syrivel.longmendao.Fragment.SquareFragment;
import com.syrivel.longmendao.R;
import com.syrivel.longmendao.base.BaseMvpActivity;
import com.syrivel.longmendao.bean.MyCouponBean;
import com.syrivel.longmendao.dialog.NewGifDialog;
import com.syrivel.longmendao.event.BookDetailEvent;
import com.syrivel.longmendao.myview.BottomBar;
import com.syrivel.longmendao.presenter.MainPresenter;
import com.syrivel.longmendao.util.ActivityUtil;
import com.syrivel.longmendao.util.SpUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseMvpActivity<MainPresenter> {

    @BindView(R.id.bottom_bar)
    BottomBar bottomBar;
    /**
     * Time of the last back press that showed the exit hint. It starts at 0, so the first press
     * always shows the hint.
     */
    private long exitTime = 0;
    private String flag;
    private NewGifDialog newGifDialog;
    /**
     * Created only for a logged-in user; otherwise it stays null.
     */
    private MainPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void initView() {
        if (isLogin()) {
            presenter = new MainPresenter();
            presenter.attachView(this);
            if (!SpUtils.getBoolean(this, "isTookCoupon", false)) {
                //获取新用户优惠券
                presenter.getFreshmanCoupons();
            }
        }

        Intent intent = getIntent();
        if (intent != null) {
            // Only the value "shop" is acted on, in initBottom.
            flag = intent.getStringExtra("flag");
        }
        initBottom();
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private void initBottom() {
        // Tabs are indexed in the order added: 0 广场, 1 书店, 2 课堂, 3 我的. switchFragment and
        // goFragment take these indices. Both title colours are the same.
        bottomBar
                .setContainer(R.id.flt_container)
                .setTitleBeforeAndAfterColor("#ff808180", "#ff808180")
                .addItem(SquareFragment.class, "广场", R.mipmap.square_unselect_icon,R.mipmap.square_select_icon)
                .addItem(BookstoreFragment.class, "书店", R.mipmap.bookstore_unselect_icon,R.mipmap.bookstore_select_icon)
                .addItem(ClassroomFragment.class, "课堂", R.mipmap.classroom_unselect_icon,R.mipmap.classroom_select_icon)
                .addItem(MyFragment.class, "我的", R.mipmap.my_unselect_icon,R.mipmap.my_select_icon)

                .build();
        if ("shop".equals(flag)) {
            bottomBar.switchFragment(1, true);
        }
    }


    @Override
    public void doRequestPermissionsResult(int requestCode, @NonNull int[] grantResults) {

    }

    @Override
    public void onNetChange(boolean netWorkState) {
        super.onNetChange(netWorkState);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Example: a press at time t shows the hint and stores t. A press at t+2000 gives
            // 2000, not over 3000, and exits. A press at t+4000 shows the hint again and restarts
            // the window.
            if ((System.currentTimeMillis() - exitTime) > 3000) {
                Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_LONG).show();
                exitTime = System.currentTimeMillis();

            } else {
                ActivityUtil.getInstance().exitSystem();
            }
            // Returning true consumes the back key, so the default handling never finishes the
            // activity.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void goFragment(int num) {
        // Does nothing if the bar has not been bound yet.
        if (null != bottomBar) {
            bottomBar.switchFragment(num, true);
        }
    }

    //  显示新人优惠促销gif
    public void showNewUserGif(MyCouponBean myCouponBean) {
        // Only "tv_i_know" claims the coupons, and each claim records them as taken. Closing leaves
        // the flag unset, so coupons are fetched again on the next start.
        newGifDialog = new NewGifDialog(this, R.layout.dialog_new_gif, new int[]{R.id.iv_close, R.id.tv_i_know},
                myCouponBean.getCoupons());
        newGifDialog.setCancelable(true);
        newGifDialog.setOnCenterItemClickListener((normalDialog, view) -> {
            switch (view.getId()) {
                case R.id.tv_i_know:
                    // Needs the presenter, which exists only when initView found the user logged
                    // in.
                    presenter.getCoupons(myCouponBean.getCoupons());
                    break;
                case R.id.iv_close:
                    break;
            }
        });
        newGifDialog.show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void goBookDetail(BookDetailEvent bookDetailEvent) {
        // Every BookDetailEvent switches to tab 1, the bookstore.
        bottomBar.switchFragment(1, true);
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    public void takeFreshmanCouponsSuccess() {
        // Once set, initView no longer requests new-user coupons on later starts.
        SpUtils.putBoolean(this,"isTookCoupon",true);
    }
}
