/*
 * ViewHolder that caches child views by resource id, so repeated binds on a reused row look each
 * view up once. Instances come from the static factory, and setText and the two image setters
 * return the holder so calls can be chained.
 */
package com.selviro.gcs_hotel_user.base.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerHolder extends RecyclerView.ViewHolder {
    private Context context;

    private SparseArray<View> views;

    private RecyclerHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
        views = new SparseArray<View>();
    }

    public static RecyclerHolder getRecyclerHolder(Context context, View itemView){
        return new RecyclerHolder(context, itemView);
    }

    public SparseArray<View> getViews(){

        return views;
    }

    /**
     * A miss runs findViewById and stores the result; a stored null reads back as a miss, so an id
     * absent from the row is searched again on every call.
     */
    public <T extends View> T getView(int id){
        View view = views.get(id);

        if (view == null){
            view = itemView.findViewById(id);
            views.put(id, view);
        }

        // The cast is unchecked: asking for the wrong view type fails with ClassCastException
        // where the caller assigns the result, not here.
        return (T) view;
    }


    /**
     * The id must name a TextView or subclass, else the assignment below throws.
     */
    public RecyclerHolder setText(int id, String s) {

        TextView view = getView(id);
        view.setText(s);

        return this;
    }

    public RecyclerHolder setImageResource(int id, int resource) {
        ImageView imageView = getView(id);
        imageView.setImageResource(resource);
        return this;
    }

    public RecyclerHolder setImageBitmap(int id, Bitmap bitmap){
        ImageView imageView = getView(id);
        imageView.setImageBitmap(bitmap);
        return this;
    }
}
