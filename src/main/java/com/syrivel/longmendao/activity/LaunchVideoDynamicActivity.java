/*
 * Lets the user pick one local video from a grid, preview it, and move on to
 * EditVideoDynamicActivity with its path. Once read-storage permission is held, getData loads the
 * device's videos on a worker thread, and videoHandler hands them to VIdeoAdapter on the main
 * thread. The adapter reports choices through onVideoSelect and playVideo, which set the chosen
 * entity, the thumbnail and the video path. The play button and seek bar drive CustomVideoView
 * while handler polls its position every 500 ms to update the time labels and seek bar. The
 * lifecycle methods save the position, pause, stop and cancel that polling.
 */
package com.syrivel.longmendao.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.syrivel.longmendao.R;
import com.syrivel.longmendao.adapter.VIdeoAdapter;
import com.syrivel.longmendao.base.BaseMvpActivity;
import com.syrivel.longmendao.bean.BaseObjectBean;
import com.syrivel.longmendao.bean.LoginBean;
import com.syrivel.longmendao.bean.VideoMediaEntity;
import com.syrivel.longmendao.contract.LaunchVideoDynamicContract;
import com.syrivel.longmendao.myview.CustomVideoView;
import com.syrivel.longmendao.myview.LoadingDialog;
import com.syrivel.longmendao.myview.MediaItemDecoration;
import com.syrivel.longmendao.presenter.LaunchVideoDynamicPresenter;
import com.syrivel.longmendao.util.MediaUtils;
import com.syrivel.longmendao.util.ToastUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class LaunchVideoDynamicActivity extends BaseMvpActivity<LaunchVideoDynamicPresenter> implements LaunchVideoDynamicContract.View, EasyPermissions.PermissionCallbacks, VIdeoAdapter.OnLocalVideoSelectListener {


    @BindView(R.id.main_video)
    CustomVideoView mainVideo;
    @BindView(R.id.main_totally_time)
    TextView mainTotallyTime;
    @BindView(R.id.main_current_time)
    TextView mainCurrentTime;
    @BindView(R.id.main_controller_liner)
    LinearLayout mainControllerLiner;
    @BindView(R.id.main_play_seek)
    SeekBar mainPlaySeek;
    @BindView(R.id.iv_thum)
    ImageView ivThum;
    @BindView(R.id.iv_play)
    ImageView ivPlay;
    @BindView(R.id.act_testmovie_videolayout)
    LinearLayout actTestmovieVideolayout;
    @BindView(R.id.recyclerview_video)
    RecyclerView recyclerviewVideo;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.lin_top)
    LinearLayout linTop;

    /**
     * Set once a video is chosen; the play button ignores taps until then.
     */
    private boolean isSelect = false;

    /**
     * Message code for the playback polling loop run by handler.
     */
    public static final int UPDATA_VIDEO_NUM = 1;
    /**
     * Playback position in ms, saved in onPause and sought back to in onResume.
     */
    private int currentPosition = 0;
    private VIdeoAdapter vIdeoAdapter;
    /**
     * Delivers the loaded video list to the main thread after getData's worker finishes.
     */
    private Handler videoHandler = new WithoutLeakHandler(this);
    /**
     * Replaced by the worker thread's query result, and again by the list the adapter passes to
     * onVideoSelect.
     */
    private List<VideoMediaEntity> data = new ArrayList<>();
    /**
     * Message code that videoHandler's handleMessage acts on.
     */
    private static final int GET_LOCAL_VIDEOS = 10001;
    private LoadingDialog loadingDialog;

    /**
     * Chosen video, null until onVideoSelect runs; tv_next refuses to continue while it is null.
     */
    private VideoMediaEntity videoMediaEntity;

    // 声明一个String数组用来存储申请的权限
    private String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE};

    @Override
    public void initView() {
        //        头部占位.
        linTop.setPadding(0, getStatusBarHeight(), 0, 0);

        // The load result is handled by videoHandler on the main thread only after initView
        // returns, so the adapter set up below already exists by then.
        getPermission();

        vIdeoAdapter = new VIdeoAdapter(this, this);
        recyclerviewVideo.setAdapter(vIdeoAdapter);
        recyclerviewVideo.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerviewVideo.addItemDecoration(new MediaItemDecoration(8, 3));
        vIdeoAdapter.setData(data);

        ivPlay.setOnClickListener(v -> {
            if(!isSelect){
                return;
            }
            // Pausing stops the polling loop and shows the play icon; starting hides the
            // thumbnail, starts playback and sends one poll at once, which then reschedules
            // itself.
            if (mainVideo.isPlaying()) {
                mainVideo.pause();
                handler.removeMessages(UPDATA_VIDEO_NUM);
                ivPlay.setImageResource(R.mipmap.video_play_icon);
            } else {
                ivThum.setVisibility(View.GONE);
                mainVideo.start();
                handler.sendEmptyMessage(UPDATA_VIDEO_NUM);
                ivPlay.setImageResource(R.mipmap.video_pause_icon);

            }
        });
        mainPlaySeek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Every progress change, including those set by the polling loop, rewrites the
                // current time; reaching the full duration switches back to the play icon.
                updataTimeFormat(mainCurrentTime, progress);
                if (mainVideo.getDuration() == progress) {
                    ivPlay.setImageResource(R.mipmap.video_play_icon);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Polling stops while the thumb is dragged so setProgress does not pull it back;
                // on release the video seeks to the dropped position and polling resumes.
                handler.removeMessages(UPDATA_VIDEO_NUM);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                int progress = seekBar.getProgress();
                mainVideo.seekTo(progress);
                handler.sendEmptyMessage(UPDATA_VIDEO_NUM);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    private void getPermission() {
        // 用EasyPermissions判断是否已经获取权限
        if (EasyPermissions.hasPermissions(LaunchVideoDynamicActivity.this, permissions)) {
            getData();
        } else {
            EasyPermissions.requestPermissions(LaunchVideoDynamicActivity.this,
                    "需要获取您的相册、照相使用权限", 1, permissions);
        }
    }

    private void getData() {
        // The loader is shown before the worker starts and is dismissed in videoHandler when the
        // list arrives.
        loadingDialog = LoadingDialog.newInstance("加载中");
        loadingDialog.show(getFragmentManager());
        loadingDialog.setCancelable(false);
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The query runs off the main thread; its result is written to data before the
                // message is sent, and videoHandler reads it there.
                data = MediaUtils.getAllVideoInfos(LaunchVideoDynamicActivity.this);
                videoHandler.sendEmptyMessage(GET_LOCAL_VIDEOS);
            }
        }).start();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mainVideo != null) {
            // Restores the position saved in onPause.
            mainVideo.seekTo(currentPosition);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        currentPosition = mainVideo.getCurrentPosition();
        handler.removeMessages(UPDATA_VIDEO_NUM);
        if (mainVideo != null) {

            mainVideo.pause();
            ivPlay.setImageResource(R.mipmap.video_play_icon);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mainVideo != null) {
            // stopPlayback releases the player once the screen is no longer visible.
            mainVideo.stopPlayback();

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes pending messages on both handlers so neither of them updates views after
        // destroy.
        handler.removeMessages(UPDATA_VIDEO_NUM);
        videoHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Polling loop: each UPDATA_VIDEO_NUM message reads position and duration, updates both labels
     * and the seek bar's range and progress, and schedules the next poll 500 ms later. It runs
     * until those messages are removed.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == UPDATA_VIDEO_NUM) {
                int currentPosition = mainVideo.getCurrentPosition();
                int totalDuration = mainVideo.getDuration();
                updataTimeFormat(mainTotallyTime, totalDuration);
                updataTimeFormat(mainCurrentTime, currentPosition);
                mainPlaySeek.setMax(totalDuration);
                mainPlaySeek.setProgress(currentPosition);
                handler.sendEmptyMessageDelayed(UPDATA_VIDEO_NUM, 500);
            }
        }
    };

    /**
     * Turns milliseconds into mm:ss, or hh:mm:ss when there is at least one whole hour. Example:
     * 3725000 ms is 3725 s, giving hour 1, minute 2, second 5 and 01:02:05; 65000 ms gives 01:05.
     */
    private void updataTimeFormat(TextView textView, int progress) {
        progress = progress / 1000;
        int hour = progress / 3600;
        int minute = progress % 3600 / 60;
        int second = progress % 60;
        if (hour != 0) {
            textView.setText(String.format("%02d:%02d:%02d", hour, minute, second));
        } else {
            textView.setText(String.format("%02d:%02d", minute, second));
        }

    }

    @Override
    public void onSuccess(BaseObjectBean<LoginBean> data) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_launch_video_dynamic;
    }

    /**
     * Inner handler that reads the activity's fields directly; on GET_LOCAL_VIDEOS it closes the
     * loader and gives the loaded list to the adapter.
     */
    private class WithoutLeakHandler extends Handler {

        private WeakReference<LaunchVideoDynamicActivity> weakReference;
        private LaunchVideoDynamicActivity mActivity;

        public WithoutLeakHandler(LaunchVideoDynamicActivity activity) {
            weakReference = new WeakReference<>(mActivity);
            mActivity = activity;
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == GET_LOCAL_VIDEOS) {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                    loadingDialog = null;
                }
                vIdeoAdapter.setData(data);
                vIdeoAdapter.notifyDataSetChanged();
            }
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 接收权限请求的结果
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        getData();
    }

    /**
     * Nothing happens on denial, so the grid stays empty.
     */
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {

    }

    @Override
    public void onVideoSelect(View view, int pos, List<VideoMediaEntity> videoMediaEntityList) {
        // Adopts the adapter's list, marks a choice as made and pauses any playback. It then shows
        // the chosen video's thumbnail through Glide, with a 0.2-size thumbnail first, until play
        // is pressed.
        data = videoMediaEntityList;
        isSelect = true;
        if (mainVideo.isPlaying()) {
            mainVideo.pause();
            ivPlay.setImageResource(R.mipmap.video_play_icon);
        }
        ivThum.setVisibility(View.VISIBLE);
        Glide.with(LaunchVideoDynamicActivity.this).asBitmap().load(videoMediaEntityList.get(pos).getPath()).thumbnail(0.2f).into(ivThum);
        videoMediaEntity = videoMediaEntityList.get(pos);
        vIdeoAdapter.notifyDataSetChanged();
    }

    @Override
    public void playVideo(String path) {
        // Only sets the source; playback starts when the play button is tapped.
        mainVideo.setVideoPath(path);
    }

    @OnClick({R.id.tv_cancel, R.id.tv_next})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.tv_next:
                // Requires a chosen video no longer than 60000 ms, one minute. The path goes to
                // EditVideoDynamicActivity under videoPath, and this screen finishes so that back
                // skips it.
                if(videoMediaEntity == null){
                    ToastUtil.showShort(LaunchVideoDynamicActivity.this, "请选择视频");
                    return;
                }else if(videoMediaEntity.getNumDuration() > 60000){
                    ToastUtil.showShort(LaunchVideoDynamicActivity.this, "请选择不大于一分钟的视频");
                    return;
                }
                Intent intent = new Intent(LaunchVideoDynamicActivity.this, EditVideoDynamicActivity.class);
                intent.putExtra("videoPath", videoMediaEntity.getPath());
                startActivity(intent);
                finish();
                break;
        }
    }
}
