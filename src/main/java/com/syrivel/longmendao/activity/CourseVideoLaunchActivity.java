/*
 * Plays one lesson of a lecture, lets the user move through that lecture's lessons, and keeps the
 * server's watch history and wishlist state in step through a presenter. initView reads the lesson
 * list, start position, lecture id and cover image from the launching intent. It then asks the
 * presenter either for the saved history (position -1) or straight for the chosen lesson's media
 * URL; the answers come back through onGetHistorySuccess, onSuccess and onGetStatsSuccess. Player
 * events write progress back with putHistory, and the end of a lesson opens a dialog that either
 * restarts this activity at the next position or opens the roadmap screen. currentPosition is the
 * shared index that every lesson lookup uses.
 */
package com.syrivel.longmendao.activity;

import android.content.Intent;
import android.os.Parcelable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.JZVideoPlayerStandard;

import com.bumptech.glide.Glide;
import com.syrivel.longmendao.R;
import com.syrivel.longmendao.adapter.AllCourseAdapter;
import com.syrivel.longmendao.base.BaseMvpActivity;
import com.syrivel.longmendao.bean.LectureAccountBean;
import com.syrivel.longmendao.bean.LectureDetailBean;
import com.syrivel.longmendao.bean.LectureUrlBean;
import com.syrivel.longmendao.bean.MyCourseBean;
import com.syrivel.longmendao.contract.CourseVideoLaunchContract;
import com.syrivel.longmendao.dialog.ButtomShareDialog;
import com.syrivel.longmendao.dialog.FinishCourseDialog;
import com.syrivel.longmendao.myview.MediaItemDecoration;
import com.syrivel.longmendao.myview.MyJzvdPlayer;
import com.syrivel.longmendao.presenter.CourseVideoLaunchPresenter;
import com.syrivel.longmendao.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class CourseVideoLaunchActivity extends BaseMvpActivity<CourseVideoLaunchPresenter> implements CourseVideoLaunchContract.View {
    @BindView(R.id.tv_course_name)
    TextView tvCourseName;
    @BindView(R.id.tv_course_time)
    TextView tvCourseTime;
    @BindView(R.id.lin_share)
    LinearLayout linShare;
    @BindView(R.id.lin_collection)
    LinearLayout linCollection;
    @BindView(R.id.iv_collection)
    ImageView ivCollection;
    @BindView(R.id.lin_download)
    LinearLayout linDownload;
    @BindView(R.id.recyclerview_all_course)
    RecyclerView recyclerviewAllCourse;
    @BindView(R.id.lin_top)
    LinearLayout lintop;
    @BindView(R.id.player)
    MyJzvdPlayer player;

    private AllCourseAdapter allCourseAdapter;
    /**
     * Lessons from the "lecture" intent extra; the adapter, the lesson count text and every
     * position lookup read this same list, so it must be non-null before initView reaches the
     * adapter.
     */
    private List<LectureDetailBean.LessonsBean> lessonsBeans;
    /**
     * Index into lessonsBeans of the lesson now playing; -1 from the intent means no lesson has
     * been chosen yet, and onGetHistorySuccess then replaces it.
     */
    private int currentPosition;
    private String lectureId;
    private String imgUrl;
    /**
     * Null until onGetStatsSuccess runs; the collection tap does nothing while it is null, and the
     * wish callbacks set its flag to match the server.
     */
    private LectureAccountBean stats;
    /**
     * Set from the URL response's type: any type other than "video" counts as audio.
     */
    private boolean isAudio;

    @Override
    public void initView() {
        // The presenter is created and attached before any request below, so its callbacks have a
        // view to call.
        mPresenter = new CourseVideoLaunchPresenter();
        mPresenter.attachView(this);
        // Top padding equal to the status bar height keeps the header below the status bar.
        lintop.setPadding(0, getStatusBarHeight(), 0, 0);
        Intent intent = getIntent();
        if (intent != null) {
            lessonsBeans = intent.getParcelableArrayListExtra("lecture");
            // Defaults to -1 when no position was passed, and that selects the history path below.
            currentPosition = intent.getIntExtra("position", -1);
            lectureId = intent.getStringExtra("lectureId");
            imgUrl = intent.getStringExtra("imgUrl");

        }
        Glide.with(this).load(imgUrl).into(player.thumbImageView);//设置背景大图


        // With position -1 the saved history picks the lesson; with position 2, for example, the
        // third lesson's URL is requested at once.
        if (currentPosition == -1) {
            mPresenter.getHistory(lectureId);
        } else {
            mPresenter.getLectrueUrl(lessonsBeans.get(currentPosition).getLesson_id());

        }
        // Stats are requested apart from the lesson lookup; their reply sets the collection icon.
        mPresenter.getStats(lectureId);
        player.backButton.setOnClickListener(view -> {
            finish();
        });
        player.setOnVideoPlayListener(new MyJzvdPlayer.OnVideoPlayListener() {
            @Override
            public void onVideoStart() {

                // Each time playback starts, the current lesson and playback offset are saved, so
                // the history follows the lesson that is actually playing.
                mPresenter.putHistory(lectureId, lessonsBeans.get(currentPosition).getLesson_id(), player.getCurrentPositionWhenPlaying());
                // Audio has no picture of its own, so the cover image's drawable becomes the
                // background of the player's thumbnail container.
                if (isAudio)
                    ((RelativeLayout) player.thumbImageView.getParent()).setBackground(player.thumbImageView.getDrawable());
            }

            @Override
            public void onComplete() {

                // Unless this is the last lesson, history moves ahead to the next lesson at offset
                // 0, so a later visit starts there. With 5 lessons and currentPosition 4, nothing
                // is saved.
                if (currentPosition != (lessonsBeans.size() - 1))
                    mPresenter.putHistory(lectureId, lessonsBeans.get(currentPosition + 1).getLesson_id(), 0L);
                new FinishCourseDialog(CourseVideoLaunchActivity.this)
                        .setImgUrl(imgUrl)
                        .setOnBtnClickListener(new FinishCourseDialog.OnBtnClickListener() {
                            @Override
                            public void onGoStudyClick() {
                                //当是最后一课程的时候）
                                if (currentPosition == (lessonsBeans.size() - 1)) {
                                    showToast("本课程已经学完了哦，看看学习路线图吧");
                                    Intent intent = new Intent(CourseVideoLaunchActivity.this, LearningRoadMapActivity.class);
                                    startActivity(intent);
                                    finish();

                                } else {
                                    // Restarts this activity with the same list, lecture id and
                                    // cover, and position + 1, so the next lesson loads through
                                    // initView's direct URL path.
                                    Intent intent_activity = new Intent(CourseVideoLaunchActivity.this, CourseVideoLaunchActivity.class);
                                    intent_activity.putParcelableArrayListExtra("lecture", (ArrayList<? extends Parcelable>) lessonsBeans);
                                    intent_activity.putExtra("lectureId", lectureId);
                                    intent_activity.putExtra("position", currentPosition + 1);
                                    intent_activity.putExtra("imgUrl", imgUrl);
                                    startActivity(intent_activity);
                                }

                                // Closes this instance once the next screen has been started.
                                finish();

                            }

                            @Override
                            public void onSeeStudyMapClick() {
                                Intent intent = new Intent(CourseVideoLaunchActivity.this, LearningRoadMapActivity.class);
                                startActivity(intent);
                                finish();
                            }
                        }).show();
            }


            @Override
            public void onVideoPause() {
                // Pausing also saves the offset, so leaving partway through a lesson keeps the
                // place.
                mPresenter.putHistory(lectureId, lessonsBeans.get(currentPosition).getLesson_id(), player.getCurrentPositionWhenPlaying());
            }
        });
        // The adapter is given the same list, lecture id and cover image as this screen.
        allCourseAdapter = new AllCourseAdapter(this, lessonsBeans, lectureId, imgUrl);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        // 设置滑动类型为水平滑动
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);

        recyclerviewAllCourse.setAdapter(allCourseAdapter);
        recyclerviewAllCourse.addItemDecoration(new MediaItemDecoration(10));
        recyclerviewAllCourse.setLayoutManager(manager);
        // Shows the total number of lessons in the list.
        tvCourseTime.setText("共" + lessonsBeans.size() + "个课时");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_course_video_launch;
    }


    @Override
    public void onSuccess(LectureUrlBean bean) {
        // The title is set before the null check, so it changes even when the response is null.
        tvCourseName.setText(lessonsBeans.get(currentPosition).getTitle());
        if (bean != null) {
            if (bean.getType().equals("video")) {
                isAudio = false;
            } else {
                isAudio = true;
            }
            // An empty URL leaves the player without a source.
            if (!"".equals(bean.getUrl())) {
                player.setUp(bean.getUrl(), 0);

            }
        }

    }

    @Override
    public void onGetStatsSuccess(LectureAccountBean stats) {
        this.stats = stats;

        // Picks one of the two collection icons according to the wishlist flag.
        if (this.stats.isWishlisted()) {
            ivCollection.setImageResource(R.mipmap.start_icon);

        } else {
            ivCollection.setImageResource(R.mipmap.course_start_icon);
        }
    }

    @Override
    public void onWishSuccess() {
        ToastUtil.showShort(this, "已收藏");
        ivCollection.setImageResource(R.mipmap.start_icon);
        // Updating the local flag makes the next collection tap send the opposite request.
        stats.setWishlisted(true);
    }

    @Override
    public void onDelWishSuccess() {
        ToastUtil.showShort(this, "取消收藏");
        ivCollection.setImageResource(R.mipmap.course_start_icon);
        stats.setWishlisted(false);
    }

    @Override
    public void onGetHistorySuccess(MyCourseBean.LecturesBean lecturesBean) {

        // Finds the last-watched lesson by matching its id. Without a last lesson, or with one
        // that is not in the list, playback starts at the first one.
        if (lecturesBean.getLast_lesson() != null) {
            // If the last lesson's id matches the item at index 3, for example, currentPosition
            // becomes 3; if nothing matches, it stays 0.
            currentPosition = 0;
            for (int i = 0; i < lessonsBeans.size(); i++) {
                if (lecturesBean.getLast_lesson().getLesson_id().equals(lessonsBeans.get(i).getLesson_id())) {
                    currentPosition = i;
                    break;
                }

            }
        } else {
            currentPosition = 0;

        }
        // With the position settled, this request carries on the same path that initView takes for
        // a known position.
        mPresenter.getLectrueUrl(lessonsBeans.get(currentPosition).getLesson_id());

    }


    @OnClick({R.id.iv_back2, R.id.tv_view_detail, R.id.lin_share, R.id.lin_collection, R.id.lin_download})
    public void onClick(View view) {
        switch (view.getId()) {
            // Both the second back icon and the view-detail text just close the screen.
            case R.id.iv_back2:
            case R.id.tv_view_detail:
                finish();

                break;

            case R.id.lin_share:
                new ButtomShareDialog(CourseVideoLaunchActivity.this)
                        .setTitle(lessonsBeans.get(currentPosition).getTitle())
                        .setSubTitle("龙门岛课程学习").setImgUrl(null).show();
                break;
            case R.id.lin_collection:

                // Wishlist changes need a login; without one, the login flow starts instead.
                if (isLogin()) {
                    // Taps are ignored until the stats reply has set stats, because the request to
                    // send depends on its flag.
                    if (stats == null) {
                        break;
                    }
                    if (stats.isWishlisted()) {
                        mPresenter.delWishList(lectureId);
                    } else {
                        mPresenter.wishList(lectureId);
                    }
                } else {
                    goToLogin();
                }
                break;
            case R.id.lin_download:
                // The download button only shows a toast; no download starts.
                showToast("缓存功能暂不开放");
                break;
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Every player is released when the screen pauses, so playback does not go on behind
        // another screen.
        JZVideoPlayerStandard.releaseAllVideos();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {

        super.onDestroy();
    }


    @Override
    public void onBackPressed() {
        // The player handles back first (such as leaving full screen); the activity closes only if
        // the player did not handle it.
        if (JZVideoPlayerStandard.backPress())
            return;
        super.onBackPressed();
    }
}
