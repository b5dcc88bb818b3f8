/*
 * A reusable top bar built by inflating a title layout into itself. The layout holds a
 * status-bar-height spacer, a left back area, a title, right text and image buttons, a message
 * badge and two search views that start hidden. Clicks on the back area, the right controls and
 * the view above the search box go through buttonClick, rightImgClick and searchClick, which
 * forward to whichever callback a screen registered. With no back callback the host activity is
 * finished, so the bar needs an Activity context.
 */
package com.selviro.gcs_hotel_user.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.Space;
import android.widget.TextView;

import com.selviro.gcs_hotel_user.R;
import com.selviro.gcs_hotel_user.helper.ScreenParameterHelper;

public class TitleBar extends LinearLayout {

    private FrameLayout ll_title_left;
    private TextView message;
    private TextView mBackBtn;
    public interface Callback {
        void buttonClick(View v);
    }

    public interface SearchCallback {
        void searchClick(View v);
    }

    public interface SearchRoomCallBack {

    }

    public interface RightCallback {
        void rightImgClick(View v);
    }

    private TextView mRightBtn;

    private LinearLayout title_bg_rl;
    private ImageView iv_title_left;

    private ImageView mRightImage;
    private TextView mTitle;
    private ImageView mTitleImg;
    private SearchView searchPic;
    private SearchView searchRoom;
    private Callback mCallback;
    private RightCallback mRightCallback;
    private SearchCallback searchCallback;
    private View aboveSearch;
    private TextView mBackName;
    private Space space;
    private Activity activity;
    private int type;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The context must itself be an Activity, or this cast throws ClassCastException; it is
        // kept so buttonClick can finish the screen by default.
        activity = (Activity) context;

