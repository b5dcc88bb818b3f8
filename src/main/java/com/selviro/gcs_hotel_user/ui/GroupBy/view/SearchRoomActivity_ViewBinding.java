/*
 * Binds SearchRoomActivity's four view fields by id and nulls them again on unbind; no listeners
 * are attached here, because the activity sets its own.
 */
package com.selviro.gcs_hotel_user.ui.GroupBy.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.SearchView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selviro.gcs_hotel_user.R;

public class SearchRoomActivity_ViewBinding implements Unbinder {
  private SearchRoomActivity target;

  public SearchRoomActivity_ViewBinding(SearchRoomActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchRoomActivity_ViewBinding(SearchRoomActivity target, View source) {
    this.target = target;

    target.iv_title_left = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_title_left'", ImageView.class);
    // height is kept as a plain View with no cast, because the activity only resizes it.
    target.height = Utils.findRequiredView(source, R.id.sp_status, "field 'height'");
    target.searchRoom = Utils.findRequiredViewAsType(source, R.id.searchRoom, "field 'searchRoom'", SearchView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SearchRoomActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_title_left = null;
    target.height = null;
    target.searchRoom = null;
    target.recyclerView = null;
  }
}
