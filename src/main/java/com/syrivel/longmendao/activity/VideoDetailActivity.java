/*
 * Plays a local video file whose path comes in the "url" extra, with the platform's play and pause
 * controls, and closes on the back icon. initView builds and attaches the presenter, sets the
 * title and top padding, and starts playback at once. onPause pauses the player and onDestroy
 * stops it, so it does not keep running after the screen goes away.
 */
package com.syrivel.longmendao.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syrivel.longmendao.R;
import com.syrivel.longmendao.base.BaseMvpActivity;
import com.syrivel.longmendao.bean.BaseObjectBean;
import com.syrivel.longmendao.bean.LoginBean;
import com.syrivel.longmendao.contract.VideoDetailContract;
import com.syrivel.longmendao.presenter.VideoDetailPresenter;

/**
 * 视频预览：播放EditVideoDynamicActivity传来的本地视频路径（extra "url"）。
 */
public class VideoDetailActivity extends BaseMvpActivity<VideoDetailPresenter> implements VideoDetailContract.View {

    @BindView(R.id.iv_back2)
    ImageView ivBack2;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.lin_top)
    LinearLayout linTop;
    @BindView(R.id.video_view)
    VideoView videoView;
    private VideoDetailPresenter videoDetailPresenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_detail;
    }

    @Override
    public void initView() {
        videoDetailPresenter = new VideoDetailPresenter();
        videoDetailPresenter.attachView(this);
        title.setText("视频预览");
        linTop.setPadding(0, getStatusBarHeight(), 0, 0);
        String url = getIntent().getStringExtra("url");
        // Without the extra, nothing is set up and the video view stays empty.
        if (url != null) {
            videoView.setMediaController(new MediaController(this));
            videoView.setVideoPath(url);
            videoView.start();
        }
    }

    @Override
    public void onSuccess(BaseObjectBean<LoginBean> loginBean) {

    }

    @Override
    protected void onPause() {
        super.onPause();
        videoView.pause();
    }

    @Override
    protected void onDestroy() {
        // stopPlayback releases the player. It runs on every destroy, even when no path was given.
        videoView.stopPlayback();
        super.onDestroy();
    }

    @OnClick(R.id.iv_back2)
    public void onClick(View view) {
        finish();
    }
}
