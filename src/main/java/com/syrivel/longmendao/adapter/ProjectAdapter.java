/*
 * Shows the user's subjects as cards in item_project rows, each with a Glide-loaded cover, a title
 * and a subtitle. Tapping a card opens ProjectDetailActivity and passes the subject id as the
 * subjectId extra. The list starts as the constructor argument; refreshData replaces it with the
 * subjects taken from a MySubjectsBean and redraws every row.
 */
package com.syrivel.longmendao.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.syrivel.longmendao.R;
import com.syrivel.longmendao.activity.ProjectDetailActivity;
import com.syrivel.longmendao.bean.MySubjectsBean;

import java.util.List;

public class ProjectAdapter extends RecyclerView.Adapter<ProjectAdapter.Myholder> {

    private Context context;
    private List<MySubjectsBean.SubjectsBean> mySubjectsBean;

    public ProjectAdapter(Context context, List<MySubjectsBean.SubjectsBean> mySubjectsBean) {
        this.context = context;
        this.mySubjectsBean = mySubjectsBean;
    }

    @NonNull
    @Override
    public Myholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_project, parent, false);

        return new Myholder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Myholder myholder, int position) {
        MySubjectsBean.SubjectsBean subjectsBean = mySubjectsBean.get(position);
        Glide.with(context).load(subjectsBean.getCover()).into(myholder.ivCover);
        myholder.tvTitle.setText(subjectsBean.getTitle());
        myholder.tvSubtitle.setText(subjectsBean.getSubtitle());
        // A new listener is set on each bind and replaces the one from the holder's previous
        // position, so the click always uses the subject that is currently shown.
        myholder.cardview_project.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ProjectDetailActivity.class);
                intent.putExtra("subjectId", subjectsBean.getSubject_id());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Zero rows while the list is null.
        return mySubjectsBean == null ? 0 : mySubjectsBean.size();
    }

    public class Myholder extends RecyclerView.ViewHolder {

        private CardView cardview_project;
        private ImageView ivCover;
        private TextView tvTitle;
        private TextView tvSubtitle;

        public Myholder(@NonNull View itemView) {
            super(itemView);
            cardview_project = (CardView) itemView.findViewById(R.id.cardview_project);

            ivCover = (ImageView) itemView.findViewById(R.id.iv_cover);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            tvSubtitle = (TextView) itemView.findViewById(R.id.tv_subtitle);
        }
    }

    /**
     * A null argument is ignored and the current list stays in place. Otherwise the list is
     * swapped and every visible row is rebound. If the bean holds a null subject list, the adapter
     * shows zero rows.
     */
    public void refreshData(MySubjectsBean mySubjectsBean) {
        if (mySubjectsBean != null) {
            this.mySubjectsBean = mySubjectsBean.getSubjects();
            notifyDataSetChanged();
        }
    }
}
