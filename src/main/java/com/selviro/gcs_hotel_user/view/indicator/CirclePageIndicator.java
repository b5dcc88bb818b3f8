/*
 * Draws one dot per page in a single centered row. Until setViewPager runs, onDraw draws nothing.
 * Page selection and adapter changes only trigger a redraw, and scrolling between pages is
 * ignored, so the filled dot jumps on selection rather than sliding.
 */
package com.selviro.gcs_hotel_user.view.indicator;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.selviro.gcs_hotel_user.R;

/**
 * ViewPager 页码指示器：每页一个圆点，当前页的圆点填充主题色，其余为灰色。
 * 页数和当前页每次绘制时从 ViewPager 读取，翻页或适配器数据变化时重绘。
 */
public class CirclePageIndicator extends View implements ViewPager.OnPageChangeListener {

    private ViewPager mViewPager;
    private final Paint mPaintPage = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mPaintFill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mRadius;

    public CirclePageIndicator(Context context) {
        this(context, null);
    }

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This is 4 dp in pixels: at density 2 the radius is 8 px.
        mRadius = 4 * getResources().getDisplayMetrics().density;
        mPaintPage.setColor(ContextCompat.getColor(context, R.color.gray));
        mPaintFill.setColor(ContextCompat.getColor(context, R.color.mainbule));
    }

    /**
     * The pager must already have its adapter: the indicator listens to that adapter's changes.
     */
    public void setViewPager(ViewPager view) {
        mViewPager = view;
        mViewPager.addOnPageChangeListener(this);
        mViewPager.getAdapter().registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                invalidate();
            }
        });
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height fits one dot plus vertical padding plus one pixel, so radius 8 px with no
        // padding gives 17 px. The width takes whatever the parent's spec gives.
        int height = (int) (2 * mRadius) + getPaddingTop() + getPaddingBottom() + 1;
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mViewPager == null || mViewPager.getAdapter() == null) {
            return;
        }
        int count = mViewPager.getAdapter().getCount();
        if (count == 0) {
            return;
        }
        // 圆点间距为一个直径，整排居中
        float step = 4 * mRadius;
        // The centers span (count - 1) steps, so the first starts half the leftover width in. For
        // width 200, radius 8 and 3 pages, step is 32 and the centers fall at 68, 100 and 132.
        float left = (getWidth() - (count - 1) * step) / 2f;
        // The dots sit on the vertical middle of the padded area.
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        int current = mViewPager.getCurrentItem();
        for (int i = 0; i < count; i++) {
            canvas.drawCircle(left + i * step, cy, mRadius, i == current ? mPaintFill : mPaintPage);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
