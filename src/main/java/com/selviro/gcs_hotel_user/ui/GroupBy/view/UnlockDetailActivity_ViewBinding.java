/*
 * Binds UnlockDetailActivity's title bar and its room name, date and user name text views by id,
 * then nulls all four in unbind. No listeners are set, so unbind only clears fields.
 */
package com.selviro.gcs_hotel_user.ui.GroupBy.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selviro.gcs_hotel_user.R;
import com.selviro.gcs_hotel_user.view.TitleBar;

public class UnlockDetailActivity_ViewBinding implements Unbinder {
  private UnlockDetailActivity target;

  public UnlockDetailActivity_ViewBinding(UnlockDetailActivity target) {
    // The decor view is the lookup root, so the layout must be inflated first or the required
    // lookups throw IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  public UnlockDetailActivity_ViewBinding(UnlockDetailActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleBar.class);
    target.roomname = Utils.findRequiredViewAsType(source, R.id.roomname, "field 'roomname'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", TextView.class);
  }

  @Override
  public void unbind() {
    UnlockDetailActivity target = this.target;
    // Guards against a second unbind; target is nulled right after.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.roomname = null;
    target.date = null;
    target.username = null;
  }
}
