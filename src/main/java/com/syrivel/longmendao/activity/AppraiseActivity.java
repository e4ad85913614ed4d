/*
 * Screen where the user rates an ordered item with one to five stars, writes review text and
 * attaches album photos before submitting. initView reads variant_id, order_no and imgUrl from the
 * launching Intent and wires up the photo box. Tapping a star sets the star field and repaints the
 * five star images. The publish tap requires a chosen star and non-blank text, then hands
 * everything to AppraisePresenter.publish. Adding a photo goes through a storage-permission check,
 * the system image picker and onActivityResult, which turns the returned Uri into a file path for
 * the box; onSuccess posts order-refresh events and closes the screen.
 */
package com.syrivel.longmendao.activity;

import android.Manifest;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.syrivel.longmendao.R;
import com.syrivel.longmendao.base.BaseMvpActivity;
import com.syrivel.longmendao.bean.CommentBean;
import com.syrivel.longmendao.event.UpdateOrderDetailEvent;
import com.syrivel.longmendao.event.UpdateOrderFragmentEvent;
import com.syrivel.longmendao.myview.ZzImageBox;
import com.syrivel.longmendao.presenter.AppraisePresenter;
import com.syrivel.longmendao.util.GetPhotoFromPhotoAlbum;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Implements EasyPermissions.PermissionCallbacks so that the outcome of the storage request made
 * in getPermission arrives in onPermissionsGranted or onPermissionsDenied below.
 */
