/*
 * A full-width dialog along the bottom edge, built entirely in the constructor. This means its
 * reply container, add-image icon and keyboard-down icon already exist when callers attach click
 * listeners through the chained setters. Each listener is passed straight to its view; the dialog
 * handles no clicks itself.
 */
package com.syrivel.longmendao.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.syrivel.longmendao.R;

public class LaunchVideoDynamicDialog extends Dialog {

    private Context mContext;
    private ImageView iv_keybord_down, iv_add_img;
    private LinearLayout llBtnReply;

    public LaunchVideoDynamicDialog(Context context) {
        // The public constructor always uses the MyNoFrame_Dialog style. The private constructor
        // accepts another theme but can only be called from inside the class.
        super(context, R.style.MyNoFrame_Dialog);
        mContext = context;
        init();
    }

    private LaunchVideoDynamicDialog(Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
        init();
    }

    /**
     * This runs during construction rather than in onCreate, which is why the setters below can
     * reach the views right after new.
     */
    private void init() {
        setContentView(R.layout.dialog_launch_img_text);
        //获取当前Activity所在的窗体
        Window dialogWindow = getWindow();
        //设置Dialog从窗体底部弹出
        dialogWindow.setGravity(Gravity.BOTTOM);
        //获得窗体的属性
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Only the width is changed; the height keeps the value already in the window attributes.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;//设置窗口宽度为充满全屏
        dialogWindow.setAttributes(lp);

        // These lookups rely on dialog_launch_img_text containing all three ids. If an id is
        // missing, its field stays null and the matching setter throws.
        iv_keybord_down = (ImageView) findViewById(R.id.iv_keybord_down);
        iv_add_img = (ImageView) findViewById(R.id.iv_add_img);
        llBtnReply = (LinearLayout) findViewById(R.id.dialog_reply_llBtnReply);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * This replaces any listener already set on the reply container.
     */
    public LaunchVideoDynamicDialog setOnBtnCommitClickListener(View.OnClickListener listener) {
        llBtnReply.setOnClickListener(listener);
        return this;
    }

    public LaunchVideoDynamicDialog setAddImgClickListener(View.OnClickListener listener) {
        iv_add_img.setOnClickListener(listener);
        return this;
    }

    public LaunchVideoDynamicDialog setOnKeybordDownCommitClickListener(View.OnClickListener listener) {
        iv_keybord_down.setOnClickListener(listener);
        return this;
    }

    public LaunchVideoDynamicDialog setContent(String content) {

        return this;
    }

    public String getContent() {
        return null;
    }

    public LaunchVideoDynamicDialog setHintText(String text) {

        return this;
    }

}
