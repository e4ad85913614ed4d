/*
 * Binds one classroom home section per row. Each row shows a title, either a deadline or a
 * clickable "更多" link, and a nested RecyclerView whose adapter and layout depend on the section's
 * display type. Lecturer cards go in a horizontal list, and subjects and lectures go in vertical
 * lists. Tapping a nested item opens a detail screen and passes that item's id as an Intent extra.
 * "更多" is registered as a child click, so whoever owns this adapter receives it through the
 * library's item-child-click listener.
 */
package com.syrivel.longmendao.adapter;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrivel.longmendao.R;
import com.syrivel.longmendao.activity.ClassIntroduceActivity;
import com.syrivel.longmendao.activity.LecturerActivity;
import com.syrivel.longmendao.activity.ProjectDetailActivity;
import com.syrivel.longmendao.bean.ClassRoomIndexBean;

import java.util.List;

public class ClassroomAdapter extends BaseQuickAdapter<ClassRoomIndexBean.SectionsBean, BaseViewHolder> {
    public ClassroomAdapter(@Nullable List<ClassRoomIndexBean.SectionsBean> data) {
        super(R.layout.item_classroom, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, ClassRoomIndexBean.SectionsBean item) {

        // Rows are recycled, so a section without a shown title must clear the text rather than
        // keep an earlier section's title.
        if (item.isShow_title()) {
            helper.setText(R.id.title, item.getTitle());
        } else {
            helper.setText(R.id.title,"");
        }
        // A deadline is shown only when both extra and its expires string are non-null. The "T"
        // between date and time becomes a space, so a value shaped like yyyy-MM-ddTHH:mm:ss is
        // shown as yyyy-MM-dd HH:mm:ss after the "截止时间：" prefix.
        if (item.getExtra() != null && item.getExtra().getExpires() != null) {
            String time = item.getExtra().getExpires().replace("T", " ");
            helper.setText(R.id.more, "截止时间：" + time);
        } else {
            // The second argument of setGone is visibility: true keeps the view shown, false
            // removes it from layout. The view goes back to "更多", as a recycled row may hold a
            // deadline.
            helper.setGone(R.id.more, true);
            helper.setText(R.id.more, "更多");
            helper.addOnClickListener(R.id.more);
        }

        // The nested list is reused along with the row. Each branch below installs a new adapter
        // and click listener built from this section's items, replacing whatever the previous
        // binding left.
        RecyclerView recyclerview = helper.getView(R.id.recyclerview);

        // These three types share this branch. A "banner" section takes neither inner branch, so
        // its row's nested list is emptied of any earlier section's adapter.
        if (item.getDisplay_type().equals("banner") || "item-horizontal-list".equals(item.getDisplay_type()) || "image-list".equals(item.getDisplay_type())) {
            if ("item-horizontal-list".equals(item.getDisplay_type())) {
                HotSubscriptionAdapter hotSubscriptionAdapter = new HotSubscriptionAdapter(item.getItems());
                recyclerview.setAdapter(hotSubscriptionAdapter);
                // Horizontal and not reversed, so lecturer cards scroll sideways in data order.
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
                recyclerview.setLayoutManager(linearLayoutManager);
                // Turning nested scrolling off leaves vertical scrolling to the outer list. The
                // same is done in each branch that installs an adapter.
                recyclerview.setNestedScrollingEnabled(false);

                // The position indexes the same items list the nested adapter was built from, so
                // it maps straight to the tapped item. The lambda captures this bind's section, so
                // a recycled row never opens another section's lecturer.
                hotSubscriptionAdapter.setOnItemClickListener((adapter, view, position) -> {
                    String teacher_id = item.getItems().get(position).getContent_object().getTeacher_id();
                    Intent intent = new Intent(mContext, LecturerActivity.class);
                    intent.putExtra("teacherId", teacher_id);
                    mContext.startActivity(intent);
                });
            } else if ("image-list".equals(item.getDisplay_type())) {
                ClassroomSubjectAdapter classroomSubjectAdapter = new ClassroomSubjectAdapter(item.getItems());
                recyclerview.setAdapter(classroomSubjectAdapter);
                // Vertical layout by default, one subject per line.
                recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
                recyclerview.setNestedScrollingEnabled(false);

                classroomSubjectAdapter.setOnItemClickListener((adapter, view, position) -> {
                    //subject id
                    String subjectId = item.getItems().get(position).getContent_object().getSubject_id();
                    Intent intent = new Intent(mContext, ProjectDetailActivity.class);
                    intent.putExtra("subjectId", subjectId);
                    mContext.startActivity(intent);
                });

            } else {
                recyclerview.setAdapter(null);
            }

        } else {
            // Every display type not named in the condition above lands here and is shown as a
            // vertical lecture list, so an unrecognised type is treated as lectures.
            ClassroomLecturesAdapter classroomLecturesAdapter = new ClassroomLecturesAdapter(item.getItems());

            recyclerview.setAdapter(classroomLecturesAdapter);
            recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
            recyclerview.setNestedScrollingEnabled(false);

            // As with the other branches, the tap position indexes this section's items. The
            // lecture id is passed under the key "lectureId".
            classroomLecturesAdapter.setOnItemClickListener((adapter, view, position) -> {
                //lecture_id
                String lecture_id = item.getItems().get(position).getContent_object().getLecture_id();
                Intent intent = new Intent(mContext, ClassIntroduceActivity.class);
                intent.putExtra("lectureId", lecture_id);
                mContext.startActivity(intent);

            });

        }
    }
}
