/*
 * Lets the user add a title and text to a recorded video and publish it with a cover image.
 * initView takes the video path from the intent and loads an image from it into ivThum. Pressing
 * launch checks the inputs, writes the shown image to a JPEG file, wraps cover and video as
 * multipart parts and passes them to EditVideoDynamicPresenter.postVideo behind a loading dialog.
 * onSuccess posts an UpdateTaskDataEvent and closes the screen, and onError shows the error
 * message.
 */
package com.syrivel.longmendao.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.syrivel.longmendao.R;
import com.syrivel.longmendao.base.BaseMvpActivity;
import com.syrivel.longmendao.bean.PostVideoBean;
import com.syrivel.longmendao.event.UpdateTaskDataEvent;
import com.syrivel.longmendao.myview.LoadingDialog;
import com.syrivel.longmendao.presenter.EditVideoDynamicPresenter;
import com.syrivel.longmendao.util.ToastUtil;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class EditVideoDynamicActivity extends BaseMvpActivity<EditVideoDynamicPresenter> {
    @BindView(R.id.iv_thum)
    ImageView ivThum;
    @BindView(R.id.rtl_play)
    RelativeLayout rtlPlay;
    @BindView(R.id.edt_dynamic_title)
    EditText edtDynamicTitle;
    @BindView(R.id.edt_dynamic_content)
    EditText edtDynamicContent;
    @BindView(R.id.tv_launch)
    TextView tvLaunch;
    @BindView(R.id.lin_top)
    LinearLayout linTop;

    /**
     * Non-null only while shown; hideLoading dismisses and clears it, and does nothing when it is
     * null.
     */
    private LoadingDialog loadingDialog;

    private EditVideoDynamicPresenter presenter;
    /**
     * Video path from the extra "videoPath", used for the cover image, the preview screen and the
     * upload; null if the extra is absent.
     */
    private String url;

    @Override
    public void initView() {
        linTop.setPadding(0, getStatusBarHeight(), 0, 0);

        presenter = new EditVideoDynamicPresenter();
        presenter.attachView(this);

        url = getIntent().getStringExtra("videoPath");
        if (url != null) {
            // thumbnail(0.2f) first shows a copy at 20% of full size while the full image loads.
            Glide.with(this).asBitmap().load(url).thumbnail(0.2f).into(ivThum);
        }
    }

    @Override
    public void showLoading() {
        loadingDialog = LoadingDialog.newInstance("正在发布");
        // Not cancelable, so the user cannot dismiss it while the upload runs.
        loadingDialog.setCancelable(false);
        loadingDialog.show(getFragmentManager());
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_video_dynamic;
    }

    @Override
    public void onError(Throwable e) {
        ToastUtil.showShort(this, e.getMessage());
    }

    @OnClick({R.id.rtl_play, R.id.back, R.id.tv_launch})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.rtl_play:
                // Opens VideoDetailActivity with the same path under the extra "url".
                Intent intent = new Intent(EditVideoDynamicActivity.this, VideoDetailActivity.class);
                intent.putExtra("url", url);
                startActivity(intent);
                break;
            case R.id.tv_launch:
                // Checks title, then content, then cover; the first failure shows a toast and
                // returns without uploading.
                String title = edtDynamicTitle.getText().toString();
                String content = edtDynamicContent.getText().toString();
                if (title.isEmpty()) {
                    ToastUtil.showShort(EditVideoDynamicActivity.this,"请输入标题");
                    return;
                }
                if (content.isEmpty()) {
                    ToastUtil.showShort(EditVideoDynamicActivity.this ,"请输入内容");
                    return;
                }
                // The drawable is a BitmapDrawable only once the image has been delivered;
                // anything else, or none, means there is no bitmap to save yet.
                if (!(ivThum.getDrawable() instanceof BitmapDrawable)) {
                    ToastUtil.showShort(EditVideoDynamicActivity.this, "封面未加载完成");
                    return;
                }
                Bitmap bitmap = ((BitmapDrawable) ivThum.getDrawable()).getBitmap();
                // null is returned if writing the file failed.
                File coverFile = saveBitmapFile(bitmap);
                if (coverFile == null) {
                    ToastUtil.showShort(EditVideoDynamicActivity.this, "封面保存失败");
                    return;
                }
                // The cover goes in form field "cover" under its timestamp file name, and the
                // video in field "video" under its own file name.
                RequestBody coverRequestBody = RequestBody.create(MediaType.parse("image/png"), coverFile);
                MultipartBody.Part coverPart = MultipartBody.Part.createFormData("cover", coverFile.getName(), coverRequestBody);
                File videoFile = new File(url);
                RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), videoFile);
                MultipartBody.Part videoPart = MultipartBody.Part.createFormData("video", videoFile.getName(), requestBody);
                showLoading();
                presenter.postVideo(title, content, coverPart, videoPart);

                break;
        }

    }

    /*
     * 获取状态栏高度
     * */
    @Override
    public int getStatusBarHeight() {
        // Returns 0 when the platform dimen status_bar_height is not found, since its resource id
        // is then 0.
        int result = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }

        return result;
    }

    /**
     * 将bitmap保存为jpg文件
     */
    public File saveBitmapFile(Bitmap bitmap) {
        // Saves into a folder under external storage, named by the current time in milliseconds so
        // each call writes a new file, as JPEG at quality 100. The stream is closed by
        // try-with-resources, and an IOException returns null, which onClick treats as a failed
        // save.
        String dirPath = Environment.getExternalStorageDirectory().getPath() + File.separator + "/longmendao/";
        File dir = new File(dirPath);
        if (!dir.exists()) {
            dir.mkdir();
        }
        File picFile = new File(dirPath + "/" + System.currentTimeMillis() + ".jpg");
        try (BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(picFile))) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            bos.flush();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return picFile;
    }

    public void onSuccess(PostVideoBean postVideoBean) {
        // Posts UpdateTaskDataEvent on EventBus's default bus for any subscribers, then closes the
        // screen.
        ToastUtil.showShort(this, "发布成功");
        EventBus.getDefault().post(new UpdateTaskDataEvent());
        finish();
    }
}