        init();
    }

    public void gone(){
        ll_title_left.setVisibility(GONE);
    }
    private void init() {
        // Inflating with this bar as the root attaches the layout's views to the bar, so each
        // findViewById below searches the bar's own children.
        View view = View.inflate(getContext(), R.layout.title_bar, this);
        ll_title_left = view.findViewById(R.id.ll_title_left);
        // The spacer is given the status bar's height, pushing the bar's content below the status
        // bar.
        view.findViewById(R.id.sp_status).setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, ScreenParameterHelper.getStatusBarHeight(getContext())));

        space = view.findViewById(R.id.bottom);
        title_bg_rl = view.findViewById(R.id.title_bg_rl);
        mBackBtn = view.findViewById(R.id.back_button);
        mBackName = view.findViewById(R.id.back_name);
        message = view.findViewById(R.id.message);
        mRightBtn = view.findViewById(R.id.right_btn);
        iv_title_left = view.findViewById(R.id.iv_title_left);
        mRightImage = view.findViewById(R.id.right_image);
        mTitle = view.findViewById(R.id.title_name);
        mTitleImg = view.findViewById(R.id.title_img);
        // The right text button and the right image share one handler, so a single RightCallback
        // answers both.
        ll_title_left.setOnClickListener(this::buttonClick);
        mRightBtn.setOnClickListener(this::rightImgClick);
        mRightImage.setOnClickListener(this::rightImgClick);
        searchPic = view.findViewById(R.id.search);
        aboveSearch = view.findViewById(R.id.above_search_view);
        // The search view and the view above it start hidden, and setSearch shows both together;
        // taps on the upper view go to searchClick.
        searchPic.setVisibility(GONE);
        aboveSearch.setVisibility(GONE);
        aboveSearch.setOnClickListener(this::searchClick);
        searchRoom = view.findViewById(R.id.searchRoom);
        searchRoom.setVisibility(GONE);
        // Both callbacks return false, so the search view keeps its default handling of submit and
        // typing, and nothing else is done with the query.
        searchRoom.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) { //点击按钮回调
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) { //文本内容改变回调
                return false;
            }
        });
    }

    // 设置右边的文本颜色
    public void setRightBtnColor(int colorId) {
        if (mRightBtn != null) {
            // colorId here is a color resource id resolved through getResources, whereas
            // setRightBtnTextColor takes an already resolved color value.
            mRightBtn.setTextColor(getResources().getColor(colorId));
        }
    }

    //设置右边的文本框是否能点击
    public void setRightBtnClickable(Boolean clickable) {
        if (mRightBtn != null) {
            mRightBtn.setClickable(clickable);
        }
    }

    public void setBottomGone() {
        space.setVisibility(View.GONE);
    }

    /**
     * 设置 titleBar 的左图片、标题、标题颜色、背景
     *
     * @param left           左图标 设0表示不设置
     * @param middle         标题 设""表示不设置
     * @param middleColor    标题颜色 设0表示不设置
     * @param titleBackColor 背景颜色 设0表示透明色
     */
    public void setTitleColor(int left, String middle, int middleColor, int titleBackColor) {
        // Each argument is applied only when it differs from its unset value; for example (0,
        // "Home", 0, 0) sets only the title and a transparent background, keeping the current left
        // icon and title color.
        if (left != 0)
            this.setLeftImage(left);

        if (!middle.equals(""))
            this.setTitle(middle);

        if (middleColor != 0)
            mTitle.setTextColor(getResources().getColor(middleColor));
        // Unlike the other arguments, 0 is not skipped here: it clears the background to
        // transparent, while any other value is used as a resource.
        if (titleBackColor == 0) {
            title_bg_rl.setBackgroundResource(android.R.color.transparent);
        } else {
            title_bg_rl.setBackgroundResource(titleBackColor);
        }
    }

    public void setMessage(int count) {
        message.setVisibility(VISIBLE);
        // The count is turned into a String first, because passing the int directly would select
        // the resource-id overload of setText.
        message.setText(count + "");
    }

    public void setMessageGone() {
        message.setVisibility(View.GONE);
    }


    //设置标题
    public void setTitle(int textId) {
        mTitle.setVisibility(VISIBLE);
        mTitle.setText(textId);
    }

    //设置标题
    public void setTitle(String title) {
        mTitle.setVisibility(VISIBLE);
        mTitle.setText(title);
    }

    public void setSearch() {
        searchPic.setVisibility(VISIBLE);
        aboveSearch.setVisibility(VISIBLE);
    }

    //设置左边的文本
    public void setLeftBtnText(int textId) {
        setLeftBtnText(textId, false);
    }

    public void setLeftBtnText(int textId, boolean isText) {
        mBackBtn.setVisibility(View.VISIBLE);
        // With isText false the back button is shown with empty text and textId is ignored; only
        // true displays the string resource.
        if (!isText) {
            mBackBtn.setText("");
        } else {
            mBackBtn.setText(textId);
        }
    }

    //设置左边后面的名字
    public void setLeftBackNameText(String text) {
        mBackName.setVisibility(View.VISIBLE);
        mBackName.setText(text);
    }

    //设置右边的文本
    public void setRightBtnText(int textId) {
        mRightBtn.setVisibility(VISIBLE);
        mRightBtn.setText(textId);
    }

    //设置右边的文本
    public void setRightBtnText(String text) {
        mRightBtn.setVisibility(VISIBLE);
        mRightBtn.setText(text);
    }

    public String getRightText(){
        return mRightBtn.getText().toString();
    }

    //设置右边文本颜色
    public void setRightBtnTextColor(int colorId){
        mRightBtn.setTextColor(colorId);
    }

    //设置左边的返回图片
    public void setLeftImage(int resId) {
        iv_title_left.setImageResource(resId);
    }

    //设置右边的图片
    public void setRightImage(int resId) {
        mRightImage.setVisibility(VISIBLE);
        mRightImage.setImageResource(resId);
    }


    //返回按钮点击
    public void buttonClick(View view) {
        // A registered callback replaces the default back action entirely; with none, the host
        // activity is finished.
        if (mCallback != null) {
            mCallback.buttonClick(view);
        } else {
            activity.finish();
        }
    }

    //搜索点击
    public void searchClick(View view) {
        if (searchCallback != null) {
           searchCallback.searchClick(view);
        }
    }


    //右边图片点击
    public void rightImgClick(View view) {
        if (mRightCallback != null) {
            mRightCallback.rightImgClick(view);
        }
    }

    public void rightBtnGone() {
        mRightBtn.setVisibility(View.GONE);
    }


    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    public void setRightCallback(RightCallback callback) {
        mRightCallback = callback;
    }

    public void setSearchCallback(SearchCallback callback) {
        searchCallback = callback;
    }

    public void setTitleBackground(int resId) {
        title_bg_rl.setBackgroundResource(resId);
    }
}
