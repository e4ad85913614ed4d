/*
 * Shows a horizontal RecyclerView of TestAdapter items that snaps with CustomSnapHelper. Each
 * visible item is scaled vertically by its position relative to the centred slot. The scroll
 * listener recomputes scaleY for every attached child on each scroll. The layout-change listener
 * sets the second and third children to 0.65, so they start small before any scroll happens.
 */
package com.syrivel.longmendao.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.syrivel.longmendao.R;
import com.syrivel.longmendao.adapter.TestAdapter;
import com.syrivel.longmendao.myview.CustomSnapHelper;

public class TestActivity2 extends AppCompatActivity{

    private RecyclerView rlv;
    private TestAdapter testAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test2);
        rlv = (RecyclerView)findViewById(R.id.rlv);
        testAdapter = new TestAdapter(this);
        rlv.setAdapter(testAdapter);
        rlv.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false));
        new CustomSnapHelper().attachToRecyclerView(rlv);
        testAdapter.notifyDataSetChanged();
        rlv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int childCount = recyclerView.getChildCount();
                // The first child's width stands in for the item width. offset_width is then the
                // left edge of a centred item; for example, a 1000-wide list with 600-wide items
                // gives 200.
                int item_width = recyclerView.getChildAt(0).getWidth();
                int offset_width = (recyclerView.getWidth() - item_width) / 2;
                // 按条目相对中间位置的偏移调整纵向缩放
                for(int j = 0; j < childCount; j++){
                    View child = recyclerView.getChildAt(j);
                    float y = 0;
                    // Children at or left of centre shrink from 1.0 toward 0.9 over one item
                    // width. With the numbers above, a child at left 50 gets z = 150/600 = 0.25
                    // and scaleY 0.975; any child farther left keeps z at 1, which gives 0.9.
                    if(child.getLeft() <= offset_width){
                        float z = child.getLeft() >= offset_width - child.getWidth()
                                ? (offset_width - child.getLeft()) * 1f / child.getWidth() : 1f;
                        child.setScaleY(1f - z * 0.1f);
                    }else{
                        // A child right of centre gets 0.65 plus up to 0.1, depending on how far
                        // its left edge lies inside width minus offset_width (800 here). A child
                        // at left 500 gets y = 300/600 = 0.5 and scale 0.7; past 800, y stays 0
                        // and the scale is 0.65.
                        if(child.getLeft() <= recyclerView.getWidth() - offset_width){
                            y = (recyclerView.getWidth() - offset_width - child.getLeft()) * 1f / child.getWidth();
                        }
                        child.setScaleY(y * 0.1f + 0.65f);
                    }
                }
            }
          });
        rlv.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // With fewer than three children, only child 1 is reset; otherwise children 1 and
                // 2 are. 0.65 is the smallest scale the scroll listener gives right-side items.
                if (rlv.getChildCount() < 3) {
                    if (rlv.getChildAt(1) != null) {
                        rlv.getChildAt(1).setScaleY(0.65f);
                    }
                } else {
                    if (rlv.getChildAt(1) != null) {
                        rlv.getChildAt(1).setScaleY(0.65f);
                    }
                    if (rlv.getChildAt(2) != null) {
                        rlv.getChildAt(2).setScaleY(0.65f);
                    }
                }
            }
        });
    }

}
