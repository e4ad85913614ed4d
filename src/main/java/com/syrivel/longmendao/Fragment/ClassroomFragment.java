/*
 * Shows the classroom home screen: a banner carousel at the top, a list of course sections below
 * it, and shortcuts to the category, road map and search screens. initView attaches the presenter,
 * sets up the list and the carousel, and then asks for the index. onSuccess turns the first
 * section's items into banner slides and hands the other sections to the list adapter. onError
 * replaces the list with a retry view that repeats the same request. Banner taps and section taps
 * read the stored bannerData and list fields to choose which screen to open and which id to pass
 * to it.
 */
package com.syrivel.longmendao.Fragment;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syrivel.longmendao.R;
import com.syrivel.longmendao.activity.CategoryActivity;
import com.syrivel.longmendao.activity.ClassIntroduceActivity;
import com.syrivel.longmendao.activity.ClassroomMoreActivity;
import com.syrivel.longmendao.activity.LearningRoadMapActivity;
import com.syrivel.longmendao.activity.MySubscriptionActivity;
import com.syrivel.longmendao.activity.ProjectActivity;
import com.syrivel.longmendao.activity.ProjectDetailActivity;
import com.syrivel.longmendao.activity.SearchActivity;
import com.syrivel.longmendao.adapter.ClassroomAdapter;
import com.syrivel.longmendao.base.BaseMvpFragment;
import com.syrivel.longmendao.bean.ClassRoomIndexBean;
import com.syrivel.longmendao.bean.Info;
import com.syrivel.longmendao.contract.ClassroomFragmentContract;
import com.syrivel.longmendao.myview.bannerview.CycleViewPager;
import com.syrivel.longmendao.presenter.ClassroomFragmentPresenter;
import com.syrivel.longmendao.util.ErrorUtil;

import java.util.ArrayList;
import java.util.List;

