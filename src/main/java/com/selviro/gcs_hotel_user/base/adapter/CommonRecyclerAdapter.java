/*
 * Binds a list to rows of one layout: onCreateViewHolder inflates layoutId for each row, and
 * onBindViewHolder attaches the optional item click listener and then calls the subclass's convert
 * with the row's item. The RecyclerView is captured on attach so the click callback can pass it as
 * the parent.
 */
package com.selviro.gcs_hotel_user.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Adapter for one row layout: subclasses fill each row in convert. setList takes the list as the
 * adapter's own, so callers may pass the same list instance they refilled.
 */
public abstract class CommonRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerHolder> {
    protected Context context;
    protected List<T> mList;
    private int layoutId;
    private RecyclerView recyclerView;
    private OnItemClickListener onItemClickListener;

    public CommonRecyclerAdapter(Context context, int layoutId, List<T> mList) {
        this.context = context;
        this.layoutId = layoutId;
        this.mList = mList;
    }

    public abstract void convert(RecyclerHolder holder, T item, int position);

    @NonNull
    @Override
    public RecyclerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent but not attached to it, so the row gets layout params that
        // suit the parent's type.
        View view = LayoutInflater.from(context).inflate(layoutId, parent, false);
        return RecyclerHolder.getRecyclerHolder(context, view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerHolder holder, int position) {
        // Set before convert, so a subclass listener on the row's root view takes its place.
        if (onItemClickListener != null) {
            // The position is read with getAdapterPosition when the click happens, not taken from
            // the bind, so a row that has moved since binding still reports its current place; it
            // is -1 (NO_POSITION) while the row is being removed.
            holder.itemView.setOnClickListener(v ->
                    onItemClickListener.onItemClick(recyclerView, v, holder.getAdapterPosition()));
        }
        convert(holder, mList.get(position), position);
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows instead of throwing.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    public Context getContext() {
        return context;
    }

    public void setList(List<T> list) {
        this.mList = list;
        // notifyDataSetChanged redraws every row, with no item animations.
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(RecyclerView parent, View view, int position);
    }
}
