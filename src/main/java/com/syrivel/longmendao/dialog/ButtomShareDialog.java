/*
 * Shows a sheet of share buttons pinned to the bottom of the screen, and every button click goes
 * through one onClick handler. Callers build the dialog, set the title, subtitle and bitmap
 * through the chained setters, then show it. The setters only store values, and onClick reads them
 * when a button is tapped, so they can be called at any time before that tap. Every branch of
 * onClick, cancel included, ends by dismissing the dialog.
 */
package com.syrivel.longmendao.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.syrivel.longmendao.R;
import com.syrivel.longmendao.util.ShareUtils;
import com.syrivel.longmendao.util.ToastUtil;

public class ButtomShareDialog extends Dialog implements View.OnClickListener {

    /**
     * These default to empty strings, so the share calls get non-null text even if no setter is
     * called; bitmap stays null unless setBitmap is used.
     */
    private String title = "";
    private String subTitle = "";
    private String imgUrl = "";
    private Bitmap bitmap = null;

    public ButtomShareDialog(Context context) {
        super(context ,R.style.MyDialog);
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated with a null parent, so the root's own layout params are not
        // applied; the window attributes set below decide the sheet's size instead.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_share, null);
        setContentView(view);
        TextView shareWx = (TextView) view.findViewById(R.id.share_wx);
        TextView shareWxCircle = (TextView) view.findViewById(R.id.share_wx_circle);
        TextView shareQQ = (TextView) view.findViewById(R.id.share_qq);
        TextView shareWb = (TextView) view.findViewById(R.id.share_wb);
        TextView shareLink = (TextView) view.findViewById(R.id.share_link);
        TextView cancel = (TextView) view.findViewById(R.id.share_cancel);
        shareWx.setOnClickListener(this);
        shareWxCircle.setOnClickListener(this);
        shareQQ.setOnClickListener(this);
        shareWb.setOnClickListener(this);
        shareLink.setOnClickListener(this);
        cancel.setOnClickListener(this);
        //获取当前Activity所在的窗体
        Window dialogWindow = getWindow();
        //设置Dialog从窗体底部弹出
        dialogWindow.setGravity(Gravity.BOTTOM);
        //获得窗体的属性
        WindowManager.LayoutParams lp =dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;//设置窗口宽度为充满全屏
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;//设置窗口高度为包裹内容
        // Full width and content height, together with bottom gravity, make the dialog sit as a
        // sheet along the bottom edge.
        dialogWindow.setAttributes(lp);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.share_wx:
                // The last argument is the only difference between the two share buttons: true
                // here, and false for the circle button below.
                ShareUtils.shareWechat(title, subTitle, bitmap,true);
                break;
            case R.id.share_wx_circle:
                ShareUtils.shareWechat(title, subTitle, bitmap, false);
                break;
            case R.id.share_qq:
                ToastUtil.showShort(getContext(),"暂不支持QQ分享");
                break;
            case R.id.share_wb:
                ToastUtil.showShort(getContext(), "暂不支持微博分享");
                break;
            case R.id.share_link:
                // The link is copied through ShareUtils and confirmed with a toast before the
                // shared dismiss below.
                ShareUtils.copyLink();
                ToastUtil.showShort(getContext(), "链接已复制");
                break;
            // Cancel has no action of its own; it leaves the switch and reaches dismiss like every
            // other button.
            case R.id.share_cancel:
                break;
        }
        dismiss();
    }

    /**
     * This returns this so setters can be chained. A String argument picks this overload over
     * Dialog.setTitle(CharSequence), and because it does not call super, the window title is not
     * changed.
     */
    public ButtomShareDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public ButtomShareDialog setSubTitle(String subTitle) {
        this.subTitle = subTitle;
        return this;
    }

    public ButtomShareDialog setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
        return this;
    }

    /**
     * A null bitmap is passed to the share call unchanged.
     */
    public ButtomShareDialog setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        return this;
    }
}
