/*
 * A centered dialog that lists the given coupons in a vertical RecyclerView. Clicks on chosen view
 * ids close the dialog and are then forwarded to an optional listener. The caller chooses the
 * layout, but it must contain a RecyclerView with id recyclerview, because onCreate looks it up
 * and casts it without a check. The coupon list is passed to NewUserGiftAdapter as given.
 */
package com.syrivel.longmendao.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.syrivel.longmendao.R;
import com.syrivel.longmendao.adapter.NewUserGiftAdapter;
import com.syrivel.longmendao.bean.MyCouponBean;

import java.util.List;

public class NewGifDialog extends Dialog implements View.OnClickListener {

    private Context context;
    private int layoutResID;  //布局文件id
    private int[] listenedItem; //监听的控件id
    private OnCenterItemClickListener listener;  //控件点击监听

    /**
     * The list is stored until onCreate, where it is passed to the adapter.
     */
    private List<MyCouponBean.CouponsBean> list;

    /**
     * 自定义布局的对话框
     *
     * @param context      Cotext对象
     * @param resLayout    弹出框要显示的内容对应的布局
     * @param listenedItem 对弹出框的特定view的id，用于监听
     */
    public NewGifDialog(Context context, int resLayout, int[] listenedItem, List<MyCouponBean.CouponsBean> list) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.layoutResID = resLayout;
        this.listenedItem = listenedItem;
        this.list = list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setGravity(Gravity.CENTER);
        setContentView(layoutResID);

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        // Setting the adapter before the layout manager is fine, because the RecyclerView lays out
        // nothing until it has a layout manager.
        recyclerView.setAdapter(new NewUserGiftAdapter(list));
        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        //设置宽高
        Display d = ((Activity) context).getWindowManager().getDefaultDisplay(); //为获取屏幕宽、高
        android.view.WindowManager.LayoutParams p = getWindow().getAttributes();  //获取对话框当前的参数值
        // Integer division keeps the width a whole number; for example, 1080 pixels gives 900.
        p.width = d.getWidth() * 5 / 6; //宽度为屏幕的5/6
        getWindow().setAttributes(p);     //设置生效

        setCanceledOnTouchOutside(true);

        if (listenedItem != null) {
            for (int id : listenedItem) { //遍历控件id添加监听
                // Each listened id must exist in the layout. Otherwise findViewById returns null
                // and this call throws.
                findViewById(id).setOnClickListener(this);
            }
        }
    }

    public void setOnCenterItemClickListener(OnCenterItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // The dialog always closes first. A missing listener is allowed: the click then only
        // dismisses the dialog.
        dismiss();
        if (listener != null)
            listener.OnCenterItemClick(this, v);
    }

    public interface OnCenterItemClickListener {
        void OnCenterItemClick(NewGifDialog dialog, View view);
    }
}
