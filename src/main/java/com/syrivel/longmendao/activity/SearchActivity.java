/*
 * Runs the search entry page. It asks SearchPresenter for hot keywords and reads the saved history
 * from SpUtils under the key "search", then draws each list as tappable labels in its own
 * FlowLayout. History is stored as a single comma-joined string: initView splits it on start, and
 * the search button appends each new keyword to it. Every tapped label and every submitted keyword
 * goes through search(), which starts SearchResultActivity with the keyword in the "keyword"
 * extra.
 */
package com.syrivel.longmendao.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syrivel.longmendao.R;
import com.syrivel.longmendao.base.BaseMvpActivity;
import com.syrivel.longmendao.bean.HotKeywords;
import com.syrivel.longmendao.contract.SearchContract;
import com.syrivel.longmendao.myview.FlowLayout;
import com.syrivel.longmendao.presenter.SearchPresenter;
import com.syrivel.longmendao.util.SpUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Search entry screen. Saved history labels go in historyLayout and server hot keywords in
 * hotKeywordLayout. Tapping a label or searching opens SearchResultActivity.
 */
public class SearchActivity extends BaseMvpActivity<SearchPresenter> implements SearchContract.View {
    @BindView(R.id.tv_clear_history)
    TextView tvClearHistory;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.edt_search)
    EditText edtSearch;
    @BindView(R.id.lin_history_search)
    LinearLayout linHistorySearch;
    private FlowLayout historyLayout;
    private FlowLayout hotKeywordLayout;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    /**
     * Hot keywords received in onSuccess; it is the list shown in hotKeywordLayout.
     */
    private List<String> data = new ArrayList<>();
    /**
     * History labels parsed from the stored string in initView; it is the list shown in
     * historyLayout.
     */
    private List<String> searchData = new ArrayList<>();
    private SearchPresenter searchPresenter;


    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    public void initView() {
        // The two FlowLayouts are looked up by hand rather than bound, so they must be set here
        // before any showLabels call uses them.
        historyLayout = (FlowLayout) findViewById(R.id.fl);
        hotKeywordLayout = (FlowLayout) findViewById(R.id.fl2);
        // The presenter is attached before getHotKeywords so that the response can reach this
        // view's onSuccess.
        searchPresenter = new SearchPresenter();
        searchPresenter.attachView(this);
        searchPresenter.getHotKeywords();
        String search = SpUtils.getString(this, "search");
        // A missing or empty stored string hides the whole history section, including the clear
        // button.
        if (search == null || "".equals(search)) {
            linHistorySearch.setVisibility(View.GONE);
        } else {
            // String.split drops trailing empty strings, so "math,art," gives two labels. An empty
            // segment in the middle, as in "a,,b", still yields an empty label.
            String[] split = search.split(",");
            if (split != null) {
                for (String label : split) {
                    searchData.add(label);
                }
                linHistorySearch.setVisibility(View.VISIBLE);
                showLabels(this, searchData, historyLayout);
            }
        }
    }

    @Override
    public void onSuccess(HotKeywords hotKeywords) {
        // A null response or a null keyword list leaves the hot-keyword layout as it was.
        if (hotKeywords != null) {
            List<String> hot_keywords = hotKeywords.getHot_keywords();
            if (hot_keywords != null) {
                for (String label : hot_keywords) {
                    data.add(label);
                }
                showLabels(this, data, hotKeywordLayout);
            }
        }

    }

    /**
     * Replaces all children of layout with one label per entry. A null or empty list
     * leaves the layout empty.
     */
    public void showLabels(Context context, List<String> data, FlowLayout layout) {
        layout.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(context);
        if (data != null && data.size() != 0) {
            for (int i = 0; i < data.size(); i++) {
                // Passing attachToRoot false gives the label the FlowLayout's layout params
                // without adding it, so the addView below attaches it exactly once.
                View view = inflater.inflate(R.layout.item_search_label, layout, false);
                TextView tv = (TextView) view.findViewById(R.id.tv);
                tv.setText(data.get(i));
                final int finalI = i;
                // The listener reads the passed list when tapped, so each label searches whatever
                // entry sits at its index at tap time.
                tv.setOnClickListener(v -> {
                    search(data.get(finalI));
                });
                layout.addView(view);
            }
        }
    }


    @OnClick({R.id.tv_search, R.id.tv_clear_history})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_search:
                // Input made only of whitespace counts as empty and only shows a toast, so nothing
                // is saved and nothing is searched.
                if (TextUtils.isEmpty(edtSearch.getText().toString().trim())) {
                    showToast("请输入关键词");
                } else {
                    // Appends the trimmed keyword with a trailing comma, so " math " is added as
                    // "math,", which initView reads back as one label.
                    String history = SpUtils.getString(this, "search");
                    SpUtils.putString(this, "search", (history == null ? "" : history) + edtSearch.getText().toString().trim() + ",");
                    search(edtSearch.getText().toString().trim());
                }
                break;
            case R.id.tv_clear_history:
                // Only the stored string is removed. The labels already in historyLayout and the
                // entries in searchData stay and are merely hidden with the section.
                SpUtils.remove(this, "search");
                linHistorySearch.setVisibility(View.GONE);
                break;
        }
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }

    public void search(String key) {
        // The key is passed through unchecked, so a label tap sends its text even if it is empty.
        Intent intent = new Intent(this, SearchResultActivity.class);
        intent.putExtra("keyword", key);
        startActivity(intent);
    }
}
