/*
 * Links MyReplyFragment's list field to the RecyclerView with its id in the layout, and clears it
 * on unbind. The lookup throws if the view is missing or has another type, and unbind may run only
 * once.
 */
package com.syrivel.longmendao.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrivel.longmendao.R;

public class MyReplyFragment_ViewBinding implements Unbinder {
    private MyReplyFragment target;

    @UiThread
    public MyReplyFragment_ViewBinding(MyReplyFragment target, View source) {
        this.target = target;

        target.recycleviewMyReply = Utils.findRequiredViewAsType(source, R.id.recycleview_my_reply, "field 'recycleviewMyReply'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyReplyFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is nulled before the field is cleared, so a later unbind hits the check above.
        this.target = null;

        target.recycleviewMyReply = null;
    }
}
