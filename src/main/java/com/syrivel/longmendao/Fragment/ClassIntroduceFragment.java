/*
 * Shows a lecture's introduction: a teacher header, a subscription label, detail images, a
 * horizontally paged list of learning roadmaps and a preview of comments. The lecture comes from
 * the fragment arguments. setContent fills the views and asks the presenter for the roadmap;
 * onSuccess then asks for the first three comments, and onGetCommentSuccess places them. The
 * all-comments dialog pages through comments by calling getData, whose results return through the
 * same onGetCommentSuccess and are forwarded to the dialog while it is showing.
 */
package com.syrivel.longmendao.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.syrivel.longmendao.R;
import com.syrivel.longmendao.activity.LearningRoadMapActivity;
import com.syrivel.longmendao.activity.LearningRoadMapDetailActivity;
import com.syrivel.longmendao.activity.LecturerActivity;
import com.syrivel.longmendao.adapter.ClassIntroduceCommentAdapter;
import com.syrivel.longmendao.adapter.RoadMapContentAdapter;
import com.syrivel.longmendao.base.BaseMvpFragment;
import com.syrivel.longmendao.bean.LectureCommentBean;
import com.syrivel.longmendao.bean.LectureDetailBean;
import com.syrivel.longmendao.bean.LectureRoadMapBean;
import com.syrivel.longmendao.contract.ClassIntroduceFragmentContract;
import com.syrivel.longmendao.dialog.ButtomDialogAllCommentView;
import com.syrivel.longmendao.myview.AdjustImageView;
import com.syrivel.longmendao.myview.LinePagerIndicatorDecoration;
import com.syrivel.longmendao.presenter.ClassIntroduceFragmentPresenter;

import java.util.ArrayList;
import java.util.List;

