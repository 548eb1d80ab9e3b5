/*
 * Shows five fragment pages in a tabbed pager under a header holding a start and end date, plus a
 * drop-down popup for choosing a new range. The field index follows the visible page. Switching
 * pages copies that page's own range into the header. Confirming the popup sends the range to the
 * current page, cast by its position. The flag b decides whether a tap opens the popup. Because of
 * that, the two date views and the right nav text all toggle it.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerSalesQueryComponent;
import com.calmeno.clb.di.module.SalesQueryModule;
import com.calmeno.clb.mvp.contract.SalesQueryContract;
import com.calmeno.clb.mvp.presenter.SalesQueryPresenter;
import com.calmeno.clb.mvp.ui.fragment.FosterMoneyFragment;
import com.calmeno.clb.mvp.ui.fragment.IncomeMoneyFragment;
import com.calmeno.clb.mvp.ui.fragment.OnLineFragment;
import com.calmeno.clb.mvp.ui.fragment.OrderManagementFragment;
import com.calmeno.clb.mvp.ui.fragment.PetFuBao1Fragment;
import com.calmeno.clb.mvp.ui.widget.NoScrollViewPager;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.clb.utils.UiUtils;

public class SalesQueryActivity extends BaseActivity<SalesQueryPresenter> implements SalesQueryContract.View, View.OnClickListener {

     public final static String KEY = "key";

    @BindView(R.id.nav_iv_back)
    ImageView navIvBack;
    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.tv_select_date)
    TextView tvSelectDate;
    @BindView(R.id.tv_select_date2)
    TextView tvSelectDate2;
    @BindView(com.calmeno.tatavet.R.id.nav_right_text2)
    protected TextView navRightText2;
    @BindView(R.id.cb_show_pie)
    CheckBox cbShowPie;

    private FragmentPagerItemAdapter adapter;

    /**
     * Titles are taken by position; initSmartTab uses indexes 0 to 4, in the order the fragments
     * are added there.
     */
    private final static String[] sTitle = new String[]{"收入金额", "订单管理", "线上订单", "寄养资金流水", "宠付宝", "会员退卡", "会员卡消费"};

    @BindView(com.calmeno.tatavet.R.id.tabLayout)
    protected SmartTabLayout tabLayout;
    @BindView(com.calmeno.tatavet.R.id.view_pager)
    NoScrollViewPager viewPager;

    protected PopupWindow popupWindow;
    private TextView searchBtnCancel;
    private TextView searchBtnOk;
    private TextView searchStartTime;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    /**
     * Position of the page on screen. It starts from the intent's "id" extra and is updated in
     * onPageSelected. getFragmentPager, gotoSearch and onClick cast adapter.getPage(index)
     * according to this value.
     */
    private int index = 0;
    private TextView searchEndTime;
    /**
     * True when the next tap on a date or on the right nav text should open the popup.
     * showPopuWindow sets it false; the tap handlers and the Ok and Cancel buttons set it back to
     * true.
     */
    protected boolean b = true;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component, with this activity handed to SalesQueryModule, and injects
        // the presenter into this instance.
        DaggerSalesQueryComponent
                .builder()
                .appComponent(appComponent)
                .salesQueryModule(new SalesQueryModule(this))
                .build()
                .inject(this);
    }


    /**
     * Writes both header dates; setTvSelectDate does the same, and setTvSelectDate2 writes only
     * the end date.
     */
    public void setSelectDate(String time1, String time2) {
        tvSelectDate.setText(time1);
        tvSelectDate2.setText(time2);
    }


    public void setTvSelectDate(String time1, String time2) {
        tvSelectDate.setText(time1);
        tvSelectDate2.setText(time2);
    }

    public void setTvSelectDate2(String time2) {
        tvSelectDate2.setText(time2);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_sales_query;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Creates the popup first, so searchStartTime and searchEndTime exist before any listener
        // below can reach showPopuWindow.
        initPopupWindow();
        // Both header dates start at today's date from TimeUtils.
        setSelectDate(TimeUtils.getCurrentDate(), TimeUtils.getCurrentDate());
        navIvBack.setOnClickListener(view -> killMyself());
        navTitle.setText("订单收入");
        cbShowPie.setVisibility(View.GONE);
        // A tap while b is false only resets it. For example, after the popup closes by an outside
        // touch b is still false, so one tap resets it and the next tap opens the popup.
        tvSelectDate.setOnClickListener(view -> {
            if (b) {
                showPopuWindow();
            } else
                b = true;

        });
        // Same toggle as the start date, with a log line for each branch.
        tvSelectDate2.setOnClickListener(view -> {
            if (b) {
                Log.e("print", "initData:------       b = true;---- ");
                showPopuWindow();
            } else {
                Log.e("print", "initData:------     b = false---- ");
                b = true;
            }
        });
        // The right nav text is routed through onClick, where page 2 is handled differently.
        navRightText2.setOnClickListener(this);

        initSmartTab();


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        adapter = null;

    }

    /**
     * 导航Tab
     */
    private void initSmartTab() {
        // Positions 0 to 4 map to these classes in this order. The casts in getFragmentPager,
        // gotoSearch and onActivityResult depend on this order, so reordering here means changing
        // them too.
        adapter = new FragmentPagerItemAdapter(getSupportFragmentManager(),
                FragmentPagerItems.with(this).add(sTitle[0], OrderManagementFragment.class)
                        .add(sTitle[1], IncomeMoneyFragment.class)
                        .add(sTitle[2], OnLineFragment.class)
                        .add(sTitle[3], FosterMoneyFragment.class)
                        .add(sTitle[4], PetFuBao1Fragment.class)
                        .create());
        viewPager.setAdapter(adapter);
        // The start page comes from the "id" extra, defaulting to 0. index is set by hand because
        // the page listener is attached only further down and does not see this change.
        int id = getIntent().getIntExtra("id", 0);
        viewPager.setCurrentItem(id);
        index = id;
        // A limit of 6 covers all five pages, so pages away from the current one are kept instead
        // of being destroyed.
        viewPager.setOffscreenPageLimit(6);
        viewPager.setNoScroll(false);
        tabLayout.setViewPager(viewPager);
        // index is assigned before getFragmentPager runs, since that method reads the page through
        // index.
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                index = position;
                getFragmentPager(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


    }

    /**
     * Passes true to setNoScroll only for position 1, and false otherwise. Then it copies the
     * selected fragment's getTime1 and getTime2 into the header, so the header shows that page's
     * range. Each branch casts to the class registered at that position.
     */
    private void getFragmentPager(int position) {

        if (position == 1) {
            viewPager.setNoScroll(true);

        } else {
            viewPager.setNoScroll(false);

        }

        if (position == 0) {
            OrderManagementFragment page = (OrderManagementFragment) adapter.getPage(index);
            tvSelectDate.setText(page.getTime1());
            tvSelectDate2.setText(page.getTime2());

        }
        if (position == 1) {
            IncomeMoneyFragment page = (IncomeMoneyFragment) adapter.getPage(index);
            tvSelectDate.setText(page.getTime1());
            tvSelectDate2.setText(page.getTime2());

        }


        if (position == 2) {
            OnLineFragment page = (OnLineFragment) adapter.getPage(index);
            tvSelectDate.setText(page.getTime1());
            tvSelectDate2.setText(page.getTime2());

        }

        if (position == 3) {
            FosterMoneyFragment page = (FosterMoneyFragment) adapter.getPage(index);
            tvSelectDate.setText(page.getTime1());
            tvSelectDate2.setText(page.getTime2());

        }

        if (position == 4) {
            PetFuBao1Fragment page = (PetFuBao1Fragment) adapter.getPage(index);
            tvSelectDate.setText(page.getTime1());
            tvSelectDate2.setText(page.getTime2());

        }

    }


    /**
     * Marks the popup as open and swaps the nav icon. It reloads the popup dates from the header,
     * so they match the current page, then shows the popup below rlTop.
     */
    protected void showPopuWindow() {
        b = false;
        exchangeTextRightDrawable(true);
        searchStartTime.setText(tvSelectDate.getText().toString());
        searchEndTime.setText(tvSelectDate2.getText().toString());
        popupWindow.showAsDropDown(rlTop);
    }

    /**
     * s is true when the popup opens and false when it closes. Each value selects one of two
     * mipmaps, placed to the right of navRightText2.
     */
    protected void exchangeTextRightDrawable(boolean s) {
        Drawable drawable;
        if (s) {
            drawable = getResources().getDrawable(R.mipmap.shouqi);
        } else {
            drawable = getResources().getDrawable(R.mipmap.zhankai);
        }
        /// 这一步必须要做,否则不会显示.
        drawable.setBounds(0, 0, drawable
                .getMinimumWidth(), drawable.getMinimumHeight());
        // setCompoundDrawables draws using the drawable's current bounds, which is why they are
        // set to its minimum size first.
        navRightText2.setCompoundDrawables(null, null, drawable, null);
    }

    protected void initPopupWindow() {
        // On a pad the popup wraps its content; otherwise it takes the full width.
        if (AppUtils.isPad(this)) {
            popupWindow = new PopupWindow(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            popupWindow = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        View rootView = LayoutInflater.from(this).inflate(R.layout.layout_select_time, null);
        popupWindow.setContentView(rootView);
        // A background drawable is needed for the outside touches enabled below to dismiss the
        // window.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setClippingEnabled(true);
        // Runs however the popup closes, outside touches included, and restores the closed icon;
        // it does not touch b.
        popupWindow.setOnDismissListener(() -> {
            exchangeTextRightDrawable(false);
            popupWindow.dismiss();
        });
        initPopupView(rootView);
    }

    /**
     * Hides the search box, so only the date range is used. Both dates are seeded from the header,
     * and every control's clicks go to onClick.
     */
    protected void initPopupView(View rootView) {
        searchStartTime = rootView.findViewById(R.id.search_start_time);
        searchEndTime = rootView.findViewById(R.id.search_end_time);
        searchBtnCancel = rootView.findViewById(R.id.search_btn_cancel);
        searchBtnOk = rootView.findViewById(R.id.search_btn_ok);
        EditText etSearch = rootView.findViewById(R.id.input_search_query);
        etSearch.setVisibility(View.GONE);
        searchStartTime.setText(tvSelectDate.getText().toString());
        searchEndTime.setText(tvSelectDate2.getText().toString());

        searchStartTime.setOnClickListener(this);
        searchEndTime.setOnClickListener(this);
        searchBtnCancel.setOnClickListener(this);
        searchBtnOk.setOnClickListener(this);
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        // A null intent is rejected before UiUtils starts it.
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onClick(View v) {
        // Matches ids from both resource classes: the nav text uses the tatavet R, and the popup
        // controls use the local R.
        switch (v.getId()) {
            case com.calmeno.tatavet.R.id.nav_right_text2:
                // On page 2 the nav text calls OnLineFragment.showRight instead of toggling the
                // date popup.
                if (index == 2) {
                    OnLineFragment page = (OnLineFragment) adapter.getPage(index);
                    page.showRight();
                } else {
                    if (b) {
                        showPopuWindow();
                    } else {
                        b = true;
                        popupWindow.dismiss();
                    }
                }

                break;
            case R.id.search_start_time:
                // The view is handed to TimeUtils.showTime; gotoSearch later reads the chosen date
                // back from its text.
                TimeUtils.showTime(this, searchStartTime, "");
                break;
            case R.id.search_end_time:
                TimeUtils.showTime(this, searchEndTime, "");
                break;
            case R.id.search_btn_ok:
                // b is reset so that the next tap opens the popup again.
                gotoSearch();
                b = true;
                break;
            case R.id.search_btn_cancel:
                b = true;
                // The icon is reset here as well as in the dismiss listener, so it ends closed
                // either way.
                if (null != popupWindow && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                    exchangeTextRightDrawable(false);
                }
                break;
        }
    }

    /**
     * Sends the popup's start and end text to the current page. Pages 0 to 2 get it through
     * getTimeData. Pages 3 and 4 get it through getData with the fixed arguments 1 and 10, and
     * page 3 also gets setIndex(1). The header is then set to the same range, and dismissing the
     * popup fires its dismiss listener.
     */
    private void gotoSearch() {

        if (index == 0) {
            OrderManagementFragment page = (OrderManagementFragment) adapter.getPage(index);
            page.getTimeData(searchStartTime.getText().toString(), searchEndTime.getText().toString());

        }
        if (index == 1) {
            IncomeMoneyFragment page = (IncomeMoneyFragment) adapter.getPage(index);
            page.getTimeData(searchStartTime.getText().toString(), searchEndTime.getText().toString());
        }
        if (index == 2) {
            OnLineFragment page = (OnLineFragment) adapter.getPage(index);
            page.getTimeData(searchStartTime.getText().toString(), searchEndTime.getText().toString());
        }

        if (index == 3) {
            FosterMoneyFragment page = (FosterMoneyFragment) adapter.getPage(index);
            page.getData(searchStartTime.getText().toString(), searchEndTime.getText().toString(), 1, 10);
            page.setIndex(1);
        }

        if (index == 4) {
            PetFuBao1Fragment page = (PetFuBao1Fragment) adapter.getPage(index);
            page.getData(searchStartTime.getText().toString(), searchEndTime.getText().toString(), 1, 10);
        }
        tvSelectDate.setText(searchStartTime.getText().toString());
        tvSelectDate2.setText(searchEndTime.getText().toString());
        setSelectDate(searchStartTime.getText().toString(), searchEndTime.getText().toString());

        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1000 with result code 10001 is forwarded, to the IncomeMoneyFragment
        // at position 1. Any other result reaches only the superclass.
        if (requestCode == 1000 && resultCode == 10001) {
            IncomeMoneyFragment page = (IncomeMoneyFragment) adapter.getPage(1);
            page.onActivityResult(requestCode, resultCode, data);
        }
    }

}