public class ClassroomFragment extends BaseMvpFragment<ClassroomFragmentPresenter> implements ClassroomFragmentContract.View, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.rv_classroom)
    RecyclerView recyclerView;
    @BindView(R.id.lin_course_sort)
    LinearLayout linCourseSort;
    @BindView(R.id.lin_road_map)
    LinearLayout linRoadMap;
    @BindView(R.id.edt_classroom_search)
    TextView edtClassroomSearch;
    @BindView(R.id.lin_top)
    LinearLayout linTop;
    /**
     * The carousel is looked up by hand in initView rather than bound, and it must be set before
     * setBanner runs.
     */
    CycleViewPager mCycleViewPager;
    /**
     * Slides shown by the carousel, one Info per banner item, each built from an empty first
     * argument and the item's image.
     */
    List<Info> mList = new ArrayList<>();
    private ClassroomAdapter adapter;
    /**
     * Sections that back the adapter. ClassroomAdapter is given this same list object, so new rows
     * appear only when the list is filled and notifyDataSetChanged is called.
     */
    private List<ClassRoomIndexBean.SectionsBean> list = new ArrayList<>();
    /**
     * Banner items kept in the same order as mList, so a tapped slide position can be mapped back
     * to its content.
     */
    private List<ClassRoomIndexBean.SectionsBean.ItemsBean> bannerData = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_classroom;
    }

    @Override
    protected void initView(View view) {
        // The presenter is attached before getClassRoomIndex is called at the end, so the result
        // can reach onSuccess or onError.
        mPresenter = new ClassroomFragmentPresenter();
        mPresenter.attachView(this);
        // Pads the top bar by the status bar height so its content sits below the status bar.
        linTop.setPadding(0, getStatusBarHeight(), 0, 0);
        initAdapter();
        mCycleViewPager = (CycleViewPager) view.findViewById(R.id.cycle_view);
        mCycleViewPager.setIndicators(R.mipmap.ad_select, R.mipmap.ad_unselect);
        mCycleViewPager.setDelay(2000);
        mPresenter.getClassRoomIndex();
    }

    private void initAdapter() {
        adapter = new ClassroomAdapter(list);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Turns off nested scrolling for the list, so it does not take part in its parent's nested
        // scrolling.
        recyclerView.setNestedScrollingEnabled(false);
        adapter.setOnItemChildClickListener(this);
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        // The retry action simply sends the index request again.
        showErrorView(adapter, ErrorUtil.getErrorMsg(e), v -> mPresenter.getClassRoomIndex());
    }

    @Override
    public void onSuccess(ClassRoomIndexBean bean) {
        // Section 0 is treated as the banner: its items become slides, and it is then removed from
        // list, so the adapter shows only sections 1 onward. For example, sections [banner, A, B]
        // leave list as [A, B]. Both lists are appended to and never cleared.
        bannerData.addAll(bean.getSections().get(0).getItems());
        setBanner(bannerData);
        list.addAll(bean.getSections());
        list.remove(0);
        adapter.notifyDataSetChanged();
    }

    private void setBanner(List<ClassRoomIndexBean.SectionsBean.ItemsBean> bannerBean) {
        for (int i = 0; i < bannerBean.size(); i++) {
            mList.add(new Info("", bannerBean.get(i).getContent_object().getImage()));
        }
        // The tap listener is passed together with the slide data.
        mCycleViewPager.setData(mList, mAdCycleViewListener);
        mCycleViewPager.setWheel(false);
    }

    private CycleViewPager.ImageCycleViewListener mAdCycleViewListener = new CycleViewPager.ImageCycleViewListener() {
        @Override
        public void onImageClick(Info info, int position, View imageView) {
            // Taps count only when the pager is in cycle mode and banner data exists. In that mode
            // the reported position is one higher than the banner index, so it is shifted down
            // first; for example, position 1 reads bannerData index 0.
            if (mCycleViewPager.isCycle() && bannerData != null && bannerData.size() != 0) {
                position = position - 1;
                // A "lecture" item opens the course introduction with its lecture id, and a
                // "subject" item opens the project detail with its subject id. Any other content
                // type does nothing.
                if ("lecture".equals(bannerData.get(position).getContent_object().getContent_type())) {
                    String lectureId = bannerData.get(position).getContent_object().getContent_object().getLecture_id();
                    Intent intent = new Intent(getActivity(), ClassIntroduceActivity.class);
                    intent.putExtra("lectureId", lectureId);
                    startActivity(intent);
                } else if ("subject".equals(bannerData.get(position).getContent_object().getContent_type())) {
                    String subjectId = bannerData.get(position).getContent_object().getContent_object().getSubject_id();
                    Intent intent = new Intent(getActivity(), ProjectDetailActivity.class);
                    intent.putExtra("subjectId", subjectId);
                    startActivity(intent);
                }
            }
        }
    };

    /**
     * Builds a full-size image view that stretches its picture to fill (FIT_XY). It loads url
     * through Glide with corners rounded to a radius of 50 pixels.
     */
    public static View getImageView(Context context, String url) {
        ImageView imageView = new ImageView(context);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setLayoutParams(params);
        Glide.with(context)
                .load(url)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(50)))
                .into(imageView);
        return imageView;
    }


    /**
     * One handler serves the three shortcut views. Each id opens its own screen with no extras.
     */
    @OnClick({R.id.lin_course_sort, R.id.lin_road_map, R.id.edt_classroom_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lin_course_sort:
                startActivity(new Intent(getActivity(), CategoryActivity.class));
                break;
            case R.id.lin_road_map:
                startActivity(new Intent(getActivity(), LearningRoadMapActivity.class));
                break;
            case R.id.edt_classroom_search:
                startActivity(new Intent(getActivity(), SearchActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes list, which no longer holds the banner section, so it matches the
        // adapter rows. "image-list" opens ProjectActivity with no extras, "item-horizontal-list"
        // opens MySubscriptionActivity with the section id, and any other display type opens
        // ClassroomMoreActivity with the title and section id.
        if (list.get(position).getDisplay_type().equals("image-list")) {
            startActivity(new Intent(getActivity(), ProjectActivity.class));
        } else {
            if (list.get(position).getDisplay_type().equals("item-horizontal-list")) {
                Intent intent = new Intent(getActivity(), MySubscriptionActivity.class);
                intent.putExtra("section_id", list.get(position).getSection_id());
                startActivity(intent);
            } else {
                String sectionId = list.get(position).getSection_id();
                Intent intent = new Intent(getActivity(), ClassroomMoreActivity.class);
                intent.putExtra("title", list.get(position).getTitle());
                intent.putExtra("section_id", sectionId);
                startActivity(intent);
            }
        }
    }
}
