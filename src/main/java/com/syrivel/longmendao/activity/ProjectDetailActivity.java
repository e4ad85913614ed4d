/*
 * Shows one subject, with its cover, title, description and lectures, loaded by the id in the
 * intent. initView starts the request, and onSuccess fills the header and builds the lecture list.
 * bean and subjectLecturesBeans stay null until then, which the share button's check and the item
 * clicks rely on. Tapping a lecture opens its introduction screen with the lecture id.
 */
package com.syrivel.longmendao.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syrivel.longmendao.R;
import com.syrivel.longmendao.adapter.ProjectDetailAdapter;
import com.syrivel.longmendao.base.BaseMvpActivity;
import com.syrivel.longmendao.bean.SubjectDetailBean;
import com.syrivel.longmendao.contract.ProjectDetailContract;
import com.syrivel.longmendao.dialog.ButtomShareDialog;
import com.syrivel.longmendao.presenter.ProjectDetailPresenter;

import java.util.List;

public class ProjectDetailActivity extends BaseMvpActivity<ProjectDetailPresenter> implements ProjectDetailContract.View, BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.recyclerview_project_detail)
    RecyclerView recyclerviewProjectDetail;
    @BindView(R.id.iv_back2)
    ImageView ivBack2;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.lin_top)
    LinearLayout linTop;
    @BindView(R.id.iv_cover)
    ImageView ivCover;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_detail)
    TextView tvDetail;


    /**
     * The same list the adapter shows, so a click position indexes it directly.
     */
    private List<SubjectDetailBean.SubjectLecturesBean> subjectLecturesBeans;
    /**
     * Kept for the share dialog; it stays null until the first non-null reply.
     */
    private SubjectDetailBean bean;

    @Override
    public void initView() {
        title.setText("专题课程");
        linTop.setPadding(0, getStatusBarHeight(), 0, 0);
        // The presenter is held only locally, and its replies come back through the view attached
        // here.
        ProjectDetailPresenter projectDetailPresenter = new ProjectDetailPresenter();
        projectDetailPresenter.attachView(this);
        Intent intent = getIntent();
        // If the intent lacks the extra, subjectId is null and is still passed to the presenter.
        if (intent != null) {
            String subjectId = intent.getStringExtra("subjectId");
            projectDetailPresenter.getSubjectDetail(subjectId);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_project_detail;
    }

    @Override
    public void onSuccess(SubjectDetailBean subjectDetailBean) {
        // A null reply leaves the screen empty and the share button doing nothing.
        if (subjectDetailBean != null) {
            bean = subjectDetailBean;
            Glide.with(this).load(subjectDetailBean.getCover()).into(ivCover);
            tvTitle.setText(subjectDetailBean.getTitle());
            tvDetail.setText(subjectDetailBean.getDetail());

            subjectLecturesBeans = subjectDetailBean.getSubject_lectures();
            // Each successful reply sets a new adapter and click listener, replacing any earlier
            // list.
            ProjectDetailAdapter projectDetailAdapter = new ProjectDetailAdapter(subjectLecturesBeans);
            recyclerviewProjectDetail.setAdapter(projectDetailAdapter);
            recyclerviewProjectDetail.setLayoutManager(new LinearLayoutManager(this));
            projectDetailAdapter.setOnItemClickListener(this);
        }
    }

    @OnClick({R.id.iv_back2, R.id.iv_share})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back2:
                finish();
                break;
            case R.id.iv_share:
                // nothing to share until the subject detail has loaded
                if (bean == null) {
                    break;
                }
                new ButtomShareDialog(this)
                        .setTitle(bean.getTitle())
                        .setSubTitle(bean.getDetail())
                        .setImgUrl(bean.getCover())
                        .show();
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position maps straight into subjectLecturesBeans because the adapter was built from
        // that same list.
        String lectureId = subjectLecturesBeans.get(position).getLecture().getLecture_id();
        Intent intent = new Intent(this, ClassIntroduceActivity.class);
        intent.putExtra("lectureId", lectureId);
        startActivity(intent);
    }
}
