/*
 * Shows one lecture's lessons as a vertical list. newInstance packs the lecture id, the lesson
 * list, the bought and free-limit flags, and the thumbnail and cover URLs into the fragment's
 * arguments. initView reads them back into fields and passes them all to CourseCatalogAdapter.
 */
package com.syrivel.longmendao.Fragment;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.syrivel.longmendao.R;
import com.syrivel.longmendao.adapter.CourseCatalogAdapter;
import com.syrivel.longmendao.base.BaseMvpFragment;
import com.syrivel.longmendao.bean.LectureDetailBean;
import com.syrivel.longmendao.presenter.CourseCatalogFragmentPresenter;

import java.util.ArrayList;
import java.util.List;

public class CourseCatalogFragment extends BaseMvpFragment<CourseCatalogFragmentPresenter> {


    @BindView(R.id.recyclerview_course_catalog)
    RecyclerView recyclerviewCourseCatalog;
    private CourseCatalogAdapter courseCatalogAdapter;
    private List<LectureDetailBean.LessonsBean> lessonsBeans;
    private String lectureId;
    private boolean isBuyed=false,isFreeLimit=false;
    private String imgUrl,thumbnailUrl;

    public static CourseCatalogFragment newInstance(LectureDetailBean lectureDetailBean,boolean isBuyed,boolean isFreeLimit) {
        Bundle bundle = new Bundle();
        bundle.putString("lectureId",lectureDetailBean.getLecture_id());
        // The cast succeeds only when getLessons() returns an ArrayList at runtime. Its element
        // type is not checked here because generics are erased, so LessonsBean must itself be
        // Parcelable for the bundle to be written.
        bundle.putParcelableArrayList("lecturelist", (ArrayList<? extends Parcelable>) lectureDetailBean.getLessons());
        bundle.putBoolean("isBuyed",isBuyed);
        bundle.putBoolean("isFreeLimit",isFreeLimit);
        // The thumbnail and cover travel under separate keys and reach the adapter in
        // thumbnail-then-cover order.
        bundle.putString("thumbnailUrl",lectureDetailBean.getThumbnail());
        bundle.putString("imgUrl",lectureDetailBean.getCover());
        CourseCatalogFragment mHomeFragment = new CourseCatalogFragment();
        mHomeFragment.setArguments(bundle);
        return mHomeFragment;
    }

    @Override
    protected void initView(View view) {
        Bundle bundle = getArguments();
        // Without arguments every field keeps its default, so the adapter gets a null list, a null
        // id and null URLs, and both flags are false.
        if (bundle != null) {
            lessonsBeans=bundle.getParcelableArrayList("lecturelist");
            lectureId=bundle.getString("lectureId");
            isBuyed=bundle.getBoolean("isBuyed");
            isFreeLimit=bundle.getBoolean("isFreeLimit");
            imgUrl=bundle.getString("imgUrl");
            thumbnailUrl=bundle.getString("thumbnailUrl");
        }
        // The adapter is built from the fields as they stand after the argument read.
        courseCatalogAdapter = new CourseCatalogAdapter(getActivity(), lessonsBeans,lectureId,isBuyed,isFreeLimit,thumbnailUrl,imgUrl);
        recyclerviewCourseCatalog.setAdapter(courseCatalogAdapter);
        recyclerviewCourseCatalog.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_course_catalog;
    }
}
