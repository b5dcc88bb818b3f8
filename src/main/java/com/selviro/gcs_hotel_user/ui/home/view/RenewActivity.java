/*
 * Shows a month calendar for extending a hotel stay. It loads the stay whose id comes in the
 * intent, marks its check-in and check-out days, and lets the user pick a later day to submit as
 * the new check-out. Stay data arrives through setCheckInInfoById, which sets startDate and
 * endDate and rebuilds the grid; getDateType types each cell against those dates and the picked
 * againTime. The month buttons move selectDateYm by one month and rebuild, a cell tap sets
 * againTime and rebuilds, and the confirm button sends againTime at noon, after which the stay is
 * loaded again. While the screen lives, bus events tagged for checkout or renewal open dialogs.
 */
package com.selviro.gcs_hotel_user.ui.home.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selviro.gcs_hotel_user.R;
import com.selviro.gcs_hotel_user.base.BaseActivity;
import com.selviro.gcs_hotel_user.base.adapter.CalendarAdapter;
import com.selviro.gcs_hotel_user.bean.CalendarBean;
import com.selviro.gcs_hotel_user.db.EnterHotelInfoBean;
import com.selviro.gcs_hotel_user.db.EventBean;
import com.selviro.gcs_hotel_user.db.myenum.DateType;
import com.selviro.gcs_hotel_user.rxjava.RxBus;
import com.selviro.gcs_hotel_user.ui.home.contract.IRenewContract;
import com.selviro.gcs_hotel_user.ui.home.presenter.RenewPresenter;
import com.selviro.gcs_hotel_user.util.CalendarUtil;
import com.selviro.gcs_hotel_user.util.DialogUtil;
import com.selviro.gcs_hotel_user.util.LanguageUtil;
import com.selviro.gcs_hotel_user.util.LogUtils;
import com.selviro.gcs_hotel_user.view.TitleBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class RenewActivity extends BaseActivity<RenewPresenter> implements IRenewContract.View {

    @BindView(R.id.title)
    TitleBar title;
    @BindView(R.id.date_start)
    TextView dateStart;
    @BindView(R.id.date_end)
    TextView dateEnd;
    @BindView(R.id.carddate)
    CardView carddate;
    @BindView(R.id.last)
    ImageView last;
    @BindView(R.id.now_month)
    TextView nowMonth;
    @BindView(R.id.next)
    ImageView next;
    @BindView(R.id.sun)
    TextView sun;
    @BindView(R.id.mon)
    TextView mon;
    @BindView(R.id.tue)
    TextView tue;
    @BindView(R.id.wed)
    TextView wed;
    @BindView(R.id.thu)
    TextView thu;
    @BindView(R.id.fri)
    TextView fri;
    @BindView(R.id.sat)
    TextView sat;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.sure)
    TextView sure;
    @BindView(R.id.between)
    TextView between;

    // yyyy-MM-dd
    SimpleDateFormat YMD = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat DMY = new SimpleDateFormat("MM-dd-yyyy");
    /**
     * YMD turns both grid cells and stay days into midnight Dates, so getDateType can compare
     * whole days; YM gives the key of the shown month.
     */
    SimpleDateFormat YM = new SimpleDateFormat("yyyy-MM");

    /**
     * Month shown in the grid, always as a four-digit year and a two-digit month, because it only
     * comes from YM or translateInt; the month stepping below splits it on the dash.
     */
    String selectDateYm; // yyyy-MM
    /**
     * Moment the screen was built; setList tags the cell that falls on this calendar day.
     */
    Date date;//现在的

    /**
     * The adapter gets this same list object; setList clears and refills it rather than replacing
     * it.
     */
    List<CalendarBean> list; //日历集合
    CalendarAdapter adapter;//日历适配器


    String checkInInfoId;
    /**
     * Day-precision bounds of the stay and the picked new check-out day. startDate stays null
     * until a stay has been parsed, which keeps setList from drawing, and againTime stays null
     * until a valid day is tapped.
     */
    private Date startDate, endDate, againTime;

    /**
     * Created in init and disposed in onDestroy, so bus events stop reaching a destroyed screen.
     */
    private Disposable busDisposable;

    @Override
    protected RenewPresenter createPresenter() {
        return new RenewPresenter(this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_renew;
    }

    /**
     * The grid and adapter must exist before any data callback can reach setList, so
     * initRecyclerView runs first. The intent extra "value" is the stay id, used both for loading
     * and for the renewal request.
     */
    @Override
    protected void init() {
        initRecyclerView();
        LanguageUtil.setDefaultLanguage(this);
        initData();
        title.setTitle(R.string.continue_room_text);
        checkInInfoId = getIntent().getStringExtra("value");
        mPresenter.getCheckInInfoById(checkInInfoId);

        // Each bus item is cast to EventBean and handled on the main thread; only the checkout and
        // renewal tags do anything, and other tags are ignored.
        busDisposable = RxBus.getInstance().toObservable()
                .map(o -> (EventBean) o)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean != null) {
                        if (bean.getTag().equals("selviro_small_checkout")) {
                            DialogUtil.showExit(RenewActivity.this);
                        } else if (bean.getTag().equals("selviro_small_renewal")) {
                            DialogUtil.showAgain(RenewActivity.this);
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        busDisposable.dispose();
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        title.setBottomGone();
    }


    /**
     * Seven columns lay the flat list out as weeks, one column under each weekday header.
     */
    private void initRecyclerView() {
        list = new ArrayList<>();
        adapter = new CalendarAdapter(this, list);
        //创建7列的网格布局
        recyclerView.setLayoutManager(new GridLayoutManager(this, 7));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((view, itemView, position) -> {
            takeClick(position);
        });
    }

    private void takeClick(int i) {
        if (list.get(i).getDateType() == DateType.LAST_MONTH) return;
        Date picked = new Date();
        try {
            picked = YMD.parse(list.get(i).getDate());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The chosen day must be strictly after the current check-out day. The same day or an
        // earlier one only shows a toast. If parsing fails, picked stays at the current time.
        if (!picked.after(endDate)) {
            showToast(R.string.continue_room_time_more_curret_time_text);
        } else {
            againTime = picked;
            setList();
        }


    }

    /**
     * The grid starts at the current month.
     */
    private void initData() {
        date = new Date();
        selectDateYm = YM.format(date);
    }

    /**
     * Rebuilds the grid for selectDateYm. getDateType needs startDate and endDate, so nothing is
     * built before initTime has run.
     */
    private void setList() {
        if (startDate == null) return;
        list.clear();
        // CalendarUtil.getCalendar yields the day numbers of the whole grid, including spill-over
        // days from the neighbouring months. A cell's month is inferred from its index minus its
        // day: inside the shown month that difference is the weekday offset minus one, from -1 to
        // 5, while a leading 30 at index 0 gives -30 and a trailing 3 at index 33 gives 30, so the
        // ±8 limits separate the three cases.
        for (int i = 0; i < CalendarUtil.getCalendar(selectDateYm).size(); i++) {
            CalendarBean calendarBean;
            if ((i - CalendarUtil.getCalendar(selectDateYm).get(i)) < -8) {
                calendarBean = new CalendarBean(getLastMonth() + "-" + CalendarUtil.getCalendar(selectDateYm).get(i));
            } else if (i - CalendarUtil.getCalendar(selectDateYm).get(i) > 8) {
                calendarBean = new CalendarBean(getNextMonth() + "-" + CalendarUtil.getCalendar(selectDateYm).get(i));
            } else {
                calendarBean = new CalendarBean(selectDateYm + "-" + CalendarUtil.getCalendar(selectDateYm).get(i));
            }

            // The type is set before the cell is added, so the adapter sees the stay range and the
            // picked day for every cell.
            calendarBean.setDateType(getDateType(calendarBean.getDate()));
            list.add(calendarBean);
            // Tag 1 marks today's cell. The cell's date is read back first, since its day and month
            // may be unpadded.
            if (YMD.format(YMD.parse(list.get(i).getDate(), new ParsePosition(0))).equals(YMD.format(date))) {
                list.get(i).setmTag(1);
            }
        }

        // The header follows selectDateYm, not the month of any single cell.
        nowMonth.setText(CalendarUtil.getMonth(RenewActivity.this, selectDateYm));

        adapter.setList(list);
    }

    // 上一个月
    private void defOneMonth() {
        String[] split = selectDateYm.split("-");
        // Both "1" and "01" are accepted. For example, "2024-01" becomes "2023-12".
        if (split[1].equals("1") || split[1].equals("01")) {
            selectDateYm = (Integer.parseInt(split[0]) - 1) + "-12";
        } else {
            // Other months step down with two-digit padding, so "2024-10" becomes "2024-09".
            selectDateYm = (split[0] + "-" + translateInt(Integer.parseInt(split[1])-1));
        }
        // Before the stay has loaded, setList returns early, so the key changes but the header is
        // not refreshed.
        setList();
    }

    //下一个月
    private void addOneMonth() {
        String[] split = selectDateYm.split("-");
        // December rolls over to January of the next year, so "2024-12" becomes "2025-01". This
        // string compare holds because selectDateYm is always two-digit.
        if (split[1].equals("12")) {
            selectDateYm = (Integer.parseInt(split[0]) + 1) + "-01";
        } else {
            selectDateYm = (split[0] + "-" + translateInt(Integer.parseInt(split[1])+1));
        }
        setList();
    }

    @OnClick({R.id.last, R.id.next, R.id.sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.last:
                defOneMonth();
                break;
            case R.id.next:
                addOneMonth();
                break;
            case R.id.sure:
                // Confirming needs a picked day. It is sent as that date with a fixed noon time,
                // so a pick of 2024-03-15 is sent as "2024-03-15 12:00".
                if (againTime == null) {
                    showToast(R.string.please_continue_room_time_text);
                } else {
                    String checkOutTime = YMD.format(againTime) + " 12:00";
                    mPresenter.applyForLong(checkInInfoId, checkOutTime);
                }
                break;
        }
    }



    /**
     * Pads a month number to two digits: 9 gives "09" and 10 gives "10".
     */
    public String translateInt(int i){
        String s = "";
        if(i>9){
            s = i + "";
        }else{
            s = "0" + i;
        }
        return s;
    }

    @Override
    public void setCheckInInfoById(EnterHotelInfoBean bean) {
        // Each load replaces the stay bounds and redraws the grid, so the marks follow the latest
        // check-out.
        initTime(bean.getCheckInTime(), bean.getCheckOutTime());
        setList();
    }

    @Override
    public void applySuccess() {
        showToast(R.string.apple_continue_room_success_text);
        // Reloading after success fetches the stay again, so the shown dates and the grid reflect
        // the extension; againTime is not cleared here.
        mPresenter.getCheckInInfoById(checkInInfoId);
    }

    private void initTime(String s, String e) {
        // Full timestamps are parsed only for the displayed times. If parsing fails, they stay at
        // the current time.
        SimpleDateFormat fullFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date checkIn = new Date();
        Date checkOut = new Date();
        try {
            checkIn = fullFormat.parse(s);
            checkOut = fullFormat.parse(e);
        } catch (ParseException ex) {
            ex.printStackTrace();
        }
        // The default display order is month-day-year; language setting 0 switches it to year
        // first.
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd—yyyy HH:mm:ss");
        String in = sdf.format(checkIn);
        String out = sdf.format(checkOut);

        try {
            // Only the date part is kept, which gives midnight Dates that equal grid cells parsed
            // by YMD. If parsing fails, the earlier bounds remain; on the first load startDate
            // stays null, so setList draws nothing.
            startDate = YMD.parse(s.split(" ")[0]);
            endDate = YMD.parse(e.split(" ")[0]);
        } catch (ParseException ex) {
            ex.printStackTrace();
        }
        if (LanguageUtil.getLanguageSetting() == 0) {
            SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            in = sdf1.format(checkIn);
            out = sdf1.format(checkOut);
        }
        dateStart.setText(CalendarUtil.forMatTime(in));
        dateEnd.setText(CalendarUtil.forMatTime(out));
        LogUtils.e("打印打印打印打印in" + in);
        LogUtils.e("打印打印打印打印out" + out);
        // The day count is taken from the raw strings by CalendarUtil.daysBetween and filled into
        // the resource's format argument.
        between.setText(String.format(getString(R.string.number_dat_text), CalendarUtil.daysBetween(s, e)+""));
    }

    /**
     * Types one cell against the stay. For a stay from 03-10 to 03-12 with no pick, 03-10 is
     * START_TIME, 03-11 is BETWEEN_TIME and 03-12 is END_TIME. After 03-15 is picked, 03-13 and
     * 03-14 also become BETWEEN_TIME and 03-15 becomes AGAIN_DAY. All other days stay NORMAL_DAY.
     * A string that fails to parse is compared as the current moment.
     */
    public DateType getDateType(String s) {
        DateType dateType = DateType.NORMAL_DAY;
        Date day = new Date();
        try {
            day = YMD.parse(s);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Range checks are strict, so the bound days themselves fall through to the equality
        // branches.
        if (againTime==null){
            if (day.after(startDate) && day.before(endDate)) {
                //日期在起止日期内
                dateType = DateType.BETWEEN_TIME;
            } else if (day.equals(startDate)) {
                dateType = DateType.START_TIME;
            } else if (day.equals(endDate)) {
                dateType = DateType.END_TIME;
            }
        }else{
            if (day.after(startDate) && day.before(endDate)) {
                //日期在起止日期内
                dateType = DateType.BETWEEN_TIME;
            } else if (day.after(endDate) && day.before(againTime)) {
                //日期在原退房日期与续租日期之间
                dateType = DateType.BETWEEN_TIME;
            } else if (day.equals(startDate)) {
                dateType = DateType.START_TIME;
            } else if (day.equals(endDate)) {
                dateType = DateType.END_TIME;
            } else if (day.equals(againTime)) {
                LogUtils.e("续租；；" + againTime);
                dateType = DateType.AGAIN_DAY;
            }
        }
        return dateType;
    }

    /**
     * Returns the month before selectDateYm in the same form used for cell dates. Results up to 10
     * are padded, so 10 gives "-09" and 11 gives "-10"; January rolls back to December of the year
     * before.
     */
    public String getLastMonth() {
        String[] split = selectDateYm.split("-");
        if (Integer.parseInt(split[1]) == 1) {
            return (Integer.parseInt(split[0]) - 1) + "-12";
        } else {
            if (Integer.parseInt(split[1]) <= 10) {
                return split[0] + "-0" + (Integer.parseInt(split[1]) - 1);
            } else {
                return split[0] + "-" + (Integer.parseInt(split[1]) - 1);
            }

        }
    }

    /**
     * Months up to 8 are padded after adding one, so 8 gives "-09" and 9 gives "-10"; December
     * rolls over to January of the next year.
     */
    public String getNextMonth() {
        String[] split = selectDateYm.split("-");
        if (Integer.parseInt(split[1]) == 12) {
            return (Integer.parseInt(split[0]) + 1) + "-01";
        } else {
            if (Integer.parseInt(split[1]) <= 8) {
                return split[0] + "-0" + (Integer.parseInt(split[1]) + 1);
            } else {
                return split[0] + "-" + (Integer.parseInt(split[1]) + 1);
            }
        }
    }


}
