package com.syrivel.longmendao.activity;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syrivel.longmendao.R;
import com.syrivel.longmendao.base.BaseMvpActivity;
import com.syrivel.longmendao.util.DeviceUtils;

/**
 * 关于我们：显示应用的版本号。没有Presenter，与MyCourseActivity一样用原始的BaseMvpActivity类型。
 */
public class AboutUsActivity extends BaseMvpActivity {
    @BindView(R.id.iv_back2)
    ImageView ivBack2;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.lin_top)
    LinearLayout linTop;
    @BindView(R.id.tv_version)
    TextView tvVersion;

    @Override
    public int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    public void initView() {
        title.setText("关于我们");
        linTop.setPadding(0, getStatusBarHeight(), 0, 0);
        // 取不到版本号时getAppVersion返回""，这里只显示前缀
        tvVersion.setText("版本号 " + DeviceUtils.getAppVersion(this, getPackageName()));
    }

    @OnClick(R.id.iv_back2)
    public void onClick() {
        finish();
    }
}
