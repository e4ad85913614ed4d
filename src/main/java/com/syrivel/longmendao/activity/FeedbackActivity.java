/*
 * Collects a feedback message, a contact detail and up to nine gallery images, then hands them to
 * FeedbackPresenter to submit. initView attaches the presenter, sets up the image box and keeps a
 * running character count against the 500-character cap. Adding an image first checks the storage
 * permission through EasyPermissions, then opens a gallery pick; onActivityResult turns the
 * returned Uri into a file path and stores it in both imgPaths and the image box, and deleting
 * removes it from both. On confirm, the presenter validates the text, each stored path becomes a
 * multipart part, and the FeedbackContract.View callbacks show or hide a progress dialog and
 * finish on success.
 */
package com.syrivel.longmendao.activity;

import android.Manifest;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.syrivel.longmendao.R;
import com.syrivel.longmendao.base.BaseMvpActivity;
import com.syrivel.longmendao.contract.FeedbackContract;
import com.syrivel.longmendao.myview.LoadingDialog;
import com.syrivel.longmendao.myview.ZzImageBox;
import com.syrivel.longmendao.presenter.FeedbackPresenter;
import com.syrivel.longmendao.util.GetPhotoFromPhotoAlbum;
import com.syrivel.longmendao.util.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 意见反馈界面
 */
