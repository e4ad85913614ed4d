package com.syrivel.longmendao.activity;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.syrivel.longmendao.Fragment.MyFansFragment;
import com.syrivel.longmendao.R;
import com.syrivel.longmendao.base.BaseMvpActivity;
import com.syrivel.longmendao.presenter.FocusAndFansPresenter;

import java.util.ArrayList;

public class FocusAndFansActivity extends BaseMvpActivity<FocusAndFansPresenter> {

    @BindView(R.id.iv_back2)
    ImageView ivBack2;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.lin_top)
    LinearLayout linTop;
    @BindView(R.id.stl_my_focus_and_fans)
    SlidingTabLayout stlMyFocusAndFans;
    @BindView(R.id.viewPage_my_focus_and_fans)
    ViewPager viewPageMyFocusAndFans;

    @Override
    public int getLayoutId() {
        return R.layout.activity_focus_and_fans;
    }

    @Override
    public void initView() {
        title.setText("关注和粉丝");
        linTop.setPadding(0, getStatusBarHeight(), 0, 0);
        ArrayList<Fragment> fragments = new ArrayList<>();
        // Tab 0 uses TYPE_FOLLOWS and tab 1 uses TYPE_FANS. This order must match the titles
        // passed below.
        fragments.add(MyFansFragment.newInstance(MyFansFragment.TYPE_FOLLOWS));
        fragments.add(MyFansFragment.newInstance(MyFansFragment.TYPE_FANS));
        Intent intent = getIntent();
        // The counts come from String extras holding numbers. MyFansFragment counts unfollows
        // down from "followCount", so the extra must be there.
        stlMyFocusAndFans.setViewPager(viewPageMyFocusAndFans,new String[]{"关注("+intent.getStringExtra("followCount")+")","粉丝("+intent.getStringExtra("fanCount")+")",},this,fragments);
        // "isFans" set to true opens on the fans tab; otherwise the first tab shows.
        if(intent.getBooleanExtra("isFans",false)){
            stlMyFocusAndFans.setCurrentTab(1);
        }
    }

    /**
     * Only the first tab's title is rewritten, e.g. a count of 3 gives "关注(3)".
     */
    public void setMyFollowCount(int count){
        stlMyFocusAndFans.getTitleView(0).setText("关注("+count+")");
    }
    @OnClick(R.id.iv_back2)
    public void onClick() {
        finish();
    }
}
