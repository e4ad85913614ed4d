/*
 * Shows a referral code together with a QR code built from the referral URL. The code can be
 * copied, and a long press on the QR image saves it as a JPEG and adds it to the media store. The
 * bean is read in onCreate and again in saveBitmap for the file name, so it must be non-null. The
 * bitmap created in onCreate is captured by the long-click lambda, so every save writes that same
 * image.
 */
package com.syrivel.longmendao.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.syrivel.longmendao.R;
import com.syrivel.longmendao.bean.MyReferralsCode;
import com.syrivel.longmendao.util.MyUtils;
import com.syrivel.longmendao.util.ToastUtil;
import com.yzq.zxinglibrary.encode.CodeCreator;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class MyCodeDialog extends Dialog {

    private Context context;
    private TextView tvCode;
    private ImageView imageView;

    private MyReferralsCode bean;

    public MyCodeDialog(Context context, MyReferralsCode bean) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.bean = bean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setGravity(Gravity.CENTER);
        setContentView(R.layout.dialog_my_code);
        setCancelable(true);

        tvCode = (TextView) findViewById(R.id.tv_code);
        // The same string shown here is also what gets copied and what names the saved file.
        tvCode.setText(bean.getReferral_code());

        findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
        findViewById(R.id.copy).setOnClickListener(v -> {
            MyUtils.copyText(bean.getReferral_code());
            ToastUtil.showShort(context, "邀请码已复制");
        });
        imageView = (ImageView) findViewById(R.id.img);
        // The QR bitmap is generated once per onCreate, at 200 by 200 pixels.
        Bitmap bmp = CodeCreator.createQRCode(bean.getReferral_url(), 200, 200, null);
        imageView.setImageBitmap(bmp);

        imageView.setOnLongClickListener(v -> {
            saveBitmap(bmp);
            // Returning true consumes the long press, so no ordinary click follows it.
            return true;
        });

        //设置宽高
        Display d = ((Activity) context).getWindowManager().getDefaultDisplay(); //为获取屏幕宽、高
        android.view.WindowManager.LayoutParams p = getWindow().getAttributes();  //获取对话框当前的参数值
        p.width = d.getWidth() * 5 / 6; //宽度为屏幕的5/6
        getWindow().setAttributes(p);     //设置生效

        setCanceledOnTouchOutside(true);

    }

    private void saveBitmap(Bitmap bitmap) {

        String savePath = null;
        // The file is named after the referral code, so saving the same code again overwrites the
        // earlier file.
        String fileName = bean.getReferral_code() + ".jpg";
        File filePic;
        try {
            // The image is saved in a longmendao folder at the root of external storage; mkdirs
            // creates any missing parent folders.
            savePath = Environment.getExternalStorageDirectory() + "/longmendao/";
            File dir = new File(savePath);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            filePic = new File(savePath, fileName);
            savePath = filePic.getAbsolutePath();
            try (FileOutputStream fos = new FileOutputStream(filePic)) {
                // 100 is the highest JPEG quality. The try-with-resources closes the stream even
                // if compress throws.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
            }
        } catch (IOException e) {
            e.printStackTrace();
            ToastUtil.showShort(context, "邀请二维码保存失败");
            return;

        }


        // 其次把文件插入到系统图库
        try {
            // This inserts the saved file into the media store with the file name as its title. A
            // FileNotFoundException here is only logged, and the broadcast and success toast still
            // follow.
            MediaStore.Images.Media.insertImage(context.getContentResolver(),
                    savePath, fileName, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // 最后通知图库更新
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + savePath)));
        ToastUtil.showShort(context, "邀请二维码已保存");
    }


}
