/*
 * Counts down on a TextView, typically a get-code button: each tick disables it and shows the
 * seconds left, and finishing restores the text it had at construction and re-enables it.
 */
package com.syrivel.longmendao.util;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 发送验证码的倒计时：计时中按钮不可点并显示剩余秒数，结束后恢复原文字
 */
public class CountDownTimerUtils extends CountDownTimer {

    private TextView mTextView;
    private CharSequence mOriginalText;

    /**
     * @param millisInFuture    总时长，毫秒
     * @param countDownInterval 间隔，毫秒
     */
    public CountDownTimerUtils(TextView textView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.mTextView = textView;
        // The original text is captured here, so text set after construction is not what onFinish
        // restores.
        this.mOriginalText = textView.getText();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Disabled on every tick, so the button cannot be used for a new request while the
        // countdown runs.
        mTextView.setEnabled(false);
        mTextView.setClickable(false);
        // 向上取整，第一次显示整的秒数（60秒后重新获取）
        mTextView.setText((millisUntilFinished + 999) / 1000 + "秒后重新获取");
    }

    @Override
    public void onFinish() {
        mTextView.setText(mOriginalText);
        mTextView.setEnabled(true);
        mTextView.setClickable(true);
    }
}
