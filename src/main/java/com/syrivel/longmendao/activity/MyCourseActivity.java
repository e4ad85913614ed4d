/*
 * Shows the user's courses in three tabs, recent learning, purchased and wish list, each a
 * MyCourseFragment created for one type. A header bar above them has a back icon that closes the
 * screen. Tab titles are matched to fragments by list position.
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
import com.syrivel.longmendao.Fragment.MyCourseFragment;
import com.syrivel.longmendao.R;
import com.syrivel.longmendao.base.BaseMvpActivity;

import java.util.ArrayList;

public class MyCourseActivity extends BaseMvpActivity {
    @BindView(R.id.iv_back2)
    ImageView ivBack2;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.lin_top)
    LinearLayout linTop;
    @BindView(R.id.stl_my_course)
    SlidingTabLayout stlMyCourse;
    @BindView(R.id.viewPage_my_course)
    ViewPager viewPageMyCourse;

    @Override
    public void initView() {
        ArrayList<Fragment> mFragments = new ArrayList<>();
        // The type values do not follow tab order: recent learning gets TYPE_STUDY, purchased
        // gets TYPE_BUYED, wish list gets TYPE_WANT. Titles follow list position.
        mFragments.add(MyCourseFragment.newInstance(MyCourseFragment.TYPE_STUDY));
        mFragments.add(MyCourseFragment.newInstance(MyCourseFragment.TYPE_BUYED));
        mFragments.add(MyCourseFragment.newInstance(MyCourseFragment.TYPE_WANT));
        String[] mTitles = {"最近学习", "已购", "想学"};
        // setViewPager pairs mTitles[i] with mFragments.get(i), so both must hold three entries in
        // the same order.
        stlMyCourse.setViewPager(viewPageMyCourse, mTitles, this, mFragments);
        title.setText("我的课程");
        // Shifts the header down by the status bar height so it sits below the status bar.
        linTop.setPadding(0, getStatusBarHeight(), 0, 0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_course;
    }

    @OnClick(R.id.iv_back2)
    public void onClick() {
        finish();
    }
}
