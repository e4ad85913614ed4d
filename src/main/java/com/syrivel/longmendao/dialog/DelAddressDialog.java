/*
 * Confirmation dialog for deleting an address. The constructor only stores the layout and the ids
 * to watch; onCreate inflates the layout, centres the window, sizes it and registers the dialog as
 * click listener on each id. Any watched click closes the dialog, and the listener set through
 * setOnCenterItemClickListener is reached only from the delete control.
 */
package com.syrivel.longmendao.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;

import com.syrivel.longmendao.R;

/**
 * 删除地址的确认框。布局和要监听的控件id由调用方给出；点任一控件都会关闭对话框，
 * 只有 tv_cancel_order（删除）会回调 confirmDelAddress。
 */
public class DelAddressDialog extends Dialog implements View.OnClickListener {

    private Context context;
    private int layoutResID;  //布局文件id
    private int[] listenedItem; //监听的控件id
    private OnCenterItemClickListener listener;  //确认删除的监听

    /**
     * @param context      Activity，onCreate 里用它取屏幕宽度
     * @param resLayout    弹出框要显示的内容对应的布局
     * @param listenedItem 对弹出框的特定view的id，用于监听
     */
    public DelAddressDialog(Context context, int resLayout, int[] listenedItem) {
        // Uses the MyDialog style for the window instead of the default dialog theme.
        super(context, R.style.MyDialog);
        this.context = context;
        this.layoutResID = resLayout;
        this.listenedItem = listenedItem;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setGravity(Gravity.CENTER);
        // The sizing below casts context to Activity, so passing any other Context, such as a
        // wrapper or the application, throws ClassCastException in onCreate.
        setContentView(layoutResID);
        //设置宽高
        Display d = ((Activity) context).getWindowManager().getDefaultDisplay(); //为获取屏幕宽、高
        android.view.WindowManager.LayoutParams p = getWindow().getAttributes();  //获取对话框当前的参数值
        // Integer math with the multiply first: a 1080 px wide screen gives 1080*5/6 = 900 px. The
        // height is left as the window attributes already had it.
        p.width = d.getWidth() * 5 / 6; //宽度为屏幕的5/6
        getWindow().setAttributes(p);     //设置生效

        // A null array just means no control gets this listener, so nothing would close the dialog
        // except back or other dismiss paths.
        if (listenedItem != null) {
            for (int id : listenedItem) { //遍历控件id添加监听
                // Every id must exist in the inflated layout; otherwise findViewById returns null
                // and this call throws NullPointerException.
                findViewById(id).setOnClickListener(this);
            }
        }
    }

    public void setOnCenterItemClickListener(OnCenterItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // Runs for every watched id, so cancel-style buttons need no handling of their own.
        dismiss();
        // With no listener set, the delete click still closes the dialog but triggers nothing
        // else.
        if (v.getId() == R.id.tv_cancel_order && listener != null) {
            listener.confirmDelAddress();
        }
    }

    public interface OnCenterItemClickListener {
        void confirmDelAddress();
    }
}
