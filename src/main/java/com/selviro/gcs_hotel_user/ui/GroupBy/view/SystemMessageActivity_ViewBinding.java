/*
 * Binds SystemMessageActivity's title bar, message list and blank-state image and text by id, and
 * nulls those four fields in unbind. Construct it after setContentView; the one-argument
 * constructor searches the window's decor view.
 */
package com.selviro.gcs_hotel_user.ui.GroupBy.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selviro.gcs_hotel_user.R;
import com.selviro.gcs_hotel_user.view.TitleBar;

public class SystemMessageActivity_ViewBinding implements Unbinder {
  private SystemMessageActivity target;

  public SystemMessageActivity_ViewBinding(SystemMessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SystemMessageActivity_ViewBinding(SystemMessageActivity target, View source) {
    this.target = target;

    // Each of these lookups throws IllegalStateException naming the field if the id is missing or
    // the view has another type.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.img_blankMessage = Utils.findRequiredViewAsType(source, R.id.img_blank_message, "field 'img_blankMessage'", ImageView.class);
    target.tv_blankMessage = Utils.findRequiredViewAsType(source, R.id.tv_blankMessage, "field 'tv_blankMessage'", TextView.class);
  }

  @Override
  public void unbind() {
    SystemMessageActivity target = this.target;
    // unbind works only once; the cleared target makes a second call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.recyclerView = null;
    target.img_blankMessage = null;
    target.tv_blankMessage = null;
  }
}
