/*
 * Connects ChangePhotoDialog's takePhoto, fromAlbum and cancel fields to views found by id under a
 * root view. It forwards each view's clicks to onViewClicked and keeps the views privately so
 * unbind can detach them. The constructor must run once the layout is present, and unbind may run
 * only once.
 */
package com.selviro.gcs_hotel_user.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selviro.gcs_hotel_user.R;

public class ChangePhotoDialog_ViewBinding implements Unbinder {
  private ChangePhotoDialog target;

  private View view2131231189;

  private View view2131230938;

  private View view2131230842;

  public ChangePhotoDialog_ViewBinding(ChangePhotoDialog target) {
    // The one-argument form searches the dialog window's decor view, which holds the views only
    // after the content has been set.
    this(target, target.getWindow().getDecorView());
  }

  public ChangePhotoDialog_ViewBinding(final ChangePhotoDialog target, View source) {
    this.target = target;

    View view;
    // A missing id or a non-TextView view makes the lookup or the cast throw, so this constructor
    // fails fast on a mismatched layout.
    view = Utils.findRequiredView(source, R.id.take_photo, "field 'takePhoto' and method 'onViewClicked'");
    target.takePhoto = Utils.castView(view, R.id.take_photo, "field 'takePhoto'", TextView.class);
    view2131231189 = view;
    // Debouncing blocks further clicks until the listener is re-enabled on the main thread, so a
    // rapid double tap cannot trigger the camera callback and dismiss twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.from_album, "field 'fromAlbum' and method 'onViewClicked'");
    target.fromAlbum = Utils.castView(view, R.id.from_album, "field 'fromAlbum'", TextView.class);
    view2131230938 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onViewClicked'");
    target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", TextView.class);
    view2131230842 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    ChangePhotoDialog target = this.target;
    // target is set to null on the first unbind, so calling it again throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.takePhoto = null;
    target.fromAlbum = null;
    target.cancel = null;

    // Detaching listeners removes the anonymous listeners' references to the dialog.
    view2131231189.setOnClickListener(null);
    view2131231189 = null;
    view2131230938.setOnClickListener(null);
    view2131230938 = null;
    view2131230842.setOnClickListener(null);
    view2131230842 = null;
  }
}
