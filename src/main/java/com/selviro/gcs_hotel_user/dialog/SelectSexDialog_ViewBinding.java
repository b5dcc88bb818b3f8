/*
 * Binds SelectSexDialog's three text views in its window and sends a click on any of them to the
 * dialog's onViewClicked. unbind clears the fields, detaches the listeners, and may run only once.
 */
package com.selviro.gcs_hotel_user.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selviro.gcs_hotel_user.R;

public class SelectSexDialog_ViewBinding implements Unbinder {
  private SelectSexDialog target;

  /**
   * Each view is kept in its own field so unbind can detach its listener after the dialog's fields
   * are nulled.
   */
  private View takePhotoViewRef;

  private View fromAlbumViewRef;

  private View cancelViewRef;

  public SelectSexDialog_ViewBinding(SelectSexDialog target) {
    // Searches under the window's decor view, so the dialog's layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public SelectSexDialog_ViewBinding(final SelectSexDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, naming the field and method, when take_photo
    // is missing from the layout.
    view = Utils.findRequiredView(source, R.id.take_photo, "field 'takePhoto' and method 'onViewClicked'");
    target.takePhoto = Utils.castView(view, R.id.take_photo, "field 'takePhoto'", TextView.class);
    takePhotoViewRef = view;
    // Debouncing listeners share one enabled flag. A quick second tap on any of the three views is
    // ignored until the first click has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.from_album, "field 'fromAlbum' and method 'onViewClicked'");
    target.fromAlbum = Utils.castView(view, R.id.from_album, "field 'fromAlbum'", TextView.class);
    fromAlbumViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onViewClicked'");
    target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", TextView.class);
    cancelViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectSexDialog target = this.target;
    // The first unbind clears target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.takePhoto = null;
    target.fromAlbum = null;
    target.cancel = null;

    // Setting the listeners to null stops the views from holding the anonymous listeners, which
    // capture the dialog.
    takePhotoViewRef.setOnClickListener(null);
    takePhotoViewRef = null;
    fromAlbumViewRef.setOnClickListener(null);
    fromAlbumViewRef = null;
    cancelViewRef.setOnClickListener(null);
    cancelViewRef = null;
  }
}
