/*
 * Generic bottom sheet with two action entries and a cancel entry. With flag 3 the actions open
 * the image-text and video publishing screens; otherwise they call whichever listeners were set
 * through setOnFirstClick and setOnSecondClick. Both actions and cancel close the sheet
 * afterwards, for every flag.
 */
package com.syrivel.longmendao.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.syrivel.longmendao.R;
import com.syrivel.longmendao.activity.LaunchImageTextDynamicActivity;
import com.syrivel.longmendao.activity.LaunchVideoDynamicActivity;

/**
 * 底部dialog
 */

public class ButtomDialogView extends Dialog implements View.OnClickListener {

    private Context context;
    private int layoutId;
    private boolean iscancelable;
    private boolean isBackCancelable;
    /**
     * Optional callbacks for the two actions, used only when flag is not 3; a null one means that
     * action only closes the sheet.
     */
    private View.OnClickListener firstClick;
    private View.OnClickListener secondClick;
    private int flag;


    //layout，是否可以取消，点击外部是否可以取消，flag
    public ButtomDialogView(Context context, int layoutId, boolean iscancelable, boolean isBackCancelable,int flag) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.layoutId = layoutId;
        this.iscancelable = iscancelable;
        this.isBackCancelable = isBackCancelable;
        this.flag = flag;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(context).inflate(layoutId, null);
        setContentView(view);
        //设置是否可以取消
        setCancelable(iscancelable);
        //设置点击外部是否可以取消
        setCanceledOnTouchOutside(isBackCancelable);

        // The views stay local because onClick needs only their ids, not the references.
        TextView tvFirst = view.findViewById(R.id.tv_first);
        TextView tvSecond = view.findViewById(R.id.tv_second);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);

        //设置监听
        tvFirst.setOnClickListener(this);
        tvSecond.setOnClickListener(this);
        tvCancel.setOnClickListener(this);

        //获取dialog所在的window
        Window window = getWindow();
        //方向在底部
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        //设置大小
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        //高度是wrap_content
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        //设置window的属性
        window.setAttributes(layoutParams);


    }

    @Override
    public void onClick(View view) {

        // Ids other than the three buttons fall out of the switch, since there is no default
        // branch.
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_first:
                //接收flag，由广场带来，如果广场值为3，图文跳转到发图文动态
                if (flag == 3){
                    Intent intent = new Intent(context, LaunchImageTextDynamicActivity.class);
                    context.startActivity(intent);
                }
                else {
                    if (firstClick != null) {
                        firstClick.onClick(view);
                    }
                }

                // Reached on both paths, so the sheet closes even when no listener was set.
                dismiss();//传进来的是dismiss,一定要关闭dialog
                break;
            case R.id.tv_second:
                //接收flag，由广场带来，如果广场值为3，视频跳转到发视频动态
                if (flag == 3){
                    Intent intent = new Intent(context, LaunchVideoDynamicActivity.class);
                    context.startActivity(intent);
                }
                else {
                    if (secondClick != null) {
                        secondClick.onClick(view);
                    }
                }

                dismiss();//传进来的是dismiss,一定要关闭dialog
                break;

        }
    }

    /**
     * Can be called before or after the dialog is shown, because onClick reads the field on each
     * tap.
     */
    public void setOnFirstClick(View.OnClickListener firstClick) {
        this.firstClick = firstClick;
    }

    public void setOnSecondClick(View.OnClickListener secondClick) {
        this.secondClick = secondClick;
    }
}
