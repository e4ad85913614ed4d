/*
 * Lets the user request a refund for one item. It reads a ReturnBodyBean from the launching
 * intent, shows the item's image, name, detail and amount, and collects a reason, a free-text note
 * and up to nine pictures. The reason comes from a bottom dialog whose chosen position indexes the
 * types array. Pictures come from the system picker once the storage permission is held or granted
 * through EasyPermissions. Confirming writes the note into the bean and passes it, with the image
 * paths, to the presenter.
 */
package com.syrivel.longmendao.activity;

import android.Manifest;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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
import com.syrivel.longmendao.bean.CancelOrderBean;
import com.syrivel.longmendao.bean.ReturnBodyBean;
import com.syrivel.longmendao.dialog.ButtomDialogRefundView;
import com.syrivel.longmendao.event.UpdateOrderDetailEvent;
import com.syrivel.longmendao.event.UpdateOrderFragmentEvent;
import com.syrivel.longmendao.myview.ZzImageBox;
import com.syrivel.longmendao.presenter.ApplyRefundPresenter;
import com.syrivel.longmendao.util.GetPhotoFromPhotoAlbum;
import com.syrivel.longmendao.util.PriceUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import pub.devrel.easypermissions.EasyPermissions;

public class ApplyRefundActivity extends BaseMvpActivity<ApplyRefundPresenter> implements EasyPermissions.PermissionCallbacks, ButtomDialogRefundView.chooseTypeListener {
    @BindView(R.id.iv_back2)
    ImageView ivBack2;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.lin_top)
    LinearLayout linTop;
    @BindView(R.id.iv_book_img)
    ImageView ivBookImg;
    @BindView(R.id.tv_book_name)
    TextView tvBookName;
    @BindView(R.id.tv_book_introduce)
    TextView tvBookIntroduce;
    @BindView(R.id.lin_refund_reason)
    LinearLayout linRefundReason;
    @BindView(R.id.tv_refund_money)
    TextView tvRefundMoney;
    @BindView(R.id.edt_refund_explain)
    EditText edtRefundExplain;
    @BindView(R.id.zz_image_box_right)
    ZzImageBox zzImageBoxRight;
    @BindView(R.id.tv_confirm_refund)
    TextView tvConfirmRefund;
    @BindView(R.id.tv_refund_reason)
    TextView tvRefundReason;
    /**
     * Request code for the picker launch, checked in onActivityResult to recognise returned
     * pictures; the permission request uses code 1 instead.
     */
    private static final int GET_PHOTO_ALBUM_CODE = 10001;
    /**
     * Holds the item data shown on screen and collects the reason and note; this same object is
     * sent on confirm.
     */
    private ReturnBodyBean returnBody;
    private ApplyRefundPresenter presenter;
    /**
     * Dialog positions 0 to 4 map to these labels, and the chosen label is both shown and stored
     * as the reason.
     */
    private String[] types = {"拍错/多拍/不想要", "协商一致退款", "缺货", "长时间未发货", "其他"};
    private String[] permissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    @Override
    public void initView() {
        title.setText("申请退款");
        linTop.setPadding(0, getStatusBarHeight(), 0, 0);
        presenter = new ApplyRefundPresenter();
        // Attaching the presenter to this activity lets it report results back to this view.
        presenter.attachView(this);
        //获取传递过来的退换货实体
        returnBody = getIntent().getParcelableExtra("returnBody");
        //填充数据
        Glide.with(this).load(returnBody.getImg_url()).into(ivBookImg);
        tvBookName.setText(returnBody.getBook_name());
        tvBookIntroduce.setText(returnBody.getBook_detail());
        tvRefundMoney.setText(PriceUtil.getPrice(returnBody.getAmount()));
        //初始化图片选择器
        zzImageBoxRight.setAddPicId(R.mipmap.feedback_default_img);//设置添加图片的icon
        zzImageBoxRight.setOnImageClickListener(new ZzImageBox.OnImageClickListener() {
            @Override
            public void onImageClick(int position, String url, String realPath, int realType, ImageView imageView) {
            }

            @Override
            public void onDeleteClick(int position, String url, String realPath, int realType) {
                zzImageBoxRight.removeImage(position);
            }

            @Override
            public void onAddClick() {
                // The nine-picture cap is checked only when the add tile is tapped. At nine a
                // toast refuses; otherwise the permission check leads on to the picker.
                if (zzImageBoxRight.getCount() == 9) {
                    showToast("最多选九张图");
                } else {
                    getPermission();
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_apply_refund;
    }

    @OnClick({R.id.iv_back2, R.id.lin_refund_reason, R.id.tv_confirm_refund})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back2:
                finish();
                break;
            case R.id.lin_refund_reason:
                // Passes this::chooseTypeListener so the position the user picks in the dialog
                // comes back to chooseTypeListener.
                new ButtomDialogRefundView(this, R.layout.bottom_dialog_refund_reason, false, false, this::chooseTypeListener).show();
                break;
            case R.id.tv_confirm_refund:
                //检测是否都输入完全了
                if (returnBody.getReason() == null) {
                    showToast("请选择退款原因");
                    return;
                }
                returnBody.setNote(edtRefundExplain.getText().toString());
                // getAllImages supplies the pictures currently in the box, after any deletions.
                presenter.confirmRetrun(returnBody, zzImageBoxRight.getAllImages());

                break;
        }
    }

    //进入相册
    private void goPhotoAlbum() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, GET_PHOTO_ALBUM_CODE);
    }

    private void getPermission() {
        // If the permission is already held, the picker opens at once. Otherwise EasyPermissions
        // asks, and the answer arrives through onRequestPermissionsResult.
        if (EasyPermissions.hasPermissions(this, permissions)) {
            goPhotoAlbum();
        } else {
            EasyPermissions.requestPermissions(this, "需要获取您的相册、照相使用权限", 1, permissions);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Cancelled picks and other request codes are ignored.
        if (resultCode == RESULT_OK) {
            if (requestCode == GET_PHOTO_ALBUM_CODE) {
                String picturePath = GetPhotoFromPhotoAlbum.getRealPathFromUri(this, data.getData());
                // A URI that yields a null or empty path adds nothing to the box.
                if (picturePath != null && !"".equals(picturePath)) {
                    zzImageBoxRight.addImage(picturePath);
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding the raw result lets EasyPermissions call onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // A grant continues straight to the picker, so one tap on the add tile is enough.
        goPhotoAlbum();
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        Toast.makeText(this, "请同意相关权限，否则功能无法使用", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void chooseTypeListener(int position) {
        // A position of -1 leaves the current reason and label unchanged.
        if (position != -1) {
            tvRefundReason.setText(types[position]);
            returnBody.setReason(types[position]);
        }
    }

    /**
     * Shows the order state text from the result, tells order-detail listeners and the order lists
     * the order left (all, to appraise) to refresh, then closes.
     */
    public void onSuccess(CancelOrderBean bean) {
        showToast(bean.getOrder_state_display());
        EventBus.getDefault().post(new UpdateOrderDetailEvent());
        EventBus.getDefault().post(new UpdateOrderFragmentEvent(0));
        EventBus.getDefault().post(new UpdateOrderFragmentEvent(4));
        finish();
    }
}
