/*
 * Shows the user's collection as two swipeable tabs, books and updates, each backed by its own
 * fragment. A header bar sits above them, and its back icon closes the screen. The presenter
 * callbacks for loading, results and errors are empty, so all content shown comes from the two
 * fragments.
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
import com.syrivel.longmendao.Fragment.MyCollectionBookFragment;
import com.syrivel.longmendao.Fragment.MyDynamicFragment;
import com.syrivel.longmendao.R;
import com.syrivel.longmendao.base.BaseMvpActivity;
import com.syrivel.longmendao.bean.BaseObjectBean;
import com.syrivel.longmendao.bean.LoginBean;
import com.syrivel.longmendao.contract.MyCollectionContract;
import com.syrivel.longmendao.presenter.MyCollectionPresenter;

import java.util.ArrayList;

public class MyCollectionActivity extends BaseMvpActivity<MyCollectionPresenter> implements MyCollectionContract.View {
    @BindView(R.id.iv_back2)
    ImageView ivBack2;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.lin_top)
    LinearLayout linTop;
    @BindView(R.id.stl_my_collection)
    SlidingTabLayout stlMyCollection;
    @BindView(R.id.viewPage_my_collection)
    ViewPager viewPageMyCollection;
    private ArrayList<Fragment> mFragments;

    @Override
    public void initView() {
        // Fragment order must match the titles array: index 0 is the book tab and index 1 the
        // updates tab.
        mFragments = new ArrayList<>();
        mFragments.add(new MyCollectionBookFragment());
        mFragments.add(new MyDynamicFragment());
        String[] titles = {"书刊", "动态"};
        stlMyCollection.setViewPager(viewPageMyCollection, titles, this, mFragments);
        title.setText("我的收藏");
        // Pads the header by the status bar height so its contents are not hidden under the status
        // bar.
        linTop.setPadding(0, getStatusBarHeight(), 0, 0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_collection;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onSuccess(BaseObjectBean<LoginBean> bean) {

    }

    @Override
    public void onError(Throwable e) {

    }

    @OnClick(R.id.iv_back2)
    public void onClick() {
        finish();
    }
}
