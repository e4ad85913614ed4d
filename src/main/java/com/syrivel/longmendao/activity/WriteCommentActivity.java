/*
 * Lets the user rate a course with one to five stars and a text comment, then submits both through
 * the presenter. The course id and order number are read from the intent once in initView and
 * passed unchanged on publish. Publishing is blocked until a star is tapped and the trimmed text
 * is non-empty. While the request runs a non-cancelable loading dialog shows, and on success the
 * screen posts refresh events and closes.
 */
package com.syrivel.longmendao.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syrivel.longmendao.R;
import com.syrivel.longmendao.base.BaseMvpActivity;
import com.syrivel.longmendao.bean.CommentBean;
import com.syrivel.longmendao.contract.WriteCommentContract;
import com.syrivel.longmendao.event.UpdateOrderDetailEvent;
import com.syrivel.longmendao.event.UpdateOrderFragmentEvent;
import com.syrivel.longmendao.myview.LoadingDialog;
import com.syrivel.longmendao.presenter.WriteCommentPresenter;

import org.greenrobot.eventbus.EventBus;

/**
 * 评价课程：一到五星加文字。课程id取extra "id"，订单号取extra "orderId"。
 * 成功后与AppraiseActivity一样通知订单详情和订单列表刷新。
 */
public class WriteCommentActivity extends BaseMvpActivity<WriteCommentPresenter> implements WriteCommentContract.View {

    @BindView(R.id.iv_back2)
    ImageView ivBack2;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.lin_top)
    LinearLayout linTop;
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
    @BindView(R.id.edt_comment)
    EditText edtComment;
    @BindView(R.id.btn_publish)
    Button btnPublish;
    private WriteCommentPresenter writeCommentPresenter;
    /**
     * Non-null only while a dialog is showing; showLoading and hideLoading use it to keep at most
     * one dialog open.
     */
    private LoadingDialog loadingDialog;
    /**
     * Both are read from the intent in initView and are null if the extra is absent. They are
     * passed to the presenter as they are.
     */
    private String lectureId;
    private String orderId;
    /**
     * 0 表示还没打星，发布时拒绝
     */
    private int star = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_write_comment;
    }

    @Override
    public void initView() {
        writeCommentPresenter = new WriteCommentPresenter();
        writeCommentPresenter.attachView(this);
        title.setText("评价课程");
        linTop.setPadding(0, getStatusBarHeight(), 0, 0);
        lectureId = getIntent().getStringExtra("id");
        orderId = getIntent().getStringExtra("orderId");
    }

    @Override
    public void onSuccess(CommentBean bean) {
        showToast("评价成功");
        // The events are posted before finish(). Subscribers to UpdateOrderFragmentEvent receive
        // the codes 0 and 4 in turn.
        EventBus.getDefault().post(new UpdateOrderDetailEvent());
        EventBus.getDefault().post(new UpdateOrderFragmentEvent(0));
        EventBus.getDefault().post(new UpdateOrderFragmentEvent(4));
        finish();
    }

    @Override
    public void showLoading() {
        // Presenter连调两次showLoading，已有加载框时不再新建，否则前一个无法关闭
        if (loadingDialog != null) {
            return;
        }
        loadingDialog = LoadingDialog.newInstance("提交中");
        // Not cancelable, so back cannot dismiss it mid-request; here only hideLoading closes it.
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

    @OnClick({R.id.iv_back2, R.id.btn_publish,
            R.id.iv_start_1, R.id.iv_start_2, R.id.iv_start_3, R.id.iv_start_4, R.id.iv_start_5})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back2:
                finish();
                break;
            case R.id.btn_publish:
                // star is 0 only before the first star tap, because apprise is only ever called
                // with 1 to 5.
                if (star == 0) {
                    showToast("请打星评价！");
                    return;
                }
                // Trimming means a comment made only of spaces counts as empty.
                String content = edtComment.getText().toString().trim();
                if (content.isEmpty()) {
                    showToast("请输入评价内容");
                    return;
                }
                // 按Presenter的形参(orderNo, lectureId, rating, content)传
                writeCommentPresenter.postLectureComment(orderId, lectureId, star, content);
                break;
            case R.id.iv_start_1:
                apprise(1);
                break;
            case R.id.iv_start_2:
                apprise(2);
                break;
            case R.id.iv_start_3:
                apprise(3);
                break;
            case R.id.iv_start_4:
                apprise(4);
                break;
            case R.id.iv_start_5:
                apprise(5);
                break;
        }
    }

    /**
     * 记下星级，前star颗星点亮，其余变灰
     */
    private void apprise(int star) {
        this.star = star;
        ImageView[] stars = {ivStart1, ivStart2, ivStart3, ivStart4, ivStart5};
        // For example, apprise(3) stores 3, turns indices 0 to 2 yellow and 3 to 4 gray; a later
        // apprise(1) lowers the rating to 1. Once a star is tapped, the rating cannot go back to
        // 0.
        for (int i = 0; i < stars.length; i++) {
            stars[i].setImageResource(i < star ? R.mipmap.start_icon_yellow : R.mipmap.start_icon_gray);
        }
    }
}
