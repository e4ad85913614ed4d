/*
 * Shows one system message. initView creates and attaches its own presenter, pads the top bar by
 * the status bar height, and asks the presenter for the message whose id came in the launching
 * intent's "id" extra. onSuccess fills in the title, time and body, and then reports that message
 * as read through the same presenter.
 */
package com.syrivel.longmendao.activity;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syrivel.longmendao.R;
import com.syrivel.longmendao.base.BaseMvpActivity;
import com.syrivel.longmendao.bean.SystemNotificationsBean;
import com.syrivel.longmendao.presenter.SystemMsgDetailPresenter;

public class SystemMsgDetailActivity extends BaseMvpActivity<SystemMsgDetailPresenter> {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.lin_top)
    LinearLayout linTop;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.content)
    TextView content;
    private SystemMsgDetailPresenter presenter;

    @Override
    public void initView() {
        presenter = new SystemMsgDetailPresenter();
        presenter.attachView(this);
        // Top padding equal to the status bar height keeps the header out from under the status
        // bar.
        linTop.setPadding(0, getStatusBarHeight(), 0, 0);
        String id = getIntent().getStringExtra("id");
        presenter.getData(id);
    }

    @OnClick(R.id.iv_back2)
    public void exit(){
        this.finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_system_msg_detail;
    }

    public void onSuccess(SystemNotificationsBean.SystemMessagesBean o) {
        title.setText(o.getTitle());
        // The 'T' between the date and the time becomes a space; getCreated must not return null
        // here.
        time.setText(o.getCreated().replace("T", " "));
        content.setText(o.getContent());
        // The read report uses the loaded bean's message_id, not the intent's id, and it is only
        // sent after a successful load.
        presenter.readed(o.getMessage_id());
    }
}
