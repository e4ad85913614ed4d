/*
 * Shows the comments page of the message center. It sets the title and the status-bar padding,
 * then hosts a MyReplyFragment in the shared title-plus-fragment layout. The back icon closes the
 * activity.
 */
package com.syrivel.longmendao.activity;

import android.support.v4.app.FragmentTransaction;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syrivel.longmendao.Fragment.MyReplyFragment;
import com.syrivel.longmendao.R;
import com.syrivel.longmendao.base.BaseMvpActivity;
import com.syrivel.longmendao.presenter.MessageCenterCommentPresenter;

public class MessageCenterCommentActivity extends BaseMvpActivity<MessageCenterCommentPresenter>{


    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.lin_top)
    LinearLayout linTop;

    @Override
    public int getLayoutId() {
        return R.layout.activity_title_fragment;
    }

    @Override
    public void initView() {

        title.setText("评论");
        // Top padding equal to the status bar height keeps the title bar from sitting under the
        // status bar.
        linTop.setPadding(0,getStatusBarHeight(),0,0);
        // When the activity is recreated, the fragment manager restores the earlier fragment.
        // Adding one only when the container is empty avoids stacking a second copy on top of it.
        if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) == null) {
            FragmentTransaction ft=getSupportFragmentManager().beginTransaction();
            MyReplyFragment myReplyFragment=MyReplyFragment.newInstance(true);
            ft.add(R.id.fragment_container,myReplyFragment);
            ft.commit();
        }
        
    }

    @OnClick(R.id.iv_back2)
    public void back(){
        finish();
    }
}
