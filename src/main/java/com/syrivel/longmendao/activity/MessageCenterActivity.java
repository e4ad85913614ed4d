/*
 * Shows counts of comments, likes and system messages, each beside an entry that opens its own
 * list screen. The activity attaches a presenter in initView and requests the counts there.
 * onSuccess then updates the three badges from the reply.
 */
package com.syrivel.longmendao.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syrivel.longmendao.R;
import com.syrivel.longmendao.base.BaseMvpActivity;
import com.syrivel.longmendao.bean.MessageNumBean;
import com.syrivel.longmendao.contract.MessageCenterContract;
import com.syrivel.longmendao.presenter.MessageCenterPresenter;

public class MessageCenterActivity extends BaseMvpActivity<MessageCenterPresenter> implements MessageCenterContract.View {

    @BindView(R.id.iv_back2)
    ImageView ivBack2;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.lin_top)
    LinearLayout linTop;
    @BindView(R.id.lin_comment)
    LinearLayout linComment;
    @BindView(R.id.lin_praise)
    LinearLayout linPraise;
    @BindView(R.id.lin_system_message)
    LinearLayout linSystemMessage;
    @BindView(R.id.tv_comment_num)
    TextView tvCommentNum;
    @BindView(R.id.tv_praise_num)
    TextView tvPraiseNum;
    @BindView(R.id.tv_system_msg_num)
    TextView tvSystemMsgNum;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_message;
    }


    @Override
    public void initView() {
        mPresenter = new MessageCenterPresenter();
        mPresenter.attachView(this);
        title.setText("消息中心");
        linTop.setPadding(0, getStatusBarHeight(), 0, 0);
        // The counts are requested here; onSuccess fills the badges when the reply arrives.
        mPresenter.getMessageNum();
    }

    @Override
    public void onSuccess(MessageNumBean messageNumBean) {
        // A null reply leaves every badge as the layout defined it.
        if (null != messageNumBean) {
            // Each badge follows the same rule: a count of 0 hides it, and any other value shows
            // it with the number. For example, 3 comments shows "3".
            if (messageNumBean.getComments_count() == 0) {
                tvCommentNum.setVisibility(View.GONE);
            } else {
                tvCommentNum.setVisibility(View.VISIBLE);
                // Concatenating with "" passes the count as text; an int given straight to setText
                // would be read as a string resource id.
                tvCommentNum.setText("" + messageNumBean.getComments_count());
            }
            if (messageNumBean.getLikes_count() == 0) {
                tvPraiseNum.setVisibility(View.GONE);
            } else {
                tvPraiseNum.setVisibility(View.VISIBLE);
                tvPraiseNum.setText("" + messageNumBean.getLikes_count());
            }
            if (messageNumBean.getMessages_count() == 0) {
                tvSystemMsgNum.setVisibility(View.GONE);
            } else {
                tvSystemMsgNum.setVisibility(View.VISIBLE);
                tvSystemMsgNum.setText("" + messageNumBean.getMessages_count());
            }
        }
    }


    @OnClick({R.id.lin_comment, R.id.lin_praise, R.id.lin_system_message})
    public void onClick(View view) {
        // Each entry opens its list screen on top of this one, which stays in the back stack.
        switch (view.getId()) {
            case R.id.lin_comment:
                startActivity(new Intent(this, MessageCenterCommentActivity.class));
                break;
            case R.id.lin_praise:
                startActivity(new Intent(this, MessageCenterPraiseActivity.class));
                break;
            case R.id.lin_system_message:
                startActivity(new Intent(this, MessageCenterSystemMSGActivity.class));
                break;
        }
    }

    @OnClick(R.id.iv_back2)
    public void onClick() {
        finish();
    }


}