public class FeedbackActivity extends BaseMvpActivity<FeedbackPresenter> implements FeedbackContract.View,EasyPermissions.PermissionCallbacks{
    @BindView(R.id.edt_feedback)
    EditText edtFeedback;
    @BindView(R.id.tv_limit_word)
    TextView tvLimitWord;
    @BindView(R.id.zz_image_box_right)
    ZzImageBox zzImageBoxRight;
    @BindView(R.id.iv_back2)
    ImageView ivBack2;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.lin_top)
    LinearLayout linTop;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.edt_contact)
    EditText edtContact;
    /**
     * Null until initView creates and attaches it; the confirm branch of onClick calls it, so
     * initView must have run first.
     */
    private FeedbackPresenter feedbackPresenter;
    /**
     * Set by showLoading and cleared by hideLoading; the null check there makes a second
     * hideLoading call do nothing.
     */
    private LoadingDialog loadingDialog;
    /**
     * Request code that onActivityResult compares against, so only gallery picks are handled
     * there.
     */
    private static final int GET_PHOTO_ALBUM_CODE = 10001;
    /**
     * The same view as zzImageBoxRight, looked up again in initView; add and delete calls on it
     * must be matched by changes to imgPaths.
     */
    private ZzImageBox imageBoxAddMode;
    /**
     * The permission checked before the gallery opens, and requested again when it is missing.
     */
    private String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * File paths of picked images in the order they were added; only these paths are uploaded on
     * confirm.
     */
    private List<String> imgPaths = new ArrayList<>();
    @Override
    public int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    public void initView() {
        title.setText("意见反馈");
        feedbackPresenter = new FeedbackPresenter();
        feedbackPresenter.attachView(this);
        // Moves the title bar down by the status bar height so its content starts below the status
        // bar.
        linTop.setPadding(0, getStatusBarHeight(), 0, 0);
        imageBoxAddMode = (ZzImageBox) findViewById(R.id.zz_image_box_right);
        imageBoxAddMode.setOnlineImageLoader(new ZzImageBox.OnlineImageLoader() {
            @Override
            public void onLoadImage(View imageView, String url) {

            }
        });
        imageBoxAddMode.setAddPicId(R.mipmap.feedback_default_img);
        imageBoxAddMode.setOnImageClickListener(new ZzImageBox.OnImageClickListener() {
            @Override
            public void onImageClick(int position, String url, String path, int realType, ImageView imageView) {

            }

            @Override
            public void onDeleteClick(int position, String url, String path, int realType) {
                // The box entry and the stored path are removed together so the upload list
                // matches what is shown. remove(path) drops the first equal string, so if one
                // photo was picked twice, one delete leaves one copy of the path.
                imageBoxAddMode.removeImage(position);
                imgPaths.remove(path);
            }

            @Override
            public void onAddClick() {
                // The limit is read from the box itself: with nine images a toast is shown; with
                // eight or fewer the permission check starts and may open the gallery.
                if(imageBoxAddMode.getCount() == 9){
                    showToast("最多选九张图");
                }else {
                    getPermission();
                }

            }
        });
        //限制输入字数
        edtFeedback.setFilters(new InputFilter[]{new InputFilter.LengthFilter(500)});
        // Only afterTextChanged acts. The length filter above caps input at 500, so the label runs
        // from 0/500 to 500/500; typing "abc" shows 3/500, and clearing the field shows 0/500.
        edtFeedback.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s != null && s.toString() != null){
                    if (s.toString().length() == 0){
                        tvLimitWord.setText("0/500");
                    }else {
                        tvLimitWord.setText(s.toString().length() + "/500");
                    }
                }

            }
        });
    }

    @Override
    public void onSuccess(Object string) {
        // The result object is ignored; a success toast is shown and the screen closes.
        ToastUtil.showShort(this,"提交成功");
        finish();
    }

    @Override
    public void showLoading() {
        // A new dialog is made on each call. It cannot be cancelled, so it stays up until
        // hideLoading dismisses it.
        loadingDialog = LoadingDialog.newInstance("提交中");
        loadingDialog.setCancelable(false);
        loadingDialog.show(getFragmentManager());
    }

    @Override
    public void hideLoading() {
        if(loadingDialog != null){
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    /**
     * 去相册中选择
     */
    private void goPhotoAlbum() {
        // Opens the system picker for any image type; the result comes back to onActivityResult
        // under GET_PHOTO_ALBUM_CODE.
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, GET_PHOTO_ALBUM_CODE);
    }

    private void getPermission() {
        // If the permission is already granted, the gallery opens at once. Otherwise a request
        // with code 1 is made, and its result reaches onPermissionsGranted or onPermissionsDenied
        // through onRequestPermissionsResult.
        if (EasyPermissions.hasPermissions(this, permissions)) {
            goPhotoAlbum();
        }else{
            EasyPermissions.requestPermissions(this, "需要获取您的相册、照相使用权限", 1, permissions);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // A cancelled pick does not return RESULT_OK, so nothing is added.
        if(resultCode == RESULT_OK){
            if(requestCode == GET_PHOTO_ALBUM_CODE){
                String path = GetPhotoFromPhotoAlbum.getRealPathFromUri(this,data.getData());
                // A null or empty path is dropped, so a Uri that cannot be turned into a path adds
                // nothing to either list.
                if(path != null && !"".equals(path)){
                    imgPaths.add(path);
                    imageBoxAddMode.addImage(path);
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passing the result to EasyPermissions is what triggers the granted and denied callbacks
        // below; without it the gallery would not open after the user grants access.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // After the user grants access, the gallery opens straight away, so the add tap is not
        // needed again.
        goPhotoAlbum();
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        Toast.makeText(this, "请同意相关权限，否则功能无法使用", Toast.LENGTH_SHORT).show();
    }
    @OnClick({R.id.iv_back2,R.id.btn_confirm})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.iv_back2:
                finish();
                break;
            case R.id.btn_confirm:
                // checkContent returns a code: 1 means the feedback text is missing and 2 means
                // the contact is missing; any other value lets the submission go ahead.
                int checkResult = feedbackPresenter.checkContent(edtFeedback.getText().toString(),edtContact.getText().toString());
                if(checkResult == 1){
                    ToastUtil.showShort(FeedbackActivity.this,"请输入问题详情");
                    return;
                }else if(checkResult == 2){
                    ToastUtil.showShort(FeedbackActivity.this,"请输入联系方式");
                    return;
                }
                List<MultipartBody.Part> parts = new ArrayList<>();
                // Each stored path becomes one part under the form field "attachments", with the
                // file's own name and an image/png media type. With no images picked, an empty
                // list is sent.
                for(int i = 0; i < imgPaths.size(); i++){
                    File file = new File(imgPaths.get(i));
                    String imgName = file.getName();
                    RequestBody requestFile = RequestBody.create(MediaType.parse("image/png"),file);
                    MultipartBody.Part body = MultipartBody.Part.createFormData("attachments",file.getName(),requestFile);
                    parts.add(body);
                }
                // Sends the raw text of both fields with the parts; the loading and success
                // callbacks above follow from this.
                feedbackPresenter.feedbacks(edtFeedback.getText().toString(),edtContact.getText().toString(),parts);
                break;
        }
    }

}