public class AppraiseActivity extends BaseMvpActivity<AppraisePresenter> implements EasyPermissions.PermissionCallbacks {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_publish)
    TextView tvPublish;
    @BindView(R.id.iv_book_img)
    ImageView ivBookImg;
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
    @BindView(R.id.edt_consider)
    EditText edtConsider;
    @BindView(R.id.zz_image_box_right)
    ZzImageBox imageBoxAddMode;
    @BindView(R.id.lin_top)
    LinearLayout linTop;
    /**
     * Created and attached in initView; the publish tap sends its data through this instance.
     */
    private AppraisePresenter presenter;
    /**
     * Both ids are read from Intent extras in initView and passed unchanged to publish;
     * getStringExtra yields null when an extra is absent.
     */
    private String variant_id;
    private String order_no;
    /**
     * The only permission checked before the album is opened.
     */
    private String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Request code that ties the startActivityForResult call in goPhotoAlbum to the matching case
     * in onActivityResult.
     */
    private static final int GET_PHOTO_ALBUM_CODE = 10001;
    /**
     * 0 means no star has been chosen yet, and publishing is refused in that state; the star taps
     * set it to a value from 1 to 5.
     */
    private int star = 0;//评价星级

    @Override
    public void initView() {
        presenter = new AppraisePresenter();
        presenter.attachView(this);
        // Pads the top bar by getStatusBarHeight so that its content starts below the status bar.
        linTop.setPadding(0, getStatusBarHeight(), 0, 0);
        Intent intent = getIntent();
        variant_id = intent.getStringExtra("variant_id");
        order_no = intent.getStringExtra("order_no");
        // Shows the item picture named by the imgUrl extra in the header image.
        Glide.with(this).load(intent.getStringExtra("imgUrl")).into(ivBookImg);
        imageBoxAddMode.setAddPicId(R.mipmap.feedback_default_img);
        imageBoxAddMode.setOnImageClickListener(new ZzImageBox.OnImageClickListener() {
            @Override
            public void onImageClick(int position, String url, String realPath, int realType, ImageView imageView) {

            }

            @Override
            public void onDeleteClick(int position, String url, String realPath, int realType) {
                // Drops the tapped picture from the box by its position.
                imageBoxAddMode.removeImage(position);
            }

            @Override
            public void onAddClick() {
                // With nine pictures already in the box, the add tap only shows a notice; with
                // fewer it goes on to the permission check and then the album.
                if (imageBoxAddMode.getCount()==9){
                    showToast("最多选九张图");
                }else{
                    getPermission();
                }
            }
        });
    }

    /**
     * Opens the album at once if the permission is already held; otherwise it asks with request
     * code 1, and the answer returns via onRequestPermissionsResult to onPermissionsGranted or
     * onPermissionsDenied.
     */
    private void getPermission() {
        if (EasyPermissions.hasPermissions(AppraiseActivity.this, permissions)) {
            goPhotoAlbum();
        } else {
            EasyPermissions.requestPermissions(AppraiseActivity.this, "需要获取您的相册、照相使用权限", 1, permissions);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Cancelled picks come back with a different result code and are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case GET_PHOTO_ALBUM_CODE:
                    // Converts the content Uri returned by the picker into a file path, which is
                    // what the box stores.
                    String path = GetPhotoFromPhotoAlbum.getRealPathFromUri(
                            AppraiseActivity.this, data.getData());
                    Log.e("aaaaaaaaaaaa temp = ", String.valueOf(path));
                    // Null or empty paths are skipped, so the box only receives non-empty paths.
                    if (path != null && !"".equals(path)) {
                        imageBoxAddMode.addImage(path);
                    }
                    break;
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_appraise;
    }

    /**
     * Each star case stores its number in star before calling apprise, so the publish check and
     * the images always reflect the last star tapped.
     */
    @OnClick({R.id.iv_back, R.id.tv_publish,
            R.id.iv_start_1, R.id.iv_start_2, R.id.iv_start_3, R.id.iv_start_4, R.id.iv_start_5})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_publish:
                // The star field stays at 0 until some star has been tapped.
                if (star == 0) {
                    showToast("请打星评价！");
                    return;
                }
                // Trimmed, so text made only of spaces counts as empty: "   " becomes "" and the
                // prompt is shown.
                String evaluation = edtConsider.getText().toString().trim();
                if (evaluation.isEmpty()) {
                    showToast("请输入评价内容");
                    return;
                }
                // Sends the order number, variant id, rating, trimmed text and the box's images;
                // the screen stays open until onSuccess is called.
                presenter.publish(order_no, variant_id, star, evaluation, imageBoxAddMode.getAllImages());
                break;
            case R.id.iv_start_1:
                star = 1;
                apprise(1);
                break;
            case R.id.iv_start_2:
                star = 2;
                apprise(2);
                break;
            case R.id.iv_start_3:
                star = 3;
                apprise(3);
                break;
            case R.id.iv_start_4:
                star = 4;
                apprise(4);
                break;
            case R.id.iv_start_5:
                star = 5;
                apprise(5);
                break;
        }
    }

    /**
     * 评价星级
     *
     * @param star 星级
     */
    private void apprise(int star) {
        // Colours stars 1 through star yellow and the rest gray; for example, 3 gives three yellow
        // and two gray. A value outside 1 to 5 matches no case and leaves the images as they were.
        switch (star) {
            case 1:
                ivStart1.setImageResource(R.mipmap.start_icon_yellow);
                ivStart2.setImageResource(R.mipmap.start_icon_gray);
                ivStart3.setImageResource(R.mipmap.start_icon_gray);
                ivStart4.setImageResource(R.mipmap.start_icon_gray);
                ivStart5.setImageResource(R.mipmap.start_icon_gray);
                break;
            case 2:
                ivStart1.setImageResource(R.mipmap.start_icon_yellow);
                ivStart2.setImageResource(R.mipmap.start_icon_yellow);
                ivStart3.setImageResource(R.mipmap.start_icon_gray);
                ivStart4.setImageResource(R.mipmap.start_icon_gray);
                ivStart5.setImageResource(R.mipmap.start_icon_gray);
                break;
            case 3:
                ivStart1.setImageResource(R.mipmap.start_icon_yellow);
                ivStart2.setImageResource(R.mipmap.start_icon_yellow);
                ivStart3.setImageResource(R.mipmap.start_icon_yellow);
                ivStart4.setImageResource(R.mipmap.start_icon_gray);
                ivStart5.setImageResource(R.mipmap.start_icon_gray);
                break;
            case 4:
                ivStart1.setImageResource(R.mipmap.start_icon_yellow);
                ivStart2.setImageResource(R.mipmap.start_icon_yellow);
                ivStart3.setImageResource(R.mipmap.start_icon_yellow);
                ivStart4.setImageResource(R.mipmap.start_icon_yellow);
                ivStart5.setImageResource(R.mipmap.start_icon_gray);
                break;
            case 5:
                ivStart1.setImageResource(R.mipmap.start_icon_yellow);
                ivStart2.setImageResource(R.mipmap.start_icon_yellow);
                ivStart3.setImageResource(R.mipmap.start_icon_yellow);
                ivStart4.setImageResource(R.mipmap.start_icon_yellow);
                ivStart5.setImageResource(R.mipmap.start_icon_yellow);
                break;
        }
    }

    /**
     * 打开相册
     */
    private void goPhotoAlbum() {
        // Asks the system picker for any image type; the result comes back to onActivityResult
        // under GET_PHOTO_ALBUM_CODE.
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, GET_PHOTO_ALBUM_CODE);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Reached once the user grants the request from getPermission, so the album opens without
        // a second tap on the add tile.
        goPhotoAlbum();
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        Toast.makeText(this, "请同意相关权限，否则功能无法使用", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The super call comes first; EasyPermissions then matches the results and calls back
        // onPermissionsGranted or onPermissionsDenied on this activity.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * After a successful publish, posts one UpdateOrderDetailEvent and two
     * UpdateOrderFragmentEvent instances, with 0 and 4, so that subscribers can refresh, then
     * closes the screen.
     */
    public void onSuccess(CommentBean bean) {
        showToast("评价成功");
        EventBus.getDefault().post(new UpdateOrderDetailEvent());
        EventBus.getDefault().post(new UpdateOrderFragmentEvent(0));
        EventBus.getDefault().post(new UpdateOrderFragmentEvent(4));
        finish();
    }
}
