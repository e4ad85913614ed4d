/*
 * Lets the user pick one refund reason from five rows and reports the pick as an index through
 * chooseTypeListener when confirm is tapped. The row layouts, not the checkboxes, carry the click
 * listener; each row tap stores its index in chooseNum, checks its own checkbox and clears the
 * other four, so these taps leave at most one box checked. Confirm passes chooseNum and closes the
 * sheet, and the close icon closes it without reporting anything.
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
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syrivel.longmendao.R;

/**
 * 退款原因选择dialog
 */

public class ButtomDialogRefundView extends Dialog implements View.OnClickListener {

    private Context context;
    private int layoutId;
    private boolean iscancelable;
    private boolean isBackCancelable;
    private ImageView iv_close;
    /**
     * Indicators for the five reasons, in index order 0 to 4: not_want, refund, out_of_stock,
     * not_deliver, other.
     */
    private CheckBox checkbox_not_want, checkbox_refund, checkbox_out_of_stock, checkbox_not_deliver, checkbox_other;
    private TextView tv_confirm;
    /**
     * -1 until a row is tapped; afterwards 0 to 4, matching the checkbox order above.
     */
    private int chooseNum = -1;//选择原因
    private LinearLayout lin_not_want, lin_refund, lin_out_of_stock, lin_not_deliver, lin_other;
    /**
     * Receives the chosen index on confirm; it is called only from the tv_confirm branch.
     */
    private chooseTypeListener chooseTypeListener;

    public ButtomDialogRefundView(Context context, int layoutId, boolean iscancelable, boolean isBackCancelable,
                                  chooseTypeListener chooseTypeListener) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.layoutId = layoutId;
        this.iscancelable = iscancelable;
        this.isBackCancelable = isBackCancelable;
        this.chooseTypeListener = chooseTypeListener;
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
        iv_close = view.findViewById(R.id.iv_close);
        checkbox_not_want = view.findViewById(R.id.checkbox_not_want);
        checkbox_refund = view.findViewById(R.id.checkbox_refund);
        checkbox_out_of_stock = view.findViewById(R.id.checkbox_out_of_stock);
        checkbox_not_deliver = view.findViewById(R.id.checkbox_not_deliver);
        checkbox_other = view.findViewById(R.id.checkbox_other);
        tv_confirm = view.findViewById(R.id.tv_confirm);
        lin_not_want = view.findViewById(R.id.lin_not_want);
        lin_refund = view.findViewById(R.id.lin_refund);
        lin_out_of_stock = view.findViewById(R.id.lin_out_of_stock);
        lin_not_deliver = view.findViewById(R.id.lin_not_deliver);
        lin_other = view.findViewById(R.id.lin_other);

        //设置监听
        iv_close.setOnClickListener(this::onClick);
        // Every row and both buttons share this single onClick, which switches on the view id.
        tv_confirm.setOnClickListener(this::onClick);
        lin_not_want.setOnClickListener(this::onClick);
        lin_refund.setOnClickListener(this::onClick);
        lin_out_of_stock.setOnClickListener(this::onClick);
        lin_not_deliver.setOnClickListener(this::onClick);
        lin_other.setOnClickListener(this::onClick);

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
     * Callback for the confirmed reason; typeNum is 0 to 4 for a tapped row, or -1 if confirm was
     * pressed before any row.
     */
    public interface chooseTypeListener {
        void chooseTypeListener(int typeNum);
    }

    @Override
    public void onClick(View view) {
        // Each row branch sets chooseNum and then sets all five checkboxes explicitly, one true
        // and four false, so the previous selection is cleared whatever it was.
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.lin_not_want:
                chooseNum = 0;
                checkbox_not_want.setChecked(true);
                checkbox_refund.setChecked(false);
                checkbox_out_of_stock.setChecked(false);
                checkbox_not_deliver.setChecked(false);
                checkbox_other.setChecked(false);
                break;
            case R.id.lin_refund:
                chooseNum = 1;
                checkbox_refund.setChecked(true);
                checkbox_not_want.setChecked(false);
                checkbox_out_of_stock.setChecked(false);
                checkbox_not_deliver.setChecked(false);
                checkbox_other.setChecked(false);
                break;
            case R.id.lin_out_of_stock:
                chooseNum = 2;
                checkbox_out_of_stock.setChecked(true);
                checkbox_not_want.setChecked(false);
                checkbox_refund.setChecked(false);
                checkbox_not_deliver.setChecked(false);
                checkbox_other.setChecked(false);
                break;
            case R.id.lin_not_deliver:
                chooseNum = 3;
                checkbox_not_deliver.setChecked(true);
                checkbox_not_want.setChecked(false);
                checkbox_refund.setChecked(false);
                checkbox_out_of_stock.setChecked(false);
                checkbox_other.setChecked(false);
                break;
            case R.id.lin_other:
                // Tapping lin_out_of_stock and then lin_other leaves chooseNum at 4 with only
                // checkbox_other checked; confirm then reports 4.
                chooseNum = 4;
                checkbox_other.setChecked(true);
                checkbox_not_want.setChecked(false);
                checkbox_refund.setChecked(false);
                checkbox_out_of_stock.setChecked(false);
                checkbox_not_deliver.setChecked(false);
                break;
            case R.id.tv_confirm:
                // chooseNum is passed as it stands, so -1 reaches the listener when no row was
                // tapped; the listener runs before dismiss.
                chooseTypeListener.chooseTypeListener(chooseNum);
                dismiss();
                break;
            default:
                break;
        }
    }
}
