/*
 * An Activity, not a popup window, that shows the share layout stretched to fill the screen and
 * closes on any touch that no child view handles. All six button clicks go through one onClick
 * switch. The link button copies through ShareUtils, shows a toast and finishes; cancel just
 * finishes.
 */
package com.syrivel.longmendao.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.syrivel.longmendao.R;
import com.syrivel.longmendao.util.ShareUtils;
import com.syrivel.longmendao.util.ToastUtil;

public class SharePopupWindow extends Activity implements View.OnClickListener{

    private String title = "";
    private String subTitle = "";
    private String imgUrl = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_share);
        // The window matches its parent in both directions, so touches anywhere on the screen
        // reach this Activity.
        this.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        initView();
    }

    /**
     * This must run after setContentView, because the lookups need the inflated layout.
     */
    public void initView(){
        TextView shareWx = (TextView) findViewById(R.id.share_wx);
        TextView shareWxCircle = (TextView) findViewById(R.id.share_wx_circle);
        TextView shareQQ = (TextView) findViewById(R.id.share_qq);
        TextView shareWb = (TextView) findViewById(R.id.share_wb);
        TextView shareLink = (TextView) findViewById(R.id.share_link);
        TextView cancel = (TextView) findViewById(R.id.share_cancel);
        shareWx.setOnClickListener(this);
        shareWxCircle.setOnClickListener(this);
        shareQQ.setOnClickListener(this);
        shareWb.setOnClickListener(this);
        shareLink.setOnClickListener(this);
        cancel.setOnClickListener(this);

    }

    /**
     * Activity.onTouchEvent only receives touches that no view handled, so button taps do not
     * arrive here. Any other touch, even the first down event, finishes the Activity.
     */
    public boolean onTouchEvent(MotionEvent event){
        finish();
        return true;

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.share_wx:
                break;
            case R.id.share_wx_circle:
                break;
            case R.id.share_qq:
                break;
            case R.id.share_wb:
                break;
            case R.id.share_link:
                ShareUtils.copyLink();
                // The toast uses the Activity as its context and is shown before finish is called.
                ToastUtil.showShort(this, "分享链接已复制");
                finish();
                break;
            case R.id.share_cancel:
                finish();
                break;
        }
    }

}
