/*
 * A dialog fragment that shows a spinner above a message on a rounded translucent panel, with the
 * whole view built in code. newInstance stores the message in the arguments bundle, which the
 * fragment framework keeps across recreation. onCreateDialog reads the message back when it builds
 * the dialog.
 */
package com.syrivel.longmendao.myview;

import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 加载中的小菊花：一个转圈的ProgressBar加一行提示文字。
 * 用 newInstance(提示文字) 创建，show(FragmentManager) 显示，dismiss() 关闭。
 */
public class LoadingDialog extends DialogFragment {

    /**
     * Bundle key shared by newInstance and onCreateDialog.
     */
    private static final String KEY_MESSAGE = "message";
    /**
     * Fixed tag used by show(FragmentManager), so every instance shown that way carries the same
     * tag.
     */
    private static final String TAG = "LoadingDialog";

    public static LoadingDialog newInstance(String message) {
        LoadingDialog dialog = new LoadingDialog();
        Bundle args = new Bundle();
        args.putString(KEY_MESSAGE, message);
        dialog.setArguments(args);
        return dialog;
    }

    /**
     * 以固定的tag显示在给定的FragmentManager上
     */
    public void show(FragmentManager manager) {
        show(manager, TAG);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity());
        // This must come before setContentView, because window features cannot be requested after
        // the content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        int padding = dp(20);
        LinearLayout content = new LinearLayout(getActivity());
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        content.setPadding(padding, padding, padding, padding);
        // The minimum width keeps short or empty messages from producing a narrow panel.
        content.setMinimumWidth(dp(120));
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xCC000000);
        background.setCornerRadius(dp(8));
        content.setBackground(background);

        ProgressBar progressBar = new ProgressBar(getActivity());
        content.addView(progressBar, new LinearLayout.LayoutParams(dp(40), dp(40)));

        TextView message = new TextView(getActivity());
        message.setTextColor(Color.WHITE);
        message.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        message.setGravity(Gravity.CENTER);
        // Without arguments, for example when the fragment is constructed directly instead of
        // through newInstance, the text is empty.
        message.setText(getArguments() != null ? getArguments().getString(KEY_MESSAGE) : null);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.topMargin = dp(12);
        content.addView(message, params);

        dialog.setContentView(content);
        if (dialog.getWindow() != null) {
            // A transparent window background lets the panel's rounded corners show instead of the
            // dialog's default frame.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return dialog;
    }

    /**
     * Converts dp to pixels with the fragment's resources, so it needs the fragment to be
     * attached, which holds inside onCreateDialog.
     */
    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }
}
