/*
 * Shows local videos in a grid and reports a tapped video to the listener twice: first with its
 * position and the list, then with its file path for playing. The adapter holds the list given to
 * setData and one selected index. The check mark is drawn on bind from that index, so it moves
 * only when the grid is refreshed.
 */
package com.syrivel.longmendao.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.syrivel.longmendao.R;
import com.syrivel.longmendao.bean.VideoMediaEntity;

import java.util.List;

/**
 * 本地视频网格：每格显示视频的一帧和时长，选中的一格打勾。点一格把它交给监听者预览。
 */
public class VIdeoAdapter extends RecyclerView.Adapter<VIdeoAdapter.Myholder> {
    private Context context;
    private List<VideoMediaEntity> data;
    private OnLocalVideoSelectListener listener;
    /**
     * -1 until a video is tapped.
     */
    private int selectedPosition = -1;

    public VIdeoAdapter(Context context, OnLocalVideoSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Replaces the list; the caller notifies the change.
     */
    public void setData(List<VideoMediaEntity> data) {
        // Only the reference is stored, so later changes to the caller's list show up on the next
        // bind.
        this.data = data;
    }

    @NonNull
    @Override
    public Myholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_video, parent, false);
        return new Myholder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Myholder myholder, final int position) {
        VideoMediaEntity entity = data.get(position);
        // Glide decodes a frame of the local file as the thumbnail.
        Glide.with(context).asBitmap().load(entity.getPath()).into(myholder.ivThumb);
        myholder.tvDuration.setText(entity.getDuration());
        // Every bind sets the check mark's visibility both ways, because holders are reused and
        // could still show an old mark.
        myholder.ivSelect.setVisibility(position == selectedPosition ? View.VISIBLE : View.GONE);
        myholder.itemView.setOnClickListener(v -> {
            // The index is stored before the listener is called, so a refresh the listener
            // triggers already draws the mark on this cell.
            selectedPosition = position;
            // The listener refreshes the grid, so the check mark moves to this cell.
            listener.onVideoSelect(v, position, data);
            listener.playVideo(data.get(position).getPath());
        });
    }

    @Override
    public int getItemCount() {
        // With no list set yet the grid is empty, and onBindViewHolder is never reached with a
        // null list.
        return data == null ? 0 : data.size();
    }

    public interface OnLocalVideoSelectListener {
        void onVideoSelect(View view, int pos, List<VideoMediaEntity> videoMediaEntityList);

        void playVideo(String path);
    }

    public class Myholder extends RecyclerView.ViewHolder {

        private ImageView ivThumb;
        private TextView tvDuration;
        private ImageView ivSelect;

        public Myholder(@NonNull View itemView) {
            super(itemView);
            ivThumb = (ImageView) itemView.findViewById(R.id.iv_thumb);
            tvDuration = (TextView) itemView.findViewById(R.id.tv_duration);
            ivSelect = (ImageView) itemView.findViewById(R.id.iv_select);
        }
    }
}
