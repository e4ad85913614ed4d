/*
 * Bottom action sheet for one post: its confirm entry reports the post id and list position to an
 * IDelDynamic callback and closes, while the cancel entry only closes. The layout is supplied by
 * the caller and must contain tv_first and tv_cancel; the window is full width, wraps its content
 * in height and sits at the bottom.
 */
package com.syrivel.longmendao.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.syrivel.longmendao.R;

/**
 * 底部新的dialog
 */

public class ButtomDialogMyDynamicView extends Dialog implements View.OnClickListener {

    private Context context;
    private int layoutId;
    private boolean iscancelable;
    private boolean isBackCancelable;
    private IDelDynamic iDelDynamic;
    /**
     * Id and list position of the post this sheet acts on, fixed at construction and passed back
     * unchanged.
     */
    private String postId;
    private TextView tvFirst,tvCancel;
    private int postion;


    public ButtomDialogMyDynamicView(Context context, int layoutId, boolean iscancelable, boolean isBackCancelable,
                                     IDelDynamic iDelDynamic,String postId,int postion) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.layoutId = layoutId;
        this.iscancelable = iscancelable;
        this.isBackCancelable = isBackCancelable;
        this.iDelDynamic = iDelDynamic;
        this.postId = postId;
        this.postion = postion;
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
        tvCancel = view.findViewById(R.id.tv_cancel);

        //设置监听
         tvFirst.setOnClickListener(this::onClick);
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
     * Implemented by the host; it gets back exactly the postId and postion given to the
     * constructor.
     */
    public interface IDelDynamic{
        void delDynamic(String postId,int postion);
    }

    @Override
    public void onClick(View view) {
        // Only tv_first and tv_cancel are registered with this listener, so the default branch is
        // not reached from this layout.
        switch (view.getId()){
            case R.id.tv_first:
                // The callback runs before dismiss, while the dialog is still showing.
                iDelDynamic.delDynamic(postId,postion);
                dismiss();
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
            default:break;
        }
    }
}
