/*
 * Bottom sheet dialog offering take-photo, pick-from-album and cancel. The first two options call
 * a caller-supplied ClickListener and then dismiss. ChangePhotoDialog_ViewBinding fills the
 * TextView fields and routes clicks to onViewClicked. Both init and showDialog configure the
 * window. init sets gravity, animation and layout. showDialog, after show(), removes the decor
 * padding and makes the window full width at the bottom.
 */
package com.selviro.gcs_hotel_user.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selviro.gcs_hotel_user.R;
import com.selviro.gcs_hotel_user.base.dialog.BaseDialog;

public class ChangePhotoDialog extends BaseDialog {
    @BindView(R.id.take_photo)
    TextView takePhoto;
    @BindView(R.id.from_album)
    TextView fromAlbum;
    @BindView(R.id.cancel)
    TextView cancel;
    /**
     * onViewClicked does not null-check this field. setClickListener must be called before the
     * take-photo or album option is tapped, or that tap throws NullPointerException.
     */
    ClickListener clickListener;

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface ClickListener {
        void takePhoto();

        void fromAlbum();
    }

    public ChangePhotoDialog(Activity context) {
        super(context);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_change_head_photo;
    }

    /**
     * These window settings are applied after show(), on the window the dialog is displayed in.
     */
    public void showDialog() {
        show();
        //去除dialog的margin
        Window window1 = getWindow();
        if (window1 != null) {
            View decorView = window1.getDecorView();
            // Zero padding on the decor view lets the sheet's content reach both screen edges.
            decorView.setPadding(0, 0, 0, 0);
        }
        //设置大小和位置
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        if (attributes != null) {
            // These values are MATCH_PARENT width and WRAP_CONTENT height, the reverse of init's
            // WRAP_CONTENT width and MATCH_PARENT height. Whichever call reaches the window later
            // decides the size.
            attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
            attributes.gravity = Gravity.BOTTOM;
        }
        window.setAttributes(attributes);
    }

    @Override
    protected void init() {
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        // Applies the main_menu_animStyle enter and exit animations to this window.
        window.setWindowAnimations(R.style.main_menu_animStyle);
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @OnClick({R.id.take_photo, R.id.from_album, R.id.cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.take_photo:
                // The listener runs before dismiss, so the callback executes while the dialog is
                // still showing.
                clickListener.takePhoto();
                dismiss();
                break;
            case R.id.from_album:
                clickListener.fromAlbum();
                dismiss();
                break;
            case R.id.cancel:
                dismiss();
                break;
        }
    }
}
