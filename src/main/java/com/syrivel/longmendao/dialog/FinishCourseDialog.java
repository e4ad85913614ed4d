/*
 * A centered dialog with an optional image, loaded through Glide, and two buttons. Each button
 * closes the dialog and tells an OnBtnClickListener which one was pressed. setImgUrl and
 * setOnBtnClickListener can be chained and should be called before show, because the image URL is
 * read only in onCreate.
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
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.syrivel.longmendao.R;

public class FinishCourseDialog extends Dialog implements View.OnClickListener {

    private Context context;
    private OnBtnClickListener listener;

    private String imgUrl;

    public FinishCourseDialog setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
        return this;
    }

    public FinishCourseDialog(Context context) {
        super(context, R.style.MyDialog);
        this.context = context;
    }

    public interface OnBtnClickListener {

        void onSeeStudyMapClick();

        void onGoStudyClick();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setGravity(Gravity.CENTER);
        setContentView(R.layout.dialog_finish_course);
        //设置宽高
        Display d = ((Activity) context).getWindowManager().getDefaultDisplay(); //为获取屏幕宽、高
        android.view.WindowManager.LayoutParams p = getWindow().getAttributes();  //获取对话框当前的参数值
        // The width is five sixths of the display; for example, a display 720 pixels wide gives
        // 600.
        p.width = d.getWidth() * 5 / 6; //宽度为屏幕的5/6
        getWindow().setAttributes(p);     //设置生效

        setCanceledOnTouchOutside(true);

        findViewById(R.id.go_study).setOnClickListener(this);
        findViewById(R.id.see_study).setOnClickListener(this);

        // If no URL was set, the image view keeps whatever the layout defines.
        if (imgUrl != null) {
            Glide.with(getContext()).load(imgUrl).into((ImageView) findViewById(R.id.iv_img));
        }
    }

    public FinishCourseDialog setOnBtnClickListener(OnBtnClickListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed first. Any view other than see_study reports onGoStudyClick, and
        // the listener is called without a null check, so it must be set before the first click.
        dismiss();
        if (v.getId()==R.id.see_study){
            listener.onSeeStudyMapClick();
        }else {
            listener.onGoStudyClick();
        }


    }

}
