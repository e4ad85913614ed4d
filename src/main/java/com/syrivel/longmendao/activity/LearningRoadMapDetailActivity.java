/*
 * Shows one learning roadmap: its title and id come from the launching intent, and its cover,
 * counts and phase list come from the presenter. initView attaches the presenter, sets up the
 * adapter over phases and then requests the detail by roadMapId. onSuccess fills the header views
 * and hands the phases to the adapter. showLoading and hideLoading open and dismiss a
 * non-cancelable dialog, and onError shows the error through ErrorUtil.
 */
package com.syrivel.longmendao.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.syrivel.longmendao.R;
import com.syrivel.longmendao.adapter.RoadMapAdapter;
import com.syrivel.longmendao.base.BaseMvpActivity;
import com.syrivel.longmendao.bean.RoadMapDetail;
import com.syrivel.longmendao.contract.LearningRoadMapDetailContract;
import com.syrivel.longmendao.myview.CustomNumTextView;
import com.syrivel.longmendao.myview.LoadingDialog;
import com.syrivel.longmendao.presenter.LearningRoadMapDetailPresenter;
import com.syrivel.longmendao.util.ErrorUtil;

import java.util.ArrayList;
import java.util.List;

public class LearningRoadMapDetailActivity extends BaseMvpActivity<LearningRoadMapDetailPresenter> implements LearningRoadMapDetailContract.View {

    @BindView(R.id.iv_back2)
    ImageView ivBack2;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.lessons)
    TextView lessons;
    @BindView(R.id.lectures)
    CustomNumTextView lectures;
    @BindView(R.id.learners)
    CustomNumTextView learners;
    @BindView(R.id.length)
    CustomNumTextView length;
    @BindView(R.id.lin_top)
    LinearLayout linTop;
    @BindView(R.id.recyclerview_road_map)
    RecyclerView recyclerviewRoadMap;
    @BindView(R.id.iv_cover)
    ImageView ivCover;

    /**
     * Starts as an empty string, but getStringExtra returns null when the intent has no such
     * extra, so null can reach getRoadMapDetail.
     */
    private String roadMapId = "";
    private List<RoadMapDetail.PhasesBean> phases = new ArrayList<>();
    private RoadMapAdapter roadMapAdapter;
    private LoadingDialog loadingDialog;

    @Override
    public void initView() {
        mPresenter = new LearningRoadMapDetailPresenter();
        mPresenter.attachView(this);
        Intent intent = getIntent();
        if (intent != null) {
            // Both extras are read only when an intent is present, and otherwise the title keeps
            // its layout text.
            roadMapId = intent.getStringExtra("roadMapId");
            title.setText(intent.getStringExtra("title"));

        }

        linTop.setPadding(0, getStatusBarHeight(), 0, 0);

        roadMapAdapter = new RoadMapAdapter(this, phases);
        recyclerviewRoadMap.setAdapter(roadMapAdapter);
        recyclerviewRoadMap.setLayoutManager(new LinearLayoutManager(this));

        // Requested last, after the adapter exists, so onSuccess can always pass phases to it.
        mPresenter.getRoadMapDetail(roadMapId);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_learning_road_map_detail;
    }

    @Override
    public void onSuccess(RoadMapDetail detail) {
        if (detail != null) {
            // Glide loads the cover URL and scoped to this activity, so the load follows the
            // activity's lifecycle.
            Glide.with(this).load(detail.getCover()).into(ivCover);

            // The counts are joined with text here, and the others use an empty-string prefix to
            // turn the numbers into text for setText.
            lessons.setText(detail.getStats().getLessons() + "个视频课时长");
            length.setText("" + detail.getStats().getLength());
            lectures.setText("" + detail.getStats().getLectures());
            learners.setText("" + detail.getStats().getLearners());
            roadMapAdapter.refreshData(detail.getPhases());

        }
    }

    @Override
    public void showLoading() {
        // A new dialog is made on each call, and since it cannot be canceled it stays up until
        // hideLoading dismisses it.
        loadingDialog = LoadingDialog.newInstance("加载中");
        loadingDialog.setCancelable(false);
        loadingDialog.show(getFragmentManager());
    }

    @Override
    public void hideLoading() {
        // The null check and reset let hideLoading run more than once, or before showLoading,
        // without error.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    @Override
    public void onError(Throwable e) {
        ErrorUtil.toastErrorMsg(e,this);
    }

    @OnClick(R.id.iv_back2)
    public void onClick() {
        finish();
    }
}
