/*
 * Custom title bar that inflates title_layout into itself and wires a left back image, a right
 * image, a right text button and a title text. A click on the left image finishes the hosting
 * Activity. Both right-side views go to a single RightCallback supplied by the screen. The setters
 * change the title's text and color and show, hide or replace the side views.
 */
package com.selviro.gcs_hotel_user.util;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selviro.gcs_hotel_user.R;

public class TitleLayout extends LinearLayout implements View.OnClickListener {

    private ImageView rightImage;
    private TextView rightBtn;
    private TextView titleName;
    private ImageView leftImage;
    private RightCallback mRightCallback;

    /**
     * The XML-inflation constructor, and the only one that finds the child views and sets their
     * click listeners.
     */
    public TitleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.title_layout, this);     //连接布局
        rightImage = findViewById(R.id.right_image); //右上角的图片
        leftImage = findViewById(R.id.left_back);    //左上角的图片
        rightBtn = findViewById(R.id.right_btn);


        titleName = findViewById(R.id.title_name);
        rightImage.setOnClickListener(this);
        rightBtn.setOnClickListener(this);
        leftImage.setOnClickListener(this);
    }

    /**
     * Leaves every child view field null, so the setters and click handling rely on the
     * two-argument constructor.
     */
    public TitleLayout(Context context) {
        super(context);
    }


    /**
     * Hidden or gone views never reach the callback, and nothing happens until setRightCallback
     * has been called.
     */
    public void rightImgClick(View v) {
        if (mRightCallback != null && v.getVisibility() == VISIBLE) {
            mRightCallback.rightClick(v);
        }
    }

    public void setRightCallback(RightCallback rightCallback) {
        mRightCallback = rightCallback;
    }

    public interface RightCallback {
        void rightClick(View v);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // getContext() must be an Activity here, because the cast fails for any other context.
        if (id == R.id.left_back) {
            ((Activity) getContext()).finish();
        } else if (id == R.id.right_image) {
            rightImgClick(v);
        } else if (id == R.id.right_btn) {
            rightImgClick(v);
        }
    }

    public void setTitleName(String name) {
        titleName.setText(name);
    }

    public void setTitleColor(int color) {
        titleName.setTextColor(color);
    }

    public void setRightName(String name) {
        rightBtn.setVisibility(VISIBLE);
        rightBtn.setText(name);
    }

    public void setRightBtnGone() {
        rightBtn.setVisibility(GONE);
    }

    /**
     * 0 hides the image; any other id is set as the image's background rather than its image
     * source.
     */
    public void setRightImage(int resId) {
        if (resId != 0) {
            rightImage.setVisibility(VISIBLE);
            rightImage.setBackgroundResource(resId);
        } else {
            rightImage.setVisibility(GONE);
        }
    }

    public void setLeftImage(int resId) {
        leftImage.setImageResource(resId);
    }

    /**
     * Hides the back image (GONE); setLeftImageNor shows it again.
     */
    public void setLeftImageVis() {
        leftImage.setVisibility(GONE);
    }

    public void setLeftImageNor() {
        leftImage.setVisibility(VISIBLE);
    }
}
