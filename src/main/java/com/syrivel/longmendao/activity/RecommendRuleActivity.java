/*
 * Shows the referral rules as text. initView attaches a presenter and asks it for the rules, and
 * onSuccess puts the returned rules string into the single text view.
 */
package com.syrivel.longmendao.activity;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syrivel.longmendao.R;
import com.syrivel.longmendao.base.BaseMvpActivity;
import com.syrivel.longmendao.bean.RulesBean;
import com.syrivel.longmendao.presenter.RecommendRulePresenter;

public class RecommendRuleActivity extends BaseMvpActivity<RecommendRulePresenter> {


    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.lin_top)
    LinearLayout linTop;
    @BindView(R.id.tv)
    TextView  tv;
    private RecommendRulePresenter presenter;

    @Override
    public void initView() {
        // Top padding equals the status bar height, so the header starts below it.
        linTop.setPadding(0, getStatusBarHeight(), 0, 0);
        title.setText("邀请规则");
        presenter = new RecommendRulePresenter();
        presenter.attachView(this);
        presenter.getRules();

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_recommend_rule;
    }

    @OnClick(R.id.iv_back2)
    public void onClick() {

        finish();

    }

    public void onSuccess(RulesBean data) {
        // Replaces any earlier text, so a repeat result shows only the latest rules.
        tv.setText(data.getRules());
    }
}
