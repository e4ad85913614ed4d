/*
 * Bottom sheet with two actions and a cancel entry whose behaviour depends on flag. With flag 3
 * the two actions open the image-text and video publishing screens; with flag 2 every button is
 * ignored and the sheet stays open; with any other value both actions report positon through
 * IDelCard and close. The layout comes from the caller and must hold tv_first, tv_second and
 * tv_cancel.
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
 * 广场动态，自己发的动态删除dialog
 */

public class ButtomDialogSquareView extends Dialog implements View.OnClickListener {

    private Context context;
    private int layoutId;
    private boolean iscancelable;
    private boolean isBackCancelable;
    private TextView tvFirst,tvSecond,tvCancel;
    private IDelCard iDelCard;
    /**
     * List position returned unchanged to delCard.
     */
    private int positon;
    /**
     * Mode chosen by the caller; only 3 and 2 are handled specially, and every other value takes
     * the delete path.
     */
    private int flag;

    public ButtomDialogSquareView(Context context, int layoutId, boolean iscancelable, boolean isBackCancelable,
                                  int flag, IDelCard iDelCard,int positon) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.layoutId = layoutId;
        this.iscancelable = iscancelable;
        this.isBackCancelable = isBackCancelable;
        this.flag = flag;
        this.iDelCard = iDelCard;
        this.positon = positon;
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

        tvFirst = view.findViewById(R.id.tv_first);
        tvSecond = view.findViewById(R.id.tv_second);
        tvCancel = view.findViewById(R.id.tv_cancel);

        //设置监听
        tvFirst.setOnClickListener(this::onClick);
        tvSecond.setOnClickListener(this::onClick);
        tvCancel.setOnClickListener(this::onClick);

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

    /**
     * Receives positon when either action is tapped outside modes 2 and 3, before the dialog
     * closes.
     */
    public interface IDelCard{
        void delCard(int positon);
    }

    @Override
    public void onClick(View view) {
        // Every branch ends with break, so cases never fall through into the next one.
        switch (view.getId()){
            case R.id.tv_first:
                //接收flag，由广场带来，如果广场值为3，图文跳转到发图文动态
                if (flag == 3){
                    Intent intent = new Intent(context, LaunchImageTextDynamicActivity.class);
                    context.startActivity(intent);
                    dismiss();//传进来的是dismiss,一定要关闭dialog
                    break;
                }
                else if (flag == 2){
                    // With flag 2 nothing happens, so the sheet closes only by back or an outside
                    // touch, and only if those were enabled in the constructor.
                    break;
                }
                else {
                    iDelCard.delCard(positon);
                    dismiss();
                    break;
                }

            case R.id.tv_second:
                //接收flag，由广场带来，如果广场值为3，视频跳转到发视频动态
                if (flag == 3){
                    Intent intent = new Intent(context, LaunchVideoDynamicActivity.class);
                    context.startActivity(intent);
                    dismiss();//传进来的是dismiss,一定要关闭dialog
                    break;
                }
                else if (flag == 2){
                    break;
                }
                else {
                    iDelCard.delCard(positon);
                    dismiss();
                    break;
                }
            case R.id.tv_cancel:
                //flag为2时不关闭dialog
                if (flag == 3){
                    dismiss();//传进来的是dismiss,一定要关闭dialog
                    break;
                }
                else if (flag == 2){
                    break;
                }
                else {
                    dismiss();
                    break;
                }

             default:
                 break;
        }
    }
}
