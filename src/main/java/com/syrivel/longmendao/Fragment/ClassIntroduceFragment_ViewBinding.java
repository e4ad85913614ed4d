/*
 * ButterKnife binding for ClassIntroduceFragment: the constructor finds each bound view by id in
 * the fragment's root, assigns it to the matching field, and attaches click listeners to three
 * views. The lecturer row calls the fragment's no-argument onClick, while the roadmap-detail and
 * view-all-comment texts call onClick(View), which switches on the view id. The three clickable
 * views are also kept in fields, so unbind can detach their listeners after nulling every bound
 * field. A binding can be unbound once; a second call throws.
 */
package com.syrivel.longmendao.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrivel.longmendao.R;

public class ClassIntroduceFragment_ViewBinding implements Unbinder {
    private ClassIntroduceFragment target;

    /**
     * Holds the lecturer row for unbind; the next two fields hold the roadmap-detail and
     * view-all-comment texts.
     */
    private View view2131231410;
    private View view2131231706;
    private View view2131231733;

    @UiThread
    public ClassIntroduceFragment_ViewBinding(final ClassIntroduceFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the layout lacks the id and names the field and method in
        // the message; castView then checks the type.
        target.rtlLecturerIntrodudce = Utils.castView(view = Utils.findRequiredView(source, R.id.rtl_lecturer_introdudce,
                "field 'rtlLecturerIntrodudce' and method 'onClick'"), R.id.rtl_lecturer_introdudce, "field 'rtlLecturerIntrodudce'",
                RelativeLayout.class);
        view2131231410=view;
        // The debouncing listener drops a repeat tap until it re-enables, so a quick double tap
        // opens one lecturer screen.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick();
            }
        });
        target.recyclerviewClassIntroduceComment = Utils.findRequiredViewAsType(source, R.id
                        .recyclerview_class_introduce_comment, "field 'recyclerviewClassIntroduceComment'",
                RecyclerView.class);
        target.recyclerviewRoadMapContent = Utils.findRequiredViewAsType(source, R.id.recyclerview_road_map_content,
                "field 'recyclerviewRoadMapContent'", RecyclerView.class);
        target.recyclerRoadMapBottom = Utils.findRequiredViewAsType(source, R.id.recycler_road_map_bottom, "field 'recyclerRoadMapBottom'", RecyclerView.class);
        target.ivLecturerImg = Utils.findRequiredViewAsType(source, R.id.iv_lecturer_img, "field 'ivLecturerImg'", ImageView.class);
        target.tvSubscribe = Utils.findRequiredViewAsType(source, R.id.tv_subscribe, "field 'tvSubscribe'", TextView.class);
        target.tvLecturerIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_lecturer_introduce, "field 'tvLecturerIntroduce'", TextView.class);
        target.tvRoadMapDetail = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_road_map_detail,
                "field 'tvRoadMapDetail' and method 'onClick'"), R.id.tv_road_map_detail, "field 'tvRoadMapDetail'",
                TextView.class);
        view2131231706=view;
        // Both text views route to onClick(View), where the switch picks the action by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        target.tvViewAllComment = Utils.castView(view =Utils.findRequiredView(source, R.id.tv_view_all_comment, "field 'tvViewAllComment' and method 'onClick'"), R.id.tv_view_all_comment, "field 'tvViewAllComment'", TextView.class);
        view2131231733=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        // The five star images and tvStart are only bound; nothing in this binding sets their
        // content.
        target.ivStart1 = Utils.findRequiredViewAsType(source, R.id.iv_start_1, "field 'ivStart1'", ImageView.class);
        target.ivStart2 = Utils.findRequiredViewAsType(source, R.id.iv_start_2, "field 'ivStart2'", ImageView.class);
        target.ivStart3 = Utils.findRequiredViewAsType(source, R.id.iv_start_3, "field 'ivStart3'", ImageView.class);
        target.ivStart4 = Utils.findRequiredViewAsType(source, R.id.iv_start_4, "field 'ivStart4'", ImageView.class);
        target.ivStart5 = Utils.findRequiredViewAsType(source, R.id.iv_start_5, "field 'ivStart5'", ImageView.class);
        target.tvStart = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'tvStart'", TextView.class);
        target.ivLecturerIntro = Utils.findRequiredViewAsType(source, R.id.iv_lecturer_intro, "field 'ivLecturerIntro'", ImageView.class);
        target.linLectureImg = Utils.findRequiredViewAsType(source, R.id.lin_lecture_img, "field 'linLectureImg'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ClassIntroduceFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so a second unbind fails at the check above.
        this.target = null;

        target.rtlLecturerIntrodudce = null;
        target.recyclerviewClassIntroduceComment = null;
        target.recyclerviewRoadMapContent = null;
        target.recyclerRoadMapBottom = null;
        target.ivLecturerImg = null;
        target.tvSubscribe = null;
        target.tvLecturerIntroduce = null;
        target.tvRoadMapDetail = null;
        target.tvViewAllComment = null;
        target.ivStart1 = null;
        target.ivStart2 = null;
        target.ivStart3 = null;
        target.ivStart4 = null;
        target.ivStart5 = null;
        target.tvStart = null;
        target.ivLecturerIntro = null;
        target.linLectureImg = null;

        // Detaching the listeners removes these views' references to the fragment, held through
        // the captured target.
        view2131231410.setOnClickListener(null);
        view2131231410 = null;
        view2131231706.setOnClickListener(null);
        view2131231706 = null;
        view2131231733.setOnClickListener(null);
        view2131231733 = null;
    }
}
