package com.selviro.gcs_hotel_user.helper;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;

import com.selviro.gcs_hotel_user.R;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * description: 沉浸状态栏助手
 */
public class BarHelper {
    /**
     * Alpha used by the two-argument translucent setter; calculateStatusColor scales each channel
     * by 1 - 60/255, about 0.765.
     */
    private static final int DEFAULT_STATUS_BAR_ALPHA = 60;
    private static final int DEFAULT_TRANSLUCENT_COLOR = 0x7f000000;
    private static int mFakeStatusBarId;
    /**
     * Default for autoFitsKeyboardChange in every convenience setter; call setAutoFits before them
     * to change it for all later calls.
     */
    private static boolean mAutoFits = true;

    private BarHelper() {
    }

    public static boolean ismAutoFits() {
        return mAutoFits;
    }

    public static void setAutoFits(boolean mAutoFits) {
        BarHelper.mAutoFits = mAutoFits;
    }

    /**
     * Preset half-black color with alpha 0, so no blending takes place; isExtended false keeps
     * content below the bar.
     */
    public static void setTranslucentStatusBar(Activity activity) {
        setupStatusBar(activity, DEFAULT_TRANSLUCENT_COLOR, 0, false, false, mAutoFits);
    }

    public static void setColorStatusBar(Activity activity, @ColorInt int color) {
        setupStatusBar(activity, color, 0, false, false, mAutoFits);
    }

    public static void setTranslucentStatusBar(Activity activity, @ColorInt int color) {
        setupStatusBar(activity, color, DEFAULT_STATUS_BAR_ALPHA, false, false, mAutoFits);
    }

    public static void setTranslucentStatusBar(Activity activity, @ColorInt int color, int statusBarAlpha) {
        setupStatusBar(activity, color, statusBarAlpha, false, false, mAutoFits);
    }

    /**
     * The extended variants pass isExtended true, so the root's top padding becomes 0 (or a
     * DrawerLayout stops fitting system windows) and content draws under the bar.
     */
    public static void setTranslucentExtendedStatusBar(Activity activity) {
        setupStatusBar(activity, DEFAULT_TRANSLUCENT_COLOR, 0, true, false, mAutoFits);
    }

    public static void setTransparentExtendedStatusBar(Activity activity) {
        setupStatusBar(activity, Color.TRANSPARENT, 0, true, false, mAutoFits);
    }

    public static void setTranslucentExtendedStatusBar(Activity activity, @ColorInt int color) {
        setupStatusBar(activity, color, 0, true, false, mAutoFits);
    }

    public static void setTranslucentExtendedStatusBar(Activity activity, @ColorInt int color, int statusBarAlpha) {
        setupStatusBar(activity, color, statusBarAlpha, true, false, mAutoFits);
    }

