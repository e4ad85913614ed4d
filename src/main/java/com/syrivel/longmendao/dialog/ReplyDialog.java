/*
 * Bottom-anchored input dialog for a comment or reply. The chained setters only store the hint and
 * the send listener; onCreate applies them when the dialog is first shown, so changing either
 * after that first show does not reach the views. The views are full width, and the soft keyboard
 * is requested on show.
 */
package com.syrivel.longmendao.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.syrivel.longmendao.R;

/**
 * 底部的评论/回复输入框。发送按钮交给调用方的监听处理，由它读 getContent() 并决定何时关闭。
 */
public class ReplyDialog extends Dialog {

    private EditText edtContent;
    private String hintText;
    private View.OnClickListener commitListener;

    public ReplyDialog(Context context) {
        super(context, R.style.MyDialog);
    }

    /**
     * 输入框的提示文字，在 show() 之前设置
     */
    public ReplyDialog setHintText(String hintText) {
        // Returns this so calls chain, e.g. new
        // ReplyDialog(ctx).setHintText(hint).setOnBtnCommitClickListener(l).show().
        this.hintText = hintText;
        return this;
    }

    /**
     * 点击发送时调用，在 show() 之前设置
     */
    public ReplyDialog setOnBtnCommitClickListener(View.OnClickListener listener) {
        this.commitListener = listener;
        return this;
    }

    /**
     * 输入的文字，原样返回（不去空格）
     */
    public String getContent() {
        // edtContent is assigned only in onCreate, so calling this before the first show throws
        // NullPointerException.
        return edtContent.getText().toString();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_reply);
        setCanceledOnTouchOutside(true);

        edtContent = findViewById(R.id.edt_content);
        TextView tvCommit = findViewById(R.id.tv_commit);
        if (hintText != null) {
            edtContent.setHint(hintText);
        }
        // If no listener was set beforehand, the send button gets a null listener and a tap on it
        // does nothing.
        tvCommit.setOnClickListener(commitListener);

        //在底部，宽度占满，弹出时显示软键盘
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // setAttributes pushes the edited width and height back to the window; editing the
        // returned object alone is not how the change is applied.
        window.setAttributes(layoutParams);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }
}
