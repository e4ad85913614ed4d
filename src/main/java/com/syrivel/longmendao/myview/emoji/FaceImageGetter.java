/*
 * Resolves the src of an image tag in Html.fromHtml text to a bundled resource of that name. It
 * looks the name up as a drawable first, then as a mipmap. The size is computed once in the
 * constructor.
 */
package com.syrivel.longmendao.myview.emoji;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.util.TypedValue;

/**
 * Html.fromHtml 的表情图片加载：&lt;img src="表情名"&gt; 的 src 是应用里的drawable（或mipmap）资源名，
 * 取出后按文字大小（20dp见方）显示；找不到资源时返回null。
 */
public class FaceImageGetter implements Html.ImageGetter {

    private final Context context;
    private final int size;

    public FaceImageGetter(Context context) {
        this.context = context;
        // 20dp converted to pixels for this screen and used for both width and height.
        this.size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20,
                context.getResources().getDisplayMetrics());
    }

    @Override
    public Drawable getDrawable(String source) {
        if (source == null) {
            return null;
        }
        String packageName = context.getPackageName();
        // getIdentifier returns 0 when no resource of that name and type exists, which triggers
        // the mipmap lookup and then the null result.
        int resId = context.getResources().getIdentifier(source, "drawable", packageName);
        if (resId == 0) {
            resId = context.getResources().getIdentifier(source, "mipmap", packageName);
        }
        if (resId == 0) {
            return null;
        }
        Drawable drawable = ContextCompat.getDrawable(context, resId);
        if (drawable != null) {
            // Html needs bounds on the drawable to size the image span, so every face is drawn as
            // a size-by-size square.
            drawable.setBounds(0, 0, size, size);
        }
        return drawable;
    }
}
