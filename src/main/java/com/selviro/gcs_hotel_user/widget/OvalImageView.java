package com.selviro.gcs_hotel_user.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 椭圆（宽高相等时为圆形）显示的 ImageView：绘制前把画布裁成视图大小的椭圆。
 */
public class OvalImageView extends ImageView {

    private final Path mPath = new Path();
    private final RectF mRect = new RectF();

    public OvalImageView(Context context) {
        super(context);
    }

    public OvalImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The oval is rebuilt on every draw from the current size, so a resize needs no extra
        // handling. Padding is ignored, and the oval always spans the full view.
        mRect.set(0, 0, getWidth(), getHeight());
        mPath.reset();
        mPath.addOval(mRect, Path.Direction.CW);
        // Clipping has to come before super.onDraw, since only drawing done after the clip is cut
        // to the oval.
        canvas.clipPath(mPath);
        super.onDraw(canvas);
    }
}
