/*
 * A two-button confirmation dialog configured through its nested Builder. The builder collects the
 * texts, an optional top icon, title visibility and two callbacks, and build() hands the builder
 * to a new dialog. init then copies each non-null builder value onto the bound views. Clicks on
 * cancel and sure reach onViewClicked, which forwards them to the left or right callback, and
 * showHowLong can close the dialog by itself after a delay.
 */
package com.selviro.gcs_hotel_user.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selviro.gcs_hotel_user.R;
import com.selviro.gcs_hotel_user.base.dialog.BaseDialog;
import com.selviro.gcs_hotel_user.util.UsualTool;

import java.util.Timer;
import java.util.TimerTask;

public class CommonDialog extends BaseDialog {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.cancel)
    TextView cancel;
    @BindView(R.id.sure)
    TextView sure;


    public CommonDialog(Activity context) {
        super(context);
    }

    /**
     * init reads this field without a null check, so it must be set through setBuilder (as build
     * does) before init runs.
     */
    private Builder builder;
    public CommonDialog setBuilder(Builder builder) {
        this.builder = builder;
        return this;
    }

    /**
     * @param time 毫秒。0 不去自动消失。
     */
    public void showHowLong(int time) {
        // With 3000 the dialog shows now and a new Timer calls dismiss 3000 ms later. A negative
        // value makes Timer.schedule throw after the dialog is already shown.
        if (time == 0) {
            super.show();
        } else {
            super.show();
            //自动消失
            Timer timer = new Timer();
            TimerTask task = new TimerTask() {
                @Override
                public void run() {
                    // Qualified with CommonDialog.this because a plain this inside the anonymous
                    // TimerTask would refer to the task.
                    CommonDialog.this.dismiss();
                }
            };
            timer.schedule(task, time);
        }
    }


    /**
     * Called by the cancel view just before the dialog dismisses. It stays null unless it is set
     * here or through the builder.
     */
    private LeftCallback leftCallback;
    public void setLeftCallback(LeftCallback leftCallback) {
        this.leftCallback = leftCallback;
    }

    /**
     * Called by the sure view. Unlike the left callback, no dismiss follows, so this callback must
     * call dismiss itself if the dialog should close.
     */
    private RightCallback rightCallback;
    public void setRightCallback(RightCallback rightCallback) {
        this.rightCallback = rightCallback;
    }

    @Override
    protected void init() {
        // Only non-null builder values overwrite the layout's texts. A builder that never calls
        // setLeft leaves the cancel view with its layout text.
        if (builder.content != null) content.setText(builder.content);
        if (builder.left != null) cancel.setText(builder.left);
        if (builder.right != null) sure.setText(builder.right);

        if (builder.title != null) title.setText(builder.title);
        // titleShow is a boxed Boolean, so null means it was not set and the title keeps its
        // layout visibility. false uses GONE, which also removes the space the title took.
        if (builder.titleShow != null) title.setVisibility(builder.titleShow?View.VISIBLE:View.GONE);

        // Builder callbacks are copied into the dialog's own fields, and setLeftCallback or
        // setRightCallback can still replace them later.
        if (builder.rightCallback!= null) setRightCallback(builder.rightCallback);
        if (builder.leftCallback!= null) setLeftCallback(builder.leftCallback);

        // resTopId is an int that defaults to 0, so 0 means no icon was given and the content gets
        // no top image.
        if (builder.resTopId != 0) {
            UsualTool.setImageTop(context, content, builder.resTopId);
        }
    }


    @Override
    protected int setLayoutId() {
        return R.layout.dialog_checkout;
    }

    @OnClick({R.id.cancel, R.id.sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                if (leftCallback != null)
                    leftCallback.leftCallback(view, this);
                dismiss();
                break;
            case R.id.sure:
                if (rightCallback != null)
                    rightCallback.rightCallback(view, this);
                break;
        }
    }

    /**
     * Each setter returns the builder so calls can chain. Fields that are never set stay null or
     * 0, and init skips them.
     */
    public static class Builder {
        Activity context;
        String title;
        int resTopId;
        String content;
        String left;
        String right;
        Boolean titleShow;
        RightCallback rightCallback;
        LeftCallback leftCallback;
        public Builder setRightCallback(RightCallback rightCallback) {this.rightCallback = rightCallback;return this;}
        public Builder setLeftCallback(LeftCallback leftCallback) {this.leftCallback = leftCallback; return this;}
        public Builder(Activity context) {this.context = context;}
        public Builder setTitle(String title) {this.title = title; return this;}
        public Builder setResTopId(int resTopId) {this.resTopId = resTopId; return this;}
        public Builder setContent(String content) {this.content = content; return this;}
        public Builder setRight(String right) {this.right = right; return this;}
        public Builder setTitleShow(boolean titleShow) {this.titleShow = titleShow; return this;}
        public Builder setLeft(String left) {this.left = left; return this;}
        /**
         * The dialog keeps a reference to this builder, so changes made to the builder before init
         * runs still reach the dialog.
         */
        public CommonDialog build() {
            return new CommonDialog(context).setBuilder(this);
        }
    }


    /**
     * Both callbacks receive the clicked view and the dialog, so a handler can dismiss or
     * reconfigure the dialog directly.
     */
    public interface LeftCallback {
        void leftCallback(View view, CommonDialog commonDialog);
    }
    public interface RightCallback {
        void rightCallback(View view, CommonDialog commonDialog);
    }

}
