/*
 * Shows a lecturer's profile and a list of that lecturer's courses that loads page by page.
 * initView reads teacherId from the Intent, requests the profile and the first page of 10 courses,
 * and wires SmartRefreshLayout. Pull-down reloads page 1 and pull-up asks for the next page.
 * Presenter callbacks fill the header (onGetTeacherSuccess) and the list (onSuccess), where the
 * page field decides whether results replace or extend the lectures list. isSubscribe, set from
 * the profile and the subscribe callbacks, decides whether tapping the subscribe text subscribes
 * or unsubscribes.
 */
package com.syrivel.longmendao.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.syrivel.longmendao.R;
import com.syrivel.longmendao.adapter.CourseSortAdapter;
import com.syrivel.longmendao.base.BaseMvpActivity;
import com.syrivel.longmendao.bean.LectureCategoryDetailBean;
import com.syrivel.longmendao.bean.LectureRelatedProductBean;
import com.syrivel.longmendao.bean.SubcriptionBean;
import com.syrivel.longmendao.contract.LecturerContract;
import com.syrivel.longmendao.myview.LoadingDialog;
import com.syrivel.longmendao.presenter.LecturerPresenter;
import com.syrivel.longmendao.util.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 讲师主页
 */
public class LecturerActivity extends BaseMvpActivity<LecturerPresenter> implements LecturerContract.View {

    @BindView(R.id.lin_back)
    LinearLayout linBack;
    @BindView(R.id.iv_head_img)
    CircleImageView ivHeadImg;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_intro)
    TextView tvIntro;
    @BindView(R.id.tv_subscribe)
    TextView tvSubscribe;
    @BindView(R.id.tv_subscribe_num)
    TextView tvSubscribeNum;
    @BindView(R.id.tv_teacher_intro)
    TextView tvTeacherIntro;
    @BindView(R.id.srl_test)
    SmartRefreshLayout srlTest;
    @BindView(R.id.recyclerview_related_book)
    RecyclerView recyclerviewRelatedBook;
    @BindView(R.id.lin_setting)
    LinearLayout linSetting;
    @BindView(R.id.lin_share)
    LinearLayout linShare;
    @BindView(R.id.rtl_my)
    RelativeLayout rtlMy;

    private CourseSortAdapter courseSortAdapter;
    private List<LectureRelatedProductBean.LecturesBean> lectures; //课程（音频/视频）列表
    /**
     * This is the 1-based page number of the latest request. onSuccess treats 1 as a refresh and
     * any other value as a load-more.
     */
    private int page = 1;
    private boolean isSubscribe;//当前用户是否已订阅该讲师
    private String teacherId;//讲师id

    @Override
    public void initView() {
        mPresenter = new LecturerPresenter();
        mPresenter.attachView(this);

        Intent i = getIntent();
        // The profile is requested only when an Intent exists. The course request below is sent
        // either way, using whatever teacherId holds.
        if (i != null) {
            teacherId = i.getStringExtra("teacherId");
            //获取讲师主页信息
            mPresenter.getTeacher(teacherId);
        }
        //获取讲师关联产品信息(课程)
        mPresenter.getTeacherLecture(teacherId, 10, page);
        refreshView();
        smartRefreshView();
    }

    private void refreshView() {
        // lectures is still null here. onSuccess creates the list on the first refresh and hands
        // it over through refreshData.
        courseSortAdapter = new CourseSortAdapter(this, lectures);
        recyclerviewRelatedBook.setAdapter(courseSortAdapter);
        recyclerviewRelatedBook.setLayoutManager(new LinearLayoutManager(this));
    }

    private void smartRefreshView() {
        srlTest.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes onSuccess clear the list instead of appending to it.
                page = 1;
                //获取讲师关联产品信息(课程)
                mPresenter.getTeacherLecture(teacherId, 10, page);

            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is incremented before the request, so onSuccess sees a value above 1
                // and appends.
                page++;
                //获取讲师关联产品信息(课程)
                mPresenter.getTeacherLecture(teacherId, 10, page);
            }
        });
    }

    @Override
    public void onSubscriptionSuccess(SubcriptionBean subcriptionBean) {
        // A null bean shows no toast and leaves the subscribe state unchanged.
        if (subcriptionBean != null) {
            ToastUtil.showShort(this, "订阅成功");
            isSubscribe = true;
            tvSubscribe.setText("已订阅");
        }
    }

    @Override
    public void onUnSubscriptionSuccess(Object o) {
        // The argument is ignored; reaching this callback alone flips the state back to not
        // subscribed.
        ToastUtil.showShort(this, "取消订阅");
        isSubscribe = false;
        tvSubscribe.setText("订阅");
    }

    private LoadingDialog loadingDialog;

    @Override
    public void showSubscriptionLoading() {
        // Each call creates a new dialog and replaces the stored reference, so hide dismisses only
        // the one shown last. It cannot be cancelled by the user while the request runs.
        loadingDialog = LoadingDialog.newInstance("订阅中");
        loadingDialog.setCancelable(false);
        loadingDialog.show(getFragmentManager());
    }

    @Override
    public void hideSubscriptionLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            // Cleared so a second hide call does nothing.
            loadingDialog = null;
        }
    }

    @Override
    public void onGetTeacherSuccess(LectureCategoryDetailBean.LecturesBean.TeacherBean teacher) {
        Glide.with(this).load(teacher.getAvatar()).into(ivHeadImg);
        tvName.setText(teacher.getName());
        tvIntro.setText(teacher.getTitle());
        tvTeacherIntro.setText(teacher.getDetail());
        tvSubscribeNum.setText(teacher.getSubscriptions() + "人订阅");
        // The server's subscribed flag sets both the button label and what the next tap on it will
        // do.
        isSubscribe = teacher.getAccount().isSubscribed();
        if (isSubscribe) {
            tvSubscribe.setText("已订阅");
        } else {
            tvSubscribe.setText("订阅");
        }
    }

    @Override
    public void onSuccess(LectureRelatedProductBean data) {
        // A page above 1 means a load-more, so the results are appended to the existing list.
        if (page != 1) {//当前为加载分支
            lectures.addAll(data.getLectures());
            courseSortAdapter.refreshData(lectures);
            srlTest.finishLoadMore();
        } else {//当前为刷新分支
            // The list is created on the first refresh and reused after that, so the adapter keeps
            // receiving the same instance.
            if (lectures == null) {
                lectures = new ArrayList<>();
            }
            lectures.clear();
            lectures.addAll(data.getLectures());
            courseSortAdapter.refreshData(lectures);
            srlTest.finishRefresh();
        }
        // 10 is the page size sent with every request, so fewer items means the last page. For
        // example, 7 items on page 3 turns off further loading; this also applies to a short first
        // page.
        if (data.getLectures().size() < 10) {
            srlTest.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_lecturer;
    }

    @OnClick({R.id.lin_back, R.id.tv_subscribe, R.id.lin_share})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lin_back:
                finish();
                break;
            case R.id.tv_subscribe:
                // The action depends on isSubscribe, which changes only in the success callbacks.
                // A second tap before a reply therefore sends the same request again.
                if (!isSubscribe) {//订阅
                    mPresenter.subscriptionTeacher(teacherId);
                } else {//取消订阅
                    mPresenter.unSubscriptionTeacher(teacherId);
                }
                break;
            case R.id.lin_share:
                // Sharing only shows a toast message.
                showToast("功能实现中");
                break;
        }
    }
}
