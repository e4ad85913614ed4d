/*
 * Stand-in for the country picker library (com.sahooz.library.PickActivity), which no registry
 * serves for android.support. Written from the app's callers only (UpdateMobilePhoneActivity,
 * LoginByCodeActivity): the list is built in code, with no layout resources.
 */
package com.sahooz.library;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

/**
 * 选择国家或地区：每行显示名称和 +区号，点一行就以 RESULT_OK 结束，
 * 结果 Intent 的 "country" 里是该项的 JSON（调用方用 Country.fromJson 读）。
 */
public class PickActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("选择国家或地区");
        // Only the fixed entries of Country.getAll are listed, with no search box, where the
        // library's picker lists every country and region.
        final List<Country> countries = Country.getAll();
        ListView listView = new ListView(this);
        final int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                getResources().getDisplayMetrics());
        listView.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return countries.size();
            }

            @Override
            public Object getItem(int position) {
                return countries.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView view = (TextView) convertView;
                if (view == null) {
                    view = new TextView(PickActivity.this);
                    view.setPadding(padding, padding, padding, padding);
                    view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                }
                Country country = countries.get(position);
                view.setText(country.name + "  +" + country.code);
                return view;
            }
        });
        listView.setOnItemClickListener((parent, view, position, id) -> {
            Intent data = new Intent();
            data.putExtra("country", countries.get(position).toJson());
            setResult(RESULT_OK, data);
            finish();
        });
        setContentView(listView);
    }
}
