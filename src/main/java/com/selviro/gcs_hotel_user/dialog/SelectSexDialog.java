/*
 * A bottom-anchored dialog offering take_photo, from_album and cancel. The first two forward to
 * the ClickListener, and all three close the dialog. init sets the window's gravity, animation and
 * a first size. showDialog shows the dialog and then resizes it to full width and content height
 * at the bottom.
 */
package com.selviro.gcs_hotel_user.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selviro.gcs_hotel_user.R;
import com.selviro.gcs_hotel_user.base.dialog.BaseDialog;

public class SelectSexDialog extends BaseDialog {

    /**
     * onViewClicked calls this without a null check, so it must be set before take_photo or
     * from_album can be clicked.
     */
    ClickListener clickListener;
    @BindView(R.id.take_photo)
    TextView takePhoto;
    @BindView(R.id.from_album)
    TextView fromAlbum;
    @BindView(R.id.cancel)
    TextView cancel;

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * The attributes change after super.show(), so they override the size init set. Calling plain
     * show() instead keeps init's sizes.
     */
    public void showDialog() {
        super.show();
        Window window = this.getWindow();
        if (window != null)
            window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attributes = window.getAttributes();
        if (attributes != null) {
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
            attributes.gravity = Gravity.BOTTOM;
        }
        window.setAttributes(attributes);
    }


    @Override
    protected void init() {
        Window dialogWindow = this.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        // The window animation comes from R.style.main_menu_animStyle.
        dialogWindow.setWindowAnimations(R.style.main_menu_animStyle);
        // WRAP_CONTENT for width and MATCH_PARENT for height. showDialog later swaps both.
        dialogWindow.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.MATCH_PARENT);
    }


    public SelectSexDialog(Activity context) {
        super(context);
    }


    @Override
    protected int setLayoutId() {
        return R.layout.dialog_change_gender;
    }


    /**
     * The listener runs before dismiss, so the callback still sees the dialog showing.
     */
    @OnClick({R.id.take_photo, R.id.from_album, R.id.cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.take_photo:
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

    public interface ClickListener {
        void takePhoto();

        void fromAlbum();


    }
}
