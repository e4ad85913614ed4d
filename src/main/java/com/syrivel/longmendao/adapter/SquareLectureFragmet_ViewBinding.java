/*
 * Binds the three view fields of SquareLectureFragmet from an inflated layout and clears them
 * again. The constructor looks each view up by id in the source view with its expected type, and
 * unbind nulls the fields so the fragment no longer holds those views.
 */
package com.syrivel.longmendao.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrivel.longmendao.R;

public class SquareLectureFragmet_ViewBinding implements Unbinder {
    private SquareLectureFragmet target;

    @UiThread
    public SquareLectureFragmet_ViewBinding(SquareLectureFragmet target, View source) {
        this.target = target;

        target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
        target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
        target.author = Utils.findRequiredViewAsType(source, R.id.author, "field 'author'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SquareLectureFragmet target = this.target;
        // unbind may run once per binding: target is cleared right after, so a second call fails
        // here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.img = null;
        target.text = null;
        target.author = null;
    }
}
