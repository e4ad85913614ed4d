/*
 * Fills a FlowLayout with 100 copies of one label text. onCreate builds the list, and showLabels
 * inflates one item_search_label view per string, sets its tv text and adds the views to the
 * layout in list order.
 */
package com.syrivel.longmendao.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.syrivel.longmendao.R;
import com.syrivel.longmendao.myview.FlowLayout;

import java.util.ArrayList;
import java.util.List;

public class TestActivity3 extends AppCompatActivity {

  private List<String> data = new ArrayList<>();
  private FlowLayout flowLayout;
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_test3);
    flowLayout = (FlowLayout)findViewById(R.id.fl);
    for (int i = 0; i < 100; i++) {
      data.add("测试标签");
    }
    showLabels(TestActivity3.this, data, flowLayout);

  }
  public void showLabels (Context context, List<String> data, FlowLayout flowLayout) {
    // Clearing happens before the empty check, so a null or empty list leaves the layout blank,
    // and each call rebuilds every label from scratch.
    flowLayout.removeAllViews();
    LayoutInflater mInflater = LayoutInflater.from(context);
    if (data == null || data.size() == 0) {
      return;
    }
    for (int i = 0; i < data.size(); i++) {
      // Inflating with the parent but with attachToRoot set to false gives the view FlowLayout
      // layout params without attaching it; addView below attaches it exactly once.
      View view = mInflater.inflate(R.layout.item_search_label, flowLayout, false);
      TextView tv = (TextView) view.findViewById(R.id.tv);
      tv.setText(data.get(i));
      tv.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
        }
      });
      flowLayout.addView(view);
    }
  }
}
