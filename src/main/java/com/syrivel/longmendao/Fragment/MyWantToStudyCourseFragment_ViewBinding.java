/*
 * Links MyWantToStudyCourseFragment's list and refresh-layout fields to the views with matching
 * ids in its layout, and clears them on unbind. Each lookup throws, naming the field, if the view
 * is missing or has another type. A binding can be unbound only once; a second call throws.
 */
package com.syrivel.longmendao.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrivel.longmendao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyWantToStudyCourseFragment_ViewBinding implements Unbinder {
    private MyWantToStudyCourseFragment target;

    @UiThread
    public MyWantToStudyCourseFragment_ViewBinding(MyWantToStudyCourseFragment target, View source) {
        this.target = target;

        // If this lookup throws, srlTest below is never set.
        target.recyclerviewMyWantToStudyCourse = Utils.findRequiredViewAsType(source, R.id.recyclerview_my_want_to_study_course, "field 'recyclerviewMyWantToStudyCourse'", RecyclerView.class);
        target.srlTest = Utils.findRequiredViewAsType(source, R.id.srl_test, "field 'srlTest'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyWantToStudyCourseFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is nulled first, so any later unbind call is caught by the check above.
        this.target = null;

        target.recyclerviewMyWantToStudyCourse = null;
        target.srlTest = null;
    }
}
