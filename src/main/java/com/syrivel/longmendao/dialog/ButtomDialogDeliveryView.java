/*
 * Lists delivery options in a bottom sheet three quarters of the screen high, using a
 * DeliveryAdapter over the caller's list. The sheet can be closed by back or an outside tap; item
 * taps are passed unchanged to the caller's listener, and the dialog does not close itself when
 * one is chosen.
 */
package com.syrivel.longmendao.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syrivel.longmendao.R;
import com.syrivel.longmendao.adapter.DeliveryAdapter;
import com.syrivel.longmendao.bean.DeliveryTypeBean;

import java.util.List;

/**
 * 立即支付 配送方式
 */

public class ButtomDialogDeliveryView extends Dialog{

    /**
     * Must be an Activity, since onCreate casts it to read the display height.
     */
    private Context context;
    private RecyclerView recyclerView;
    private DeliveryAdapter adapter;
    //数据源
    private List<DeliveryTypeBean.DeliveryTypesBean>list;
    //事件
    private BaseQuickAdapter.OnItemClickListener lis;

    public ButtomDialogDeliveryView(Context context, List<DeliveryTypeBean.DeliveryTypesBean>list, BaseQuickAdapter.OnItemClickListener lis) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.list = list;
        this.lis = lis;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(context).inflate(R.layout.layout_recycler, null);
        setContentView(view);
        //设置是否可以取消
        setCancelable(true);
        //设置点击外部是否可以取消
        setCanceledOnTouchOutside(true);
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerview);

        // The caller's list is passed to the adapter as given and supplies the rows.
        adapter = new DeliveryAdapter(list);
        //绑定适配器
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        //绑定事件
        adapter.setOnItemClickListener(lis);


        //获取dialog所在的window
        Window window = getWindow();
        //方向在底部
        window.setGravity(Gravity.BOTTOM);
        // Integer arithmetic truncates: a 1000-pixel display gives 1000*3/4 = 750 pixels, and 1001
        // gives 3003/4 = 750 as well.
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        //设置大小
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        //高度是屏幕高度*3/4
        layoutParams.height = ((Activity)context).getWindowManager().getDefaultDisplay().getHeight()*3/4;
        //设置window的属性
        window.setAttributes(layoutParams);
    }
}