    /**
     * @param color                  状态栏的颜色
     * @param statusBarAlpha         透明度
     * @param isExtended             内容是否延伸到状态栏下
     * @param withNavigation         底部导航栏也沉浸
     * @param autoFitsKeyboardChange 是否调整根布局以适配状态栏
     */
    public static void setupStatusBar(Activity activity, @ColorInt int color, int statusBarAlpha,
                                      boolean isExtended, boolean withNavigation, boolean autoFitsKeyboardChange) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT)
            return;

        translucentStatusBar(activity, withNavigation);
        int statusColor = calculateStatusColor(color, statusBarAlpha);
        addFakeStatusView(activity, statusColor);

        // 处理DecorView第一层Layout布局的根节点
        ViewGroup contentView = activity.findViewById(android.R.id.content);
        View rootView = contentView.getChildAt(0);

        // Without a root view, or with auto-fit off, the layout is left unchanged and only the bar
        // color is applied.
        if (rootView == null || !autoFitsKeyboardChange)
            return;
        fitsView(rootView, isExtended);
    }

    @SuppressLint("WrongConstant")
    @TargetApi(Build.VERSION_CODES.KITKAT)
    private static void translucentStatusBar(Activity activity, boolean withNavigation) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                    | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            int uiFlags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            if (withNavigation)
                uiFlags |= View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
            window.getDecorView().setSystemUiVisibility(uiFlags);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
            attributes.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            if (withNavigation)
                attributes.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION;
            activity.getWindow().setAttributes(attributes);
        }
    }

    private static void fitsView(View rootView, boolean isExtended) {
        // A DrawerLayout gets fitsSystemWindows toggled; any other root gets a top padding equal
        // to the status bar height, or 0 when extended, and keeps its other paddings.
        if (rootView instanceof DrawerLayout)
            // 注意如果有抽屉菜单则走这里
            rootView.setFitsSystemWindows(!isExtended);
        else
            rootView.setPadding(rootView.getPaddingLeft(), isExtended ? 0 : ScreenParameterHelper.getStatusBarHeight(rootView.getContext()), rootView.getPaddingRight(), rootView.getPaddingBottom());
        // Turning clipToPadding off lets children draw into the top padding area instead of being
        // cut at it.
        if (rootView instanceof ViewGroup)
            ((ViewGroup) rootView).setClipToPadding(false);
    }

    private static void addFakeStatusView(Activity activity, int statusColor) {
        // 添加和状态栏一样高的虚拟颜色视图，用于显示状态栏颜色
        ViewGroup contentView = activity.findViewById(android.R.id.content);
        View fakeView = contentView.findViewById(mFakeStatusBarId);

        if (fakeView == null) {
            fakeView = new View(activity);
            mFakeStatusBarId = R.id.id_status_fake_bar;
            fakeView.setId(R.id.id_status_fake_bar);
            // Width fills the parent and height is the status bar height from
            // ScreenParameterHelper.
            ViewHelper.setLayoutParams(fakeView, ViewGroup.LayoutParams.MATCH_PARENT, ScreenParameterHelper.getStatusBarHeight(activity));
            contentView.addView(fakeView);
        }
        fakeView.setBackgroundColor(statusColor);
    }

    /**
     * 设置状态栏黑色字体图标
     *
     * @param lightMode 是否使用黑色字体图标
     */
    public static void setStatusBarMode(@NonNull Activity activity, boolean lightMode) {
        // Replaces all system UI flags with the given set, so flags set earlier, such as
        // LAYOUT_HIDE_NAVIGATION, do not carry over; light mode sets LIGHT_STATUS_BAR and
        // LAYOUT_FULLSCREEN but leaves out LAYOUT_STABLE.
        View decorView = activity.getWindow().getDecorView();
        if (lightMode) {
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        } else {
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }

    /**
     * 设置MIUI状态栏字体及图标颜色
     *
     * @param window   需要设置的窗口
     * @param darkmode 是否把状态栏字体及图标颜色设置为深色
     * @return boolean 成功执行返回 true
     */
    public static boolean setMIUIStatusBarLightMode(Window window, boolean darkmode) {
        // Reads the dark-mode flag constant by reflection from a vendor LayoutParams class and
        // calls the window's setExtraFlags(value, mask). A missing class, field or method lands in
        // the catch block, and the method then returns false.
        boolean result = false;
        if (window != null) {
            Class clazz = window.getClass();
            try {
                int darkModeFlag = 0;
                Class layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                darkModeFlag = field.getInt(layoutParams);
                Method extraFlagMethod = clazz.getMethod("setExtraFlags", int.class, int.class);
                if (darkmode) {
                    // Passing the flag as both value and mask sets the bit; passing 0 with the
                    // same mask clears it.
                    extraFlagMethod.invoke(window, darkModeFlag, darkModeFlag);//状态栏透明且黑色字体
                } else {
                    extraFlagMethod.invoke(window, 0, darkModeFlag);//清除黑色字体
                }
                result = true;

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * 设置魅族状态栏图标为暗色
     *
     * @param window 需要设置的窗口
     * @param dark   是否把状态栏图标变暗
     * @return 改变成功返回true
     */
    public static boolean setMeizuStatusBarDarkIcon(Window window, boolean dark) {
        // Reads a vendor flag constant and a vendor flags field declared on
        // WindowManager.LayoutParams, sets or clears that bit, and then reassigns the attributes
        // so the window applies it. On any reflection failure it prints the stack trace and
        // returns false.
        boolean result = false;
        final String MEIZU_FLAG_DARK_STATUS_BAR_ICON = "MEIZU_FLAG_DARK_STATUS_BAR_ICON";
        int darkFlag = 0;
        if (window != null) {
            try {
                WindowManager.LayoutParams lp = window.getAttributes();
                Field darkFlags = WindowManager.LayoutParams.class.getDeclaredField(MEIZU_FLAG_DARK_STATUS_BAR_ICON);
                Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
                darkFlags.setAccessible(true);
                meizuFlags.setAccessible(true);
                // getInt(null) works here because the flag constant is a static field, while
                // meizuFlags is read from the lp instance.
                darkFlag = darkFlags.getInt(null);
                int flags = meizuFlags.getInt(lp);
                if (dark) {
                    flags |= darkFlag;//状态栏透明且黑色字体
                } else {
                    flags &= ~darkFlag;//清除黑色字体
                }
                meizuFlags.setInt(lp, flags);
                window.setAttributes(lp);
                result = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Darkens the color toward black by alpha/255 and returns it fully opaque, dropping the
     * input's own alpha byte. Example: 0xFF3366CC with alpha 60 gives a = 1 - 60/255 ≈ 0.7647; red
     * 51 → (int)(39.0 + 0.5) = 39, green 102 → 78, blue 204 → 156, so the result is 0xFF274E9C.
     */
    private static int calculateStatusColor(@ColorInt int color, int alpha) {
        // Alpha 0 returns the color untouched with its own alpha byte; this is how the half-opaque
        // default keeps its transparency.
        if (alpha == 0)
            return color;

        float a = 1 - alpha / 255F;
        // Shift binds tighter than &, so each line shifts first and then masks out one 8-bit
        // channel.
        int red = color >> 16 & 0xff;
        int green = color >> 8 & 0xff;
        int blue = color & 0xff;
        red = (int) (red * a + 0.5F);
        green = (int) (green * a + 0.5F);
        blue = (int) (blue * a + 0.5F);

        return 0xff << 24 | red << 16 | green << 8 | blue;
    }
}
