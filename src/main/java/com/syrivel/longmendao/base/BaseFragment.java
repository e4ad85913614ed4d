/*
 * Base fragment that inflates the layout given by the subclass, binds its annotated views with
 * ButterKnife, and then lets the subclass set up the view. The binding is released when the view
 * is destroyed. initView runs after binding, so bound fields are already usable inside it.
 */
package com.syrivel.longmendao.base;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Fragment基类：加载布局并绑定控件
 */
public abstract class BaseFragment extends Fragment {

    /**
     * Null until onCreateView runs. It is kept so onDestroyView can release the bound view
     * references.
     */
    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        initView(view);
        return view;
    }

    protected abstract int getLayoutId();

    protected abstract void initView(View view);

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
