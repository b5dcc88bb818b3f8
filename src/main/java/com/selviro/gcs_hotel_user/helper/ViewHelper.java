/*
 * Static helpers for Android views: attaching click listeners to matching children, switching
 * visibility, filling and checking TextViews, and setting margins, padding and width/height. The
 * shorter setMargins and setPadding overloads all end in their four-side versions. setMaxView,
 * setMinView, setHorizontalView, setVerticalView and getTestView all go through setLayoutParams.
 * Layout changes take effect by handing the params back through View.setLayoutParams, which
 * requests a new layout pass. toSetting opens the system app-details screen for this package.
 */
package com.selviro.gcs_hotel_user.helper;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.selviro.gcs_hotel_user.R;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class ViewHelper {



    /**
     * The class holds no state, and the private constructor keeps it from being instantiated.
     */
    private ViewHelper() {
    }

    /**
     * 批量增加click监听
     */
    public static void clickItem(ViewGroup layout, View.OnClickListener mOnClickListener, Class... itemTypes) {
        //  当前索引
        int index = 0;
        View itemView;
        // Only direct children are checked, not nested ones. index counts matches, not child
        // positions: with children [TextView, ImageView, TextView] and itemTypes TextView.class,
        // the two TextViews get tags 0 and 1 and the ImageView is left alone.
        for (int i = 0; i < layout.getChildCount(); i++) {
            itemView = layout.getChildAt(i);

            for (Class childType : itemTypes) {
                // isAssignableFrom also matches subclasses, so passing TextView.class also catches
                // EditText and Button children. A child that matches two listed types is tagged
                // twice, so it keeps the later number and the next match skips one.
                if (childType.isAssignableFrom(itemView.getClass())) {
                    //  记录索引
                    itemView.setTag(index++);
                    //  增加click
                    itemView.setOnClickListener(mOnClickListener);
                }
            }

        }
    }

    /**
     * 查找布局中首个与末个TextView，并读取输入类型与最大长度的tag
     */
    public static void inputTextAndSetVal(final FragmentActivity activity, final View setLayout, final Consumer<String> consumer) {
        // A plain View, or a group without two distinct TextViews found by the scans below, ends
        // in a RuntimeException rather than a return.
        if (!(setLayout instanceof ViewGroup)) {
            throw new RuntimeException("不符合此方法");
        }

        ViewGroup viewGroup = (ViewGroup) setLayout;
        int childCount = viewGroup.getChildCount();
        View itemView, stateView;

        itemView = null;

        // Forward scan: itemView keeps the first TextView child. It is reset to null after each
        // non-match, so it stays null when none is found.
        for (int i = 0; i < childCount; i++) {
            itemView = viewGroup.getChildAt(i);

            if (itemView instanceof TextView) {
                break;
            }
            itemView = null;
        }

        if (null == itemView) {
            throw new RuntimeException("不符合此方法");
        }


        stateView = null;

        // The backward scan starts at childCount, for which getChildAt returns null, and stops at
        // index 1, so a TextView at index 0 can only be found by the forward scan.
        for (int i = childCount; i > 0; i--) {
            stateView = viewGroup.getChildAt(i);

            if (stateView instanceof TextView) {
                break;
            }
            stateView = null;
        }

        if (null == stateView) {
            throw new RuntimeException("不符合此方法");
        }

        // The first and last TextViews must be different children; if both scans land on the same
        // one, the method throws.
        if (itemView == stateView) {
            throw new RuntimeException("不符合此方法");
        }

        // Both tags are optional; when set, they must hold Integer values, or the cast throws
        // ClassCastException.
        Object inputTypeTag = setLayout.getTag(R.id.key_tag_input_type);
        if (inputTypeTag != null) {
            int inputType = (Integer) inputTypeTag;
        }
        Object maxLengthTag = setLayout.getTag(R.id.key_tag_input_max_length);
        if (maxLengthTag != null) {
            int maxLength = (Integer) maxLengthTag;
        }

        String itemNameStr = ((TextView) itemView).getText().toString();
        final TextView username = (TextView) stateView;

    }


    /**
     * 设置显示状态
     *
     * @param isShow true显示，false隐藏
     */
    public static void setVisibility(boolean isShow, View... views) {
        // GONE also frees the view's space in the layout, so neighbouring views move into it.
        int visibility = isShow ? View.VISIBLE : View.GONE;
        for (View v : views) {
            v.setVisibility(visibility);
        }
    }

    /**
     * 设置显示状态
     *
     * @param isShow true显示，false占位显示
     */
    public static void setVisibility2Invisible(boolean isShow, View... views) {
        // INVISIBLE hides the view but keeps its space, so surrounding views don't shift.
        int visibility = isShow ? View.VISIBLE : View.INVISIBLE;
        for (View v : views) {
            v.setVisibility(visibility);
        }
    }


    /**
     * 批量检测TextView是否为空，为空时由listener决定是否继续
     */
    public static void checkTextViewEmpty(final OnCheckTextViewListener listener, TextView... views) {
        String str;
        List<String> list = new ArrayList<>(views.length);
        // Each text is trimmed before the test, so whitespace-only text counts as empty. For an
        // empty view, onCheckEmpty returning true continues and stores the empty string; returning
        // false stops at once, leaves later views unread and skips onNoEmpty. Example: texts "a",
        // "  ", "b" with onCheckEmpty true give onNoEmpty(["a", "", "b"]).
        for (TextView view : views) {
            str = view.getText().toString().trim();
            if (str.isEmpty() && !listener.onCheckEmpty(view)) {
                return;
            }
            list.add(str);
        }
        listener.onNoEmpty(list);
    }


    /**
     * 给textView设置值，空值经StringHelper.requireNonNull处理
     */
    public static void setTextViewNonVal(final TextView[] viewItems, String[] vals) {
        TextView view;
        // The length check runs before any setText, so a mismatch leaves every view unchanged.
        if (viewItems.length != vals.length) {
            throw new RuntimeException("View与数据不对等");
        }

        for (int i = 0, len = vals.length; i < len; i++) {
            view = viewItems[i];
            view.setText(StringHelper.requireNonNull(vals[i]));
        }

    }

    /**
     * 将数组的数据赋值到textView
     */
    public static void setTextViewVal(final TextView[] viewItems, String[] vals) {
        TextView view;
        // This is the same up-front length check as in setTextViewNonVal; here each value is
        // passed to setText exactly as given.
        if (viewItems.length != vals.length) {
            throw new RuntimeException("View与数据不对等");
        }

        for (int i = 0, len = vals.length; i < len; i++) {
            view = viewItems[i];
            view.setText(vals[i]);
        }

    }

    /**
     * 设置view的外边距
     */
    public static void setMargins(View view, int margins) {
        // Puts the same value on all four sides.
        setMargins(view, margins, margins);
    }

    /**
     * 设置view的外边距
     *
     * @param vMargins 左右边距
     * @param hMargins 上下边距
     */
    public static void setMargins(View view, int vMargins, int hMargins) {
        // vMargins goes to left and right and hMargins to top and bottom: setMargins(v, 16, 8)
        // gives left 16, top 8, right 16, bottom 8.
        setMargins(view, vMargins, hMargins, vMargins, hMargins);
    }

    /**
     * 设置view的内边距
     */
    public static void setPadding(View view, int paddings) {
        setPadding(view, paddings, paddings);
    }

    /**
     * 设置view的内边距
     *
     * @param vPaddings 左右边距
     * @param hPaddings 上下边距
     */
    public static void setPadding(View view, int vPaddings, int hPaddings) {
        // As with setMargins, vPaddings fills left and right and hPaddings fills top and bottom.
        setPadding(view, vPaddings, hPaddings, vPaddings, hPaddings);
    }

    /**
     * 设置view的内边距
     */
    public static void setPadding(View view, int leftMargins, int topMargins,
                                  int rightMargins, int bottomMargins) {
        // Replaces the current padding outright; addPadding adds to it instead.
        view.setPadding(leftMargins, topMargins, rightMargins, bottomMargins);
    }


    /**
     * 设置view的外边距
     */
    public static void setMargins(View view, int leftMargins, int topMargins,
                                  int rightMargins, int bottomMargins) {


        //获取父布局属性
        ViewGroup.LayoutParams viewGroupLayoutParams;
        ViewGroup.MarginLayoutParams marginLayoutParams;


        // There are three cases. With no params yet, the view gets new MarginLayoutParams of
        // WRAP_CONTENT by WRAP_CONTENT. Existing MarginLayoutParams, or a subclass, are edited in
        // place and keep their other fields. Any other params type is replaced by new
        // MarginLayoutParams that carry over only width and height. Editing alone is not enough:
        // handing the params back through setLayoutParams is what applies them.
        viewGroupLayoutParams = view.getLayoutParams();
        if (viewGroupLayoutParams == null) {
            //说明该view没有父布局

            marginLayoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            //说明该Layout可能有父布局

            if (viewGroupLayoutParams instanceof ViewGroup.MarginLayoutParams) {
                marginLayoutParams = (ViewGroup.MarginLayoutParams) viewGroupLayoutParams;
            } else {
                marginLayoutParams = new ViewGroup.MarginLayoutParams(viewGroupLayoutParams.width,
                        viewGroupLayoutParams.height);
            }

        }

        //设置边距
        marginLayoutParams
                .setMargins(leftMargins, topMargins, rightMargins, bottomMargins);

        //设置父亲布局的属性
        view.setLayoutParams(marginLayoutParams);
    }

    /**
     * 设置最大
     */
    public static void setMaxView(View view) {
        setLayoutParams(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /**
     * 设置最小
     */
    public static void setMinView(View view) {
        setLayoutParams(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }


    /**
     * 设置宽高
     *
     * @param width  宽
     * @param height 高
     */
    public static void setLayoutParams(View view, int width, int height) {
        // Existing params are edited in place, so their type and other fields survive; plain
        // LayoutParams are created only when the view has none. The setLayoutParams call is what
        // makes the new size take effect.
        ViewGroup.LayoutParams viewGroupLayoutParams;
        viewGroupLayoutParams = view.getLayoutParams();
        if (viewGroupLayoutParams == null) {
            viewGroupLayoutParams = new ViewGroup.LayoutParams(width, height);
        } else {
            viewGroupLayoutParams.width = width;
            viewGroupLayoutParams.height = height;
        }
        view.setLayoutParams(viewGroupLayoutParams);
    }


    /**
     * 设置长度为满屏
     */
    public static void setHorizontalView(View view) {
        setLayoutParams(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * 设置高度为满屏
     */
    public static void setVerticalView(View view) {
        setLayoutParams(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }


    /**
     * 获取测试view
     */
    public static TextView getTestView(Context context) {
        // Returns a new TextView sized MATCH_PARENT both ways, with black text on a red
        // background; nothing else is set.
        final TextView testView = new TextView(context);
        setMaxView(testView);
        testView.setTextColor(Color.BLACK);
        testView.setBackgroundColor(Color.RED);
        return testView;
    }


    /**
     * 设置Drawable
     */
    public static void setCompoundDrawables(TextView itemView, Drawable start, Drawable top, Drawable end, Drawable bottom) {
        //设置Relative,兼容
        itemView.setCompoundDrawablesRelativeWithIntrinsicBounds(start, top, end, bottom);
    }

    /**
     * 按最小宽高设置Drawable的边界
     */
    private static void setBounds(Drawable... drawables) {
        // Null entries are skipped; every other drawable gets bounds from (0, 0) to its minimum
        // width and height.
        for (Drawable d : drawables) {
            if (d != null) {
                d.setBounds(0, 0, d.getMinimumWidth(), d.getMinimumHeight());
            }
        }
    }

    /**
     * 设置为不可输入
     */
    public static void setNonInput(EditText itemView) {
        // Clearing the key listener stops typed input, and turning off focus keeps the view from
        // taking the cursor; text can still be set from code.
        itemView.setKeyListener(null);
        itemView.setFocusable(false);
    }

    /**
     * 跳转到 应用自己的系统设置
     */
    public static void toSetting(Context context) {
        Intent intent = new Intent();
        // NEW_TASK lets this start from a Context that isn't an Activity, such as the application
        // context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // Builds a package: URI naming this app, which the app-details action uses to choose whose
        // settings to show.
        Uri uri = Uri.fromParts("package", context.getPackageName(), null);
        intent.setData(uri);
        context.startActivity(intent);
    }


    /**
     * Adds to the current padding instead of replacing it, so calling this twice with 8 on the
     * left raises the left padding by 16.
     */
    public static void addPadding(View view, int paddingLeft, int paddingTop, int paddingRight, int paddingBottom) {
        view.setPadding(view.getPaddingLeft() + paddingLeft,
                view.getPaddingTop() + paddingTop,
                view.getPaddingRight() + paddingRight,
                view.getPaddingBottom() + paddingBottom);
    }

}
