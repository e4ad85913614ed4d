/*
 * Lets the user write a titled post with up to nine images and sends it to
 * LaunchImageTextDynamicPresenter as multipart parts. The ImageSelector picker returns its full
 * selection to onActivityResult, which syncs selectedImgs with the ZzImageBox so that position i
 * means the same image in both, and a delete in the box removes the same index from the list.
 * isSelectImg tracks whether any image is chosen and also swaps the launch button background.
 * Tapping launch checks title, content and images in that order, builds the parts and calls the
 * presenter. The outcome reaches this view through showLoading, hideLoading, onSuccess and
 * onError.
 */
package com.syrivel.longmendao.activity;

import android.Manifest;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.donkingliang.imageselector.utils.ImageSelector;
import com.syrivel.longmendao.R;
import com.syrivel.longmendao.base.BaseMvpActivity;
import com.syrivel.longmendao.bean.PostImgAndTextDynamic;
import com.syrivel.longmendao.contract.LaunchImageTextDynamicContract;
import com.syrivel.longmendao.event.UpdateTaskDataEvent;
import com.syrivel.longmendao.myview.LoadingDialog;
import com.syrivel.longmendao.myview.ZzImageBox;
import com.syrivel.longmendao.presenter.LaunchImageTextDynamicPresenter;
import com.syrivel.longmendao.util.ErrorUtil;
import com.syrivel.longmendao.util.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import pub.devrel.easypermissions.EasyPermissions;

public class LaunchImageTextDynamicActivity extends BaseMvpActivity<LaunchImageTextDynamicPresenter> implements LaunchImageTextDynamicContract.View, EasyPermissions.PermissionCallbacks {

