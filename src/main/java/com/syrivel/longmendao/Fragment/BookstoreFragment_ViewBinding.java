/*
 * ButterKnife binding for BookstoreFragment: the constructor looks up the four views by id in the
 * fragment's root view, assigns them, and wires the back image to the fragment's onClick. unbind
 * reverses this once and throws if called again.
 */
package com.syrivel.longmendao.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrivel.longmendao.R;
import com.syrivel.longmendao.myview.X5WebView;

public class BookstoreFragment_ViewBinding implements Unbinder {
    private BookstoreFragment target;

    @UiThread
    public BookstoreFragment_ViewBinding(BookstoreFragment target, View source) {
        this.target = target;

        target.x5webview = Utils.findRequiredViewAsType(source, R.id.x5webview, "field 'x5webview'", X5WebView.class);
        View view;
        // findRequiredView throws when the id is missing and uses the description string in that
        // message. The found view is also kept in ivBack2Clicked so unbind can remove its
        // listener.
        target.ivBack2 = Utils.castView(view = Utils.findRequiredView(source, R.id.iv_back2,
                "field 'ivBack2' and method 'onClick'"), R.id.iv_back2, "field 'ivBack2'",
                ImageView.class);
        ivBack2Clicked=view;
        // The debouncing listener drops a repeat tap until it re-enables, then calls onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick();
            }
        });
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.linTop = Utils.findRequiredViewAsType(source, R.id.lin_top, "field 'linTop'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BookstoreFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so a second unbind fails at the check above.
        this.target = null;

        target.x5webview = null;
        target.ivBack2 = null;
        target.title = null;
        target.linTop = null;

        // Detaching the listener drops the listener's reference to the fragment.
        ivBack2Clicked.setOnClickListener(null);
        ivBack2Clicked =null;
    }

    private View ivBack2Clicked;
}
