/*
 * Connects ClassroomFragment's annotated fields and click handler to the views of an inflated
 * layout, and later disconnects them. The constructor finds each required view by id, casts it to
 * the field's type, and sends clicks on the three shortcut views to the fragment's onClick. It
 * keeps those three views so that unbind can remove their listeners, and it clears target so that
 * a second unbind throws.
 */
package com.syrivel.longmendao.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrivel.longmendao.R;

public class ClassroomFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound. It becomes null after unbind, which is how a repeated unbind is
     * detected.
     */
    private ClassroomFragment target;

    /**
     * Views that carry click listeners, kept only so that unbind can detach them.
     */
    private View linCourseSortClickView;
    private View linRoadMapClickView;
    private View edtClassroomSearchClickView;

    @UiThread
    public ClassroomFragment_ViewBinding(final ClassroomFragment target, View source) {
        this.target = target;

        // If the id is missing or the view has the wrong type, this throws an exception naming the
        // field, so the layout must contain every bound id.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_classroom, "field 'recyclerView'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.lin_course_sort, "field 'linCourseSort' and method 'onClick'");
        target.linCourseSort = Utils.castView(view, R.id.lin_course_sort, "field 'linCourseSort'", LinearLayout.class);
        linCourseSortClickView = view;
        // DebouncingOnClickListener filters out rapid repeat clicks before it calls doClick, which
        // passes the clicked view to the fragment.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.lin_road_map, "field 'linRoadMap' and method 'onClick'");
        target.linRoadMap = Utils.castView(view, R.id.lin_road_map, "field 'linRoadMap'", LinearLayout.class);
        linRoadMapClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.edt_classroom_search, "field 'edtClassroomSearch' and method 'onClick'");
        target.edtClassroomSearch = Utils.castView(view, R.id.edt_classroom_search, "field 'edtClassroomSearch'", TextView.class);
        edtClassroomSearchClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.linTop = Utils.findRequiredViewAsType(source, R.id.lin_top, "field 'linTop'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ClassroomFragment target = this.target;
        if (target == null) {
            // target is cleared on the first call, so a second unbind throws here.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.recyclerView = null;
        target.linCourseSort = null;
        target.linRoadMap = null;
        target.edtClassroomSearch = null;
        target.linTop = null;

        // Removing the listeners stops these views from holding a reference to the fragment.
        linCourseSortClickView.setOnClickListener(null);
        linCourseSortClickView = null;
        linRoadMapClickView.setOnClickListener(null);
        linRoadMapClickView = null;
        edtClassroomSearchClickView.setOnClickListener(null);
        edtClassroomSearchClickView = null;
    }
}
