/*
 * Links MyRecentlyCourseFragment's two view fields to the views with matching ids in its layout,
 * and clears them again. The constructor finds each view in source and checks its type. unbind
 * drops the references and may run only once per binding.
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

public class MyRecentlyCourseFragment_ViewBinding implements Unbinder {
    private MyRecentlyCourseFragment target;

    @UiThread
    public MyRecentlyCourseFragment_ViewBinding(MyRecentlyCourseFragment target, View source) {
        this.target = target;

        // Throws, naming the field, if source has no view with this id or the view is not a
        // RecyclerView.
        target.recyclerviewMyBoughtCourse = Utils.findRequiredViewAsType(source, R.id.recyclerview_my_bought_course, "field 'recyclerviewMyBoughtCourse'", RecyclerView.class);
        target.srlTest = Utils.findRequiredViewAsType(source, R.id.srl_test, "field 'srlTest'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyRecentlyCourseFragment target = this.target;
        // A second unbind throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerviewMyBoughtCourse = null;
        target.srlTest = null;
    }
}
