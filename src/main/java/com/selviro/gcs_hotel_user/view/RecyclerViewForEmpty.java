/*
 * A RecyclerView that puts a separate empty-state view in its place whenever its adapter holds no
 * items. setAdapter moves one shared observer from the old adapter to the new one and runs it once
 * straight away. Every later data-change callback runs the same visibility check, which inflates a
 * default empty layout the first time no empty view has been set.
 */
package com.selviro.gcs_hotel_user.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.selviro.gcs_hotel_user.R;

public class RecyclerViewForEmpty extends RecyclerView {
    private View emptyView;
    Context context;

    public RecyclerViewForEmpty(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public RecyclerViewForEmpty(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * One observer instance is shared across adapters, so setAdapter can unregister it from the
     * old adapter by identity.
     */
    private AdapterDataObserver observer = new AdapterDataObserver() {

        @Override
        public void onChanged() { // 数据集发生变化时调用，根据数据集是否为空，来设置emptyView的显示与隐藏。
            Adapter adapter = getAdapter();// 拿到RecyclerView的Adapter
            if (emptyView == null) {// 如果没有设置emptyView,则使用默认的empty_for_recycler布局。
                // The default layout is inflated with the context saved in the constructors, then
                // attached by setEmptyView.
                View view = inflate(context, R.layout.empty_for_recycler, null);
                setEmptyView(view);
            }

            if (adapter.getItemCount() == 0) {// 如果adapter数据条目为零，证明数据为空，相应的，设置emptyView显示，recyclerview隐藏。
                emptyView.setVisibility(VISIBLE);
                // The two views swap visibility: with 0 items the list is GONE and only the empty
                // view shows, and a single insert reverses this.
                setVisibility(GONE);
            } else {// 反之有数据的时候隐藏emptyView,显示RecycleView
                emptyView.setVisibility(GONE);
                setVisibility(VISIBLE);
            }
        }

        /**
         * 下面几种方法，目前只需在数据变化时隐藏/显示RecycleView或者emptyView即可，所以直接调用onChange()就行
         */
        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            onChanged();

        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount,
                                       Object payload) {
            onChanged();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            onChanged();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            onChanged();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition,
                                     int itemCount) {
            onChanged();
        }
    };


    /**
     * 设置空展示view
     */
    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
        //将emptyView添加到根布局，已在布局中的view不再添加
        ViewGroup rootView = (ViewGroup) getRootView();
        if (emptyView.getParent() == null) {
            rootView.addView(emptyView);
        }
    }

    @Override
    public void setAdapter(Adapter adapter) {
        // The observer leaves the old adapter, so the same one set again registers only once.
        if (getAdapter() != null) {
            getAdapter().unregisterAdapterDataObserver(observer);
        }
        super.setAdapter(adapter);
        // A null adapter clears the list; there is nothing to observe.
        if (adapter == null) {
            return;
        }
        //注册observer
        adapter.registerAdapterDataObserver(observer);
        // Runs the check at once, so visibility matches the new adapter before any change is
        // posted.
        observer.onChanged();

    }
}