public class ClassIntroduceFragment extends BaseMvpFragment<ClassIntroduceFragmentPresenter>
        implements ClassIntroduceFragmentContract.View, ButtomDialogAllCommentView.IGetData {
    @BindView(R.id.rtl_lecturer_introdudce)
    RelativeLayout rtlLecturerIntrodudce;
    @BindView(R.id.recyclerview_class_introduce_comment)
    RecyclerView recyclerviewClassIntroduceComment;
    @BindView(R.id.recyclerview_road_map_content)
    RecyclerView recyclerviewRoadMapContent;
    @BindView(R.id.recycler_road_map_bottom)
    RecyclerView recyclerRoadMapBottom;

    @BindView(R.id.iv_lecturer_img)
    ImageView ivLecturerImg;
    @BindView(R.id.tv_subscribe)
    TextView tvSubscribe;
    @BindView(R.id.tv_lecturer_introduce)
    TextView tvLecturerIntroduce;
    @BindView(R.id.tv_road_map_detail)
    TextView tvRoadMapDetail;
    @BindView(R.id.tv_view_all_comment)
    TextView tvViewAllComment;
    @BindView(R.id.iv_start_1)
    ImageView ivStart1;
    @BindView(R.id.iv_start_2)
    ImageView ivStart2;
    @BindView(R.id.iv_start_3)
    ImageView ivStart3;
    @BindView(R.id.iv_start_4)
    ImageView ivStart4;
    @BindView(R.id.iv_start_5)
    ImageView ivStart5;
    @BindView(R.id.tv_start)
    TextView tvStart;
    @BindView(R.id.iv_lecturer_intro)
    ImageView ivLecturerIntro;
    @BindView(R.id.lin_lecture_img)
    LinearLayout linLectureImg;
    private ClassIntroduceCommentAdapter classIntroduceCommentAdapter;
    private RoadMapContentAdapter roadMapContentAdapter;

    /**
     * Null until the roadmap request succeeds; the roadmap click checks it before use.
     */
    private List<LectureRoadMapBean.RoadmapsBean> roadmaps;
    private LectureDetailBean lectureDetailBean;
    /**
     * Starts empty and is handed to the comment adapter.
     */
    private List<LectureCommentBean.ReviewsBean> reviews = new ArrayList<>();
    /**
     * Recreated on each all-comments click; onGetCommentSuccess forwards results only while it is
     * showing.
     */
    private ButtomDialogAllCommentView buttomDialogAllCommentView;


    @Override
    protected void initView(View view) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Without arguments, lectureDetailBean stays null, setContent does nothing and no
            // request is sent.
            lectureDetailBean = bundle.getParcelable("lecture");
            boolean isBuyed = bundle.getBoolean("isBuyed");

        }
        mPresenter = new ClassIntroduceFragmentPresenter();
        mPresenter.attachView(this);
        classIntroduceCommentAdapter = new ClassIntroduceCommentAdapter(reviews);
        recyclerviewClassIntroduceComment.setAdapter(classIntroduceCommentAdapter);
        recyclerviewClassIntroduceComment.setLayoutManager(new LinearLayoutManager(getActivity()));

        // roadmaps is still null here; the data arrives later through refreshData in onSuccess.
        roadMapContentAdapter = new RoadMapContentAdapter(getActivity(), roadmaps);
        recyclerviewRoadMapContent.setAdapter(roadMapContentAdapter);


        // A horizontal layout plus PagerSnapHelper makes each swipe settle on one roadmap item.
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        PagerSnapHelper scrollHelper = new PagerSnapHelper();

        recyclerviewRoadMapContent.setLayoutManager(layoutManager);
        scrollHelper.attachToRecyclerView(recyclerviewRoadMapContent);
        recyclerviewRoadMapContent.addItemDecoration(new LinePagerIndicatorDecoration());

        // Must run after the adapters exist, because its request ends in onSuccess and
        // onGetCommentSuccess, which use them.
        setContent(lectureDetailBean);

    }

    private void setContent(LectureDetailBean lectureDetailBean) {
        if (lectureDetailBean != null) {


            if (lectureDetailBean.getTeacher().getAccount().isSubscribed()) {
                tvSubscribe.setText("已订阅");
            } else {
                tvSubscribe.setText("订阅");
            }
            Glide.with(this).load(lectureDetailBean.getTeacher().getCover()).into(ivLecturerImg);
            tvLecturerIntroduce.setText(lectureDetailBean.getTeacher().getDetail());

            // Removing the old images first keeps repeated calls from stacking duplicates.
            linLectureImg.removeAllViews();
            for (String image : lectureDetailBean.getDetail_images()) {

                AdjustImageView imageView = new AdjustImageView(getActivity());
                // Each image fills its view, while adjustViewBounds lets the view's bounds follow
                // the image's aspect ratio.
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                imageView.setAdjustViewBounds(true);
                Glide.with(this).load(image).placeholder(R.drawable.loading).into(imageView);
                linLectureImg.addView(imageView);
            }
            // Starts the chain: the roadmap comes first, and the comments follow from onSuccess.
            mPresenter.getLectureRoadMap(lectureDetailBean.getLecture_id());

        }


    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_class_introduce;
    }

    @Override
    public void onSuccess(LectureRoadMapBean lectureRoadMapBean) {
        // Kept for the roadmap detail click, which opens the first entry.
        roadmaps = lectureRoadMapBean.getRoadmaps();
        roadMapContentAdapter.refreshData(lectureRoadMapBean.getRoadmaps());
        // Asks for 3 comments on page 1; onGetCommentSuccess treats a currentSize of 3 as this
        // preview.
        mPresenter.getLectureComment(lectureDetailBean.getLecture_id(), 3, 1);

    }


    @Override
    public void onGetCommentSuccess(LectureCommentBean lectureCommentBean, int currentSize) {
        // A currentSize of 3 marks the preview: an empty list shows the adapter's empty view,
        // otherwise the reviews are appended. Any other size is a dialog page and is dropped if
        // the dialog is gone or closed.
        if (currentSize == 3) {
            if (lectureCommentBean.getReviews().size() == 0) {
                showEmptyView(classIntroduceCommentAdapter);
            } else {
                classIntroduceCommentAdapter.addData(lectureCommentBean.getReviews());
            }
        } else {
            if (buttomDialogAllCommentView != null && buttomDialogAllCommentView.isShowing()) {
                buttomDialogAllCommentView.onGetCommentSuccess(lectureCommentBean);
            }
        }

    }


    @OnClick(R.id.rtl_lecturer_introdudce)
    public void onClick() {
        // Needs lectureDetailBean, so it depends on the arguments having carried a lecture.
        Intent intent = new Intent(getActivity(), LecturerActivity.class);
        intent.putExtra("teacherId", lectureDetailBean.getTeacher().getTeacher_id());
        startActivity(intent);
    }

    @OnClick({R.id.tv_road_map_detail, R.id.tv_view_all_comment})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_road_map_detail:
                // With at least one roadmap, opens the first one's detail with its id and title;
                // when none is loaded or the list is empty, opens the general roadmap activity.
                if (roadmaps != null && roadmaps.size() != 0) {
                    Intent intent = new Intent(getActivity(), LearningRoadMapDetailActivity.class);
                    intent.putExtra("roadMapId", roadmaps.get(0).getRoadmap_id());
                    intent.putExtra("title", roadmaps.get(0).getTitle());
                    startActivity(intent);

                } else {
                    startActivity(new Intent(getActivity(), LearningRoadMapActivity.class));
                }
                break;
            case R.id.tv_view_all_comment:
                // Passing this as IGetData lets the dialog request pages through getData.
                buttomDialogAllCommentView = new ButtomDialogAllCommentView(getActivity(),
                        R.layout.bottom_dialog_all_comment, false, false, this);

                buttomDialogAllCommentView.show();
                break;
        }
    }


    @Override
    public void getData(int num, int page) {
        // Forwards the dialog's page size and page number together with the current lecture id.
        mPresenter.getLectureComment(lectureDetailBean.getLecture_id(), num, page);
    }


}
