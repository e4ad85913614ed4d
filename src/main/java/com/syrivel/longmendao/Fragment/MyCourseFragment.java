/*
 * Shows one of three lists of the user's lectures, chosen by the type argument: bought, studying
 * or wanted. initView reads type, builds the adapter with its listeners and requests page 1.
 * Load-more raises page and requests again through the presenter call for that type. Tapping an
 * item opens ClassIntroduceActivity with its lecture id, and the delete button asks for
 * confirmation before asking the presenter to delete the record. onSuccess and onDeleteSuccess
 * handle the replies, and both change the list the adapter shares with this fragment.
 */
package com.syrivel.longmendao.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.syrivel.longmendao.R;
import com.syrivel.longmendao.activity.ClassIntroduceActivity;
import com.syrivel.longmendao.adapter.MyCourseAdapter;
import com.syrivel.longmendao.base.BaseMvpFragment;
import com.syrivel.longmendao.bean.MyCourseBean;
import com.syrivel.longmendao.dialog.CancelOrderDialog;
import com.syrivel.longmendao.presenter.MyCoursePresenter;

import java.util.ArrayList;
import java.util.List;

public class MyCourseFragment extends BaseMvpFragment<MyCoursePresenter> {
    /**
     * Values for the "type" argument; requestData picks the presenter call from them.
     */
    public static final int TYPE_BUYED = 0;
    public static final int TYPE_STUDY = 1;
    public static final int TYPE_WANT = 2;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    private MyCourseAdapter adapter;
    private int type;
    private MyCoursePresenter presenter;
    private int page = 1;
    /**
     * The adapter holds this same list, so changes made here show after notifyDataSetChanged.
     */
    List<MyCourseBean.LecturesBean> list;
    /**
     * Records a delete request is out for. The request carries the record's index here, so its
     * answer removes that record even if the list changed in the meantime.
     */
    private final List<MyCourseBean.LecturesBean> pendingDeletes = new ArrayList<>();

    public static MyCourseFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        MyCourseFragment fragment = new MyCourseFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(View view) {
        presenter = new MyCoursePresenter();
        presenter.attachView(this);
        // Needs arguments, as newInstance sets them; without them getArguments returns null and
        // this line throws.
        type = getArguments().getInt("type");
        initAdapter();
        // The loading view stays until onSuccess shows data or the empty view.
        showLoadView(adapter);
        requestData();
    }

    private void initAdapter() {
        list = new ArrayList<>();
        adapter = new MyCourseAdapter(list, type);
        recyclerview.setAdapter(adapter);
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(getActivity(), ClassIntroduceActivity.class);
            intent.putExtra("lectureId", list.get(position).getLecture_id());
            startActivity(intent);
        });
        // Page is raised before the request; onError lowers it again if the load fails.
        adapter.setOnLoadMoreListener(() -> {
            page++;
            requestData();
        }, recyclerview);
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tv_delete) {
                // Only the tv_cancel_order button acts; the listener below ignores tv_consider.
                CancelOrderDialog dialog = new CancelOrderDialog(getActivity(), R.layout.dialog_cancel_order, new int[]{R.id.tv_consider, R.id.tv_cancel_order});
                dialog.setCancelable(false);
                dialog.setOnCenterItemClickListener((dialogInterface, view1) -> {
                    if (view1.getId() == R.id.tv_cancel_order) {
                        // The record's index in pendingDeletes comes back to onDeleteSuccess.
                        pendingDeletes.add(list.get(position));
                        // pendingDeletes is only ever added to, so size minus 1 stays this
                        // record's index for as long as the fragment lives.
                        presenter.deleteStudy(list.get(position).getLecture_id(), pendingDeletes.size() - 1);
                    }
                });
                dialog.setText(R.id.tip_msg, "确认删除该最近学习记录吗？");
                dialog.setText(R.id.tv_cancel_order, "确认删除");
                dialog.show();
            }

        });
    }

    private void requestData() {
        // A type outside 0 to 2 sends no request.
        if (type == TYPE_BUYED) {
            presenter.getBuyed(page);
        } else if (type == TYPE_STUDY) {
            presenter.getStudy(page);
        } else if (type == TYPE_WANT) {
            presenter.getWant(page);
        }
    }

    /**
     * Replies are always appended, and there is no refresh, so page 1 arrives into the empty list
     * made in initAdapter. An empty first page shows the empty view, and an empty later page shows
     * a no-more-data toast.
     */
    public void onSuccess(MyCourseBean bean) {
        if (bean.getLectures().size() == 0) {
            if (page == 1) {
                showEmptyView(adapter);
            } else {
                showToast("没有更多数据了");
            }
        } else {
            list.addAll(bean.getLectures());
            adapter.notifyDataSetChanged();
            adapter.loadMoreComplete();
        }
        // A short page also ends load-more, and so does an empty one. For example, page 3
        // returning 4 lectures is appended and the footer then stops.
        if (bean.getLectures().size() < 10) {
            adapter.loadMoreEnd();
        }
    }

    /**
     * position indexes pendingDeletes, so the deleted record is removed wherever it now is.
     */
    public void onDeleteSuccess(int position) {
        showToast("已删除最近学习记录");
        // List.remove(Object) drops the first element equal to the stored record, so the right
        // record goes even after others shifted position.
        list.remove(pendingDeletes.get(position));
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        // A failed load-more steps page back, so a tap on the footer asks for the same page again.
        if (adapter.isLoading()) {
            page--;
            adapter.loadMoreFail();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_recycler;
    }

}
