/*
 * A general centered dialog that inflates a layout chosen by the caller, fills queued text into
 * its views, and forwards clicks on chosen view ids to one listener. Text from setText is kept in
 * two parallel lists and applied only in onCreate, so it has to be queued before the dialog is
 * first shown. The dialog_agree layout gets special handling: outside taps do not close it, and it
 * stays open after a click, so the listener must dismiss it.
 */
package com.syrivel.longmendao.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.syrivel.longmendao.R;

import java.util.ArrayList;

public class CancelOrderDialog extends Dialog implements View.OnClickListener {

    private Context context;
    private int layoutResID;  //布局文件id
    /**
     * This runs parallel to msgs: index i pairs a view id with its text.
     */
    private ArrayList<Integer> resIds;
    private ArrayList<String> msgs;
    private int[] listenedItem; //监听的控件id
    private OnCenterItemClickListener listener;  //控件点击监听

    /**
     * 自定义布局的对话框
     *
     * @param context      Cotext对象
     * @param resLayout    弹出框要显示的内容对应的布局
     * @param listenedItem 对弹出框的特定view的id，用于监听
     */
    public CancelOrderDialog(Context context, int resLayout, int[] listenedItem) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.layoutResID = resLayout;
        this.listenedItem = listenedItem;

    }

    /**
     * Duplicate ids are kept. If one id is queued twice, the later text wins, because onCreate
     * applies the entries in order.
     */
    public CancelOrderDialog setText(int resId, String text) {
        if (resIds == null) resIds = new ArrayList<>();

        resIds.add(resId);

        if (msgs == null) msgs = new ArrayList<>();
        msgs.add(text);
        return this;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setGravity(Gravity.CENTER);
        setContentView(layoutResID);
        //设置宽高
        Display d = ((Activity) context).getWindowManager().getDefaultDisplay(); //为获取屏幕宽、高
        android.view.WindowManager.LayoutParams p = getWindow().getAttributes();  //获取对话框当前的参数值
        // This uses integer arithmetic: a display 1080 pixels wide gives 1080*5/6 = 900 pixels.
        p.width = d.getWidth() * 5 / 6; //宽度为屏幕的5/6
        getWindow().setAttributes(p);     //设置生效

        if (layoutResID != R.layout.dialog_agree) {
            setCanceledOnTouchOutside(true);
        } else {
            setCanceledOnTouchOutside(false);
        }

        if (listenedItem != null) {
            for (int id : listenedItem) { //遍历控件id添加监听
                // Each id must exist in the inflated layout. Otherwise findViewById returns null
                // and this call throws.
                findViewById(id).setOnClickListener(this);
            }
        }

        if (resIds != null) {
            for (int i = 0; i < resIds.size(); i++) {
                View views = findViewById(resIds.get(i));
                // Ids that do not resolve to a TextView are skipped without error.
                if (views instanceof TextView) {
                    ((TextView) views).setText(msgs.get(i));
                }
            }
        }
    }

    public void setOnCenterItemClickListener(OnCenterItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // For other layouts the dialog is dismissed before the callback runs. The listener is
        // called without a null check, so setOnCenterItemClickListener must be called before any
        // listened view can be clicked.
        if (layoutResID != R.layout.dialog_agree) {
            dismiss();
        }
        listener.OnCenterItemClick(this, v);
    }

    public interface OnCenterItemClickListener {
        void OnCenterItemClick(CancelOrderDialog dialog, View view);
    }
}
