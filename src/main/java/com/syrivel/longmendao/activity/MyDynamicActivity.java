/*
 * Shows the user's posts and replies as two swipeable tabs under a custom top bar with a back
 * arrow. The base class gets the layout from getLayoutId(), and initView() reads the bound fields,
 * so it relies on binding having already happened. The contract callbacks for loading, success and
 * error are empty, so nothing a presenter reports changes this screen.
 */
package com.syrivel.longmendao.activity;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.syrivel.longmendao.Fragment.MyPublicationFragment;
import com.syrivel.longmendao.Fragment.MyReplyFragment;
import com.syrivel.longmendao.R;
import com.syrivel.longmendao.base.BaseMvpActivity;
import com.syrivel.longmendao.bean.BaseObjectBean;
import com.syrivel.longmendao.bean.LoginBean;
import com.syrivel.longmendao.contract.MyDynamicContract;
import com.syrivel.longmendao.presenter.MyDynamicPresenter;

import java.util.ArrayList;

public class MyDynamicActivity extends BaseMvpActivity<MyDynamicPresenter> implements MyDynamicContract.View {

    @BindView(R.id.stl_my_dynamic)
    SlidingTabLayout stlMyDynamic;
    @BindView(R.id.viewPage_my_dynamic)
    ViewPager viewPageMyDynamic;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.lin_top)
    LinearLayout linTop;
    @BindView(R.id.iv_back2)
    ImageView ivBack2;
    private ArrayList<Fragment> mFragments;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_dynamic;
    }

    @Override
    public void initView() {
        title.setText("我的动态");
        // Padding the top bar by the status bar height keeps its content out from under the status
        // bar.
        linTop.setPadding(0, getStatusBarHeight(), 0, 0);
        mFragments = new ArrayList<>();
        mFragments.add(new MyPublicationFragment());
        mFragments.add(new MyReplyFragment());
        // Titles and fragments are paired by index: the first title labels MyPublicationFragment
        // and the second labels MyReplyFragment. Keep both lists the same length when adding a
        // tab.
        stlMyDynamic.setViewPager(viewPageMyDynamic, new String[]{"我的发表", "我的回复"}, this, mFragments);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onSuccess(BaseObjectBean<LoginBean> result) {

    }

    @Override
    public void onError(Throwable e) {

    }

    /**
     * The back arrow closes this screen and returns to whichever one opened it.
     */
    @OnClick(R.id.iv_back2)
    public void onClick() {
        finish();
    }
}
