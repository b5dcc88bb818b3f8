/*
 * Base for full-screen dialogs in the SelfDialog style, where subclasses supply only a layout id.
 * onCreate sets that layout, calls doBeforeBind, binds ButterKnife views, turns off
 * cancel-on-outside-touch, runs init and then applies the fullscreen window flag on KitKat and
 * later.
 */
package com.selviro.gcs_hotel_user.base.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;

import com.selviro.gcs_hotel_user.R;

public abstract class BaseDialog extends Dialog {
	protected Activity context;

	protected abstract int setLayoutId();

	private void applyCompat() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			Window window = this.getWindow();
			window.setFlags(
					WindowManager.LayoutParams.FLAG_FULLSCREEN,
					WindowManager.LayoutParams.FLAG_FULLSCREEN);
		}
	}

	@Override
	public void show() {
		super.show();
	}

	public BaseDialog(Activity context) {
		super(context, R.style.SelfDialog);
		this.context = context;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(setLayoutId());
		doBeforeBind();
		ButterKnife.bind(this);
		setCanceledOnTouchOutside(false);
		// init runs after ButterKnife.bind, so subclasses can use their bound views here.
		init();
		applyCompat();
	}

	protected void doBeforeBind() {
	}

	protected void init() {
	}

}