    @BindView(R.id.zz_image_box_right)
    ZzImageBox imageBoxAddMode;
    @BindView(R.id.edt_dynamic_content)
    EditText edtDynamicContent;
    @BindView(R.id.edt_dynamic_title)
    EditText edtDynamicTitle;
    @BindView(R.id.tv_launch)
    TextView tvLaunch;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.lin_top)
    LinearLayout linTop;

    /**
     * Request code handed to ImageSelector; onActivityResult acts only on results carrying it.
     */
    private static final int REQUEST_CODE = 17;

    private static final int GET_PHOTO_ALBUM_CODE = 10001;

    // 声明一个String数组用来存储申请的权限
    private String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Chosen image paths in display order, kept index-aligned with imageBoxAddMode. The list is
     * passed back to the picker so a reopened picker shows them ticked, and element 0 becomes the
     * cover on launch.
     */
    private ArrayList<String> selectedImgs = new ArrayList<>();

    /**
     * Set in showLoading and cleared in hideLoading, so it is non-null only while the posting
     * dialog is up.
     */
    private LoadingDialog loadingDialog;

    /**
     * True while at least one image is chosen; the launch check refuses to post without it.
     */
    private boolean isSelectImg = false;

    @Override
    public void initView() {
        // 头部占位.
        // Pads the header by the status bar height so it sits below the bar.
        linTop.setPadding(0, getStatusBarHeight(), 0, 0);

        // Creates the presenter and attaches this activity as its view, for the contract callbacks
        // below.
        mPresenter = new LaunchImageTextDynamicPresenter();
        mPresenter.attachView(this);

        // The online loader is left empty; images here enter the box as local paths through
        // addImage.
        imageBoxAddMode.setOnlineImageLoader((imageView, url) -> {

        });

        imageBoxAddMode.setAddPicId(R.mipmap.feedback_default_img);
        imageBoxAddMode.setOnImageClickListener(new ZzImageBox.OnImageClickListener() {
            @Override
            public void onAddClick() {
                // Opens the picker with camera, multiple choice and preview, capped at nine images
                // and pre-ticking the current list; the result comes back under REQUEST_CODE.
                ImageSelector.builder()
                        .useCamera(true)
                        .setSingle(false)
                        .setViewImage(true)
                        .setMaxSelectCount(9)
                        .setSelected(selectedImgs)
                        .start(LaunchImageTextDynamicActivity.this, REQUEST_CODE);
            }

            @Override
            public void onDeleteClick(int position, String url, String realPath, int realType) {
                // Box and list drop the same position so they stay aligned; removing the last
                // image clears isSelectImg and restores the launch-style background.
                imageBoxAddMode.removeImage(position);
                selectedImgs.remove(position);
                if(selectedImgs.size() == 0){
                    isSelectImg = false;
                    tvLaunch.setBackgroundResource(R.drawable.button_cicle_shape_launch);
                }
            }

            @Override
            public void onImageClick(int position, String url, String realPath, int realType, ImageView imageView) {
            }
        });
    }

    /**
     * Opens the album directly when write-storage permission is already held; otherwise asks for
     * it with request code 1, and a grant arrives at onPermissionsGranted, which opens the album
     * too.
     */
    private void getPermission() {
        // 用EasyPermissions判断是否已经获取权限
        if (EasyPermissions.hasPermissions(LaunchImageTextDynamicActivity.this, permissions)) {
            goPhotoAlbum();
        } else {
            EasyPermissions.requestPermissions(LaunchImageTextDynamicActivity.this,
                    "需要获取您的相册、照相使用权限", 1, permissions);
        }
    }

    private void goPhotoAlbum() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, GET_PHOTO_ALBUM_CODE);
    }


    @Override
    public void onSuccess(PostImgAndTextDynamic data) {
        // Shows the success toast, posts UpdateTaskDataEvent on the default EventBus for its
        // subscribers, then closes this screen.
        ToastUtil.showShort(LaunchImageTextDynamicActivity.this, "发布成功");
        EventBus.getDefault().post(new UpdateTaskDataEvent());
        finish();
    }

    @Override
    public void showLoading() {
        // A new non-cancelable dialog is made for each show, so the user cannot dismiss it while
        // posting.
        loadingDialog = LoadingDialog.newInstance("正在发布");
        loadingDialog.setCancelable(false);
        loadingDialog.show(getFragmentManager());
    }

    @Override
    public void hideLoading() {
        // The null check lets hideLoading run when no dialog is up, and clearing the field makes a
        // repeated call do nothing.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    @Override
    public void onError(Throwable e) {
        ErrorUtil.toastErrorMsg(e, this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_launch_image_text_dynamic;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only picker results carrying data are handled; when data is null the current selection
        // and box stay as they were.
        if (requestCode == REQUEST_CODE && data != null) {
            // The picker returns the chosen paths under SELECT_RESULT, the ones already chosen
            // included. Ones no longer chosen are removed, and only the new ones are appended to
            // the list and to the box.
            ArrayList<String> paths = data.getStringArrayListExtra(ImageSelector.SELECT_RESULT);
            // Walks backwards so a removal does not shift indexes still to visit. Example:
            // selected [a, b, c], picker returns [a, c, d]; i=2 keeps c, i=1 removes b from list
            // and box at index 1, i=0 keeps a, then the next loop appends d, giving [a, c, d].
            for (int i = selectedImgs.size() - 1; i >= 0; i--) {
                if (!paths.contains(selectedImgs.get(i))) {
                    selectedImgs.remove(i);
                    imageBoxAddMode.removeImage(i);
                }
            }
            for (String path : paths) {
                if (!selectedImgs.contains(path)) {
                    selectedImgs.add(path);
                    imageBoxAddMode.addImage(path);
                }
            }
            // Flag and button background follow the returned list: any path gives the active
            // background, an empty list the launch-style one.
            if (paths != null && paths.size() != 0) {
                isSelectImg = true;
                tvLaunch.setBackgroundResource(R.drawable.button_cicle_shape);
            } else {
                isSelectImg = false;
                tvLaunch.setBackgroundResource(R.drawable.button_cicle_shape_launch);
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

    /**
     * Reached through EasyPermissions after a grant for the request made in getPermission; opens
     * the album.
     */
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        goPhotoAlbum();
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        Toast.makeText(this, "请同意相关权限，否则功能无法使用", Toast.LENGTH_SHORT).show();
    }

    @OnClick({R.id.tv_launch, R.id.tv_cancel})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.tv_launch:
                // Checks run in the order title, content, images; the first one that fails shows
                // its toast and nothing is sent.
                if (TextUtils.isEmpty(edtDynamicTitle.getText().toString())) {
                    ToastUtil.showShort(LaunchImageTextDynamicActivity.this, "请输入标题");
                    return;
                } else if (TextUtils.isEmpty(edtDynamicContent.getText().toString())) {
                    ToastUtil.showShort(LaunchImageTextDynamicActivity.this, "请输入内容");
                    return;
                } else if (!isSelectImg) {
                    ToastUtil.showShort(LaunchImageTextDynamicActivity.this, "请选择图片");
                    return;
                }
                List<MultipartBody.Part> parts = new ArrayList<>();
                // The first chosen image is sent as the single cover part, and because the loop
                // starts at 0 it is also the first of the images parts; every file is labelled
                // image/png whatever its real type.
                File coverFile = new File(selectedImgs.get(0));
                RequestBody coverRequestFile = RequestBody.create(MediaType.parse("image/png"), coverFile);
                MultipartBody.Part coverFileBody = MultipartBody.Part.createFormData("cover", coverFile.getName(), coverRequestFile);
                for (int i = 0; i < selectedImgs.size(); i++) {
                    File file = new File(selectedImgs.get(i));
                    RequestBody imgRequestFile = RequestBody.create(MediaType.parse("image/png"), file);
                    MultipartBody.Part fileBody = MultipartBody.Part.createFormData("images", file.getName(), imgRequestFile);
                    parts.add(fileBody);
                }
                // Title and content go as plain strings alongside the cover part and the list of
                // image parts.
                mPresenter.postImgAndTextDynamic(edtDynamicTitle.getText().toString(), edtDynamicContent.getText().toString(), coverFileBody, parts);
                break;
        }
    }
}
