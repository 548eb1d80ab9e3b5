/*
 * Shows a set of record-list fragments in pager tabs, with one drop-down filter popup shared by
 * all tabs. Selecting a tab stores its position in index and copies that fragment's saved start
 * and end dates into the two header date views. Opening the popup copies the fragment's saved
 * membership code into the checkboxes and the header dates into the popup's date fields. Pressing
 * OK, or toggling the hidden pie checkbox, reads the query, membership choice and dates back from
 * the popup, asks the current fragment to reload, and writes the dates to the header.
 * popupDismissed and the header arrow icon track whether the popup is open, and both the popup and
 * the adapter must exist before any search runs.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerXpenseTrackerComponent;
import com.calmeno.clb.di.module.XpenseTrackerModule;
import com.calmeno.clb.mvp.contract.XpenseTrackerContract;
import com.calmeno.clb.mvp.presenter.XpenseTrackerPresenter;
import com.calmeno.clb.mvp.ui.fragment.FosterCareConsumeFragment;
import com.calmeno.clb.mvp.ui.fragment.GoodsConsumeFragment;
import com.calmeno.clb.mvp.ui.fragment.LivingBodyConsumeFragment;
import com.calmeno.clb.mvp.ui.fragment.ServiceConsumeFragment;
import com.calmeno.clb.mvp.ui.fragment.SmallShopConsumeFragment;
import com.calmeno.clb.mvp.ui.widget.NoScrollViewPager;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.clb.utils.UiUtils;
import com.calmeno.clb.utils.ViewUtils;

public class XpenseTrackerActivity extends BaseActivity<XpenseTrackerPresenter> implements XpenseTrackerContract.View, View.OnClickListener {
    @BindView(R.id.nav_iv_back)
    ImageView navIvBack;
    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.cb_show_pie)
    CheckBox cbShowPie;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.tv_select_date)
    TextView tvSelectDate;
    @BindView(R.id.tv_select_date2)
    TextView tvSelectDate2;
    @BindView(com.calmeno.tatavet.R.id.nav_right_text2)
    TextView navRightText2;
    @BindView(com.calmeno.tatavet.R.id.tabLayout)
    SmartTabLayout tabLayout;
    @BindView(com.calmeno.tatavet.R.id.view_pager)
    NoScrollViewPager viewPager;
    /**
     * Filter popup built once in initPopupWindow and reused for every tab. Its content view
     * supplies the date, query and membership fields read below.
     */
    private PopupWindow popupWindow;
    /**
     * True while the popup is closed. The toggling click handlers read it to choose between
     * showing and dismissing, and showPopuWindow and the dismiss listeners keep it in step.
     */
    private boolean popupDismissed = true;
    private TextView searchStartTime;
    private TextView searchEndTime;
    private TextView searchBtnCancel;
    private TextView searchBtnOk;
    /**
     * Membership filter boxes inside the popup. Listeners from initPopupView keep at most one of
     * them checked, and toSearch maps them to "1", "2" or an empty string.
     */
    CheckBox cbMneder, unMenber;
    LinearLayout linearLayout;
    private EditText inputSearchQuery;
    /**
     * Mirrors the pie checkbox state. It is set before each search that the checkbox triggers and
     * can be read through getCb_checked.
     */
    private Boolean cb_checked = true;
    /**
     * Position of the selected tab, updated in onPageSelected. toSearch and showPopuWindow use it
     * to find the fragment to read from or reload. It starts at 0, matching setCurrentItem(0).
     */
    private int index = 0;
    String time1 = "";
    String time2 = "";
    /**
     * Tab titles indexed by pager position; initSmartTab adds entries 0 through 3.
     */
    private static final String[] sTitle = {
            "商品消费", "服务消费", "活体消费", "寄养消费","微店消费"
    };
    /**
     * Built in initSmartTab. Its getPage lookups are how the activity reaches the live tab
     * fragments.
     */
    private FragmentPagerItemAdapter adapter;
    /**
     * Builds the Dagger component from the app-wide component and a module holding this activity
     * as the view. It then injects this activity, which sets the presenter through the base class.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerXpenseTrackerComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .xpenseTrackerModule(new XpenseTrackerModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_xpense_tracker;
    }

    @Override
    protected void setScreenBgLight() {

    }
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        navTitle.setText("消费记录");
        cbShowPie.setVisibility(View.GONE);
        // The box is checked before its listener is attached, so this initial state does not start
        // a search.
        cbShowPie.setChecked(true);
        // Must run before anything can call toSearch or showPopuWindow, because both read the
        // popup's views and fields.
        initPopupWindow();
        // Either state sets cb_checked and reruns the current tab's search with whatever filter
        // values the popup holds now.
        cbShowPie.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                cb_checked = true;
                toSearch();
            } else {
                cb_checked = false;
                toSearch();
            }
        });
        // Each header date view toggles the popup. When it is closed the view shows it; otherwise
        // the view resets the flag and dismisses it.
        tvSelectDate.setOnClickListener(view -> {
            if (popupDismissed) {
                showPopuWindow();
            } else {
                popupDismissed = true;
                popupWindow.dismiss();
            }
        });
        tvSelectDate2.setOnClickListener(view -> {
            if (popupDismissed) {
                showPopuWindow();
            } else {
                popupDismissed = true;
                popupWindow.dismiss();
            }
        });
        navTitle.setOnClickListener(this);
        navIvBack.setOnClickListener(this);
        navRightText2.setOnClickListener(this);
        // Builds the pager and tabs; toSearch, showPopuWindow and getFragmentPager all depend on
        // the adapter created here.
        initSmartTab();
        cbShowPie.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                cb_checked = true;
                toSearch();
            } else {
                cb_checked = false;
                toSearch();
            }
        });
        tvSelectDate.setOnClickListener(view -> {
            if (popupDismissed) {
                showPopuWindow();
            } else {
                popupDismissed = true;
                popupWindow.dismiss();
            }
        });
        tvSelectDate2.setOnClickListener(view -> {
            if (popupDismissed) {
                showPopuWindow();
            } else {
                popupDismissed = true;
                popupWindow.dismiss();
            }
        });
        navTitle.setOnClickListener(this);
        navIvBack.setOnClickListener(this);
        navRightText2.setOnClickListener(this);
        initSmartTab();
    }

    private void initSmartTab() {
        // The four pages are in fixed order: positions 0 to 3 hold GoodsConsumeFragment,
        // ServiceConsumeFragment, LivingBodyConsumeFragment and FosterCareConsumeFragment.
        adapter = new FragmentPagerItemAdapter(
                getSupportFragmentManager(), FragmentPagerItems.with(this)
                .add(sTitle[0], GoodsConsumeFragment.class)//意思是商品消费-第一个
                .add(sTitle[1], ServiceConsumeFragment.class)//服务消费-第二个
                .add(sTitle[2], LivingBodyConsumeFragment.class)//活体消费-第三个
                .add(sTitle[3], FosterCareConsumeFragment.class)//寄养消费-第四个
                .create()
        );
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(0);
        // A limit of 6 is larger than the four pages, so pages stay alive once created.
        // adapter.getPage can then return fragments that keep their own filter state while another
        // tab is shown.
        viewPager.setOffscreenPageLimit(6);
        tabLayout.setViewPager(viewPager);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @SuppressLint("WrongConstant")
            @Override
            public void onPageSelected( int position) {
                // The position is stored before the header refresh, so later searches and popups
                // target this tab. For example, selecting position 2 puts
                // LivingBodyConsumeFragment's getTime1 and getTime2 values into the header.
                index = position;
                getFragmentPager(position);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        // Handles both the header views wired in initData and the popup views wired in initEvent.
        switch (v.getId()) {
            case R.id.nav_iv_back:
                killMyself();
                break;
            case com.calmeno.tatavet.R.id.nav_right_text2:
                // The right header text toggles the popup the same way the two header date views
                // do.
                if (popupDismissed) {
                    showPopuWindow();
                } else {
                    popupDismissed = true;
                    popupWindow.dismiss();
                }
                break;
            case R.id.search_start_time:
                TimeUtils.showTime(XpenseTrackerActivity.this, searchStartTime, "");
                break;
            case R.id.search_end_time:
                TimeUtils.showTime(XpenseTrackerActivity.this, searchEndTime, "");
                break;
            case R.id.search_btn_cancel:
                // Cancel acts only while the popup is showing. It dismisses without searching and
                // flips the arrow back, so no fragment's filter changes.
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                    exchangeTextRightDrawable(false);
                }
                break;
            case R.id.search_btn_ok:
                toSearch();
                break;
            default:
                break;

        }
    }

    /**
     * Closes the popup, builds the filter from the popup's fields, and hands it to the fragment at
     * index.
     */
    private void toSearch() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        String menberUser = "";
        // A checked member box gives "1", and a checked non-member box overwrites that with "2".
        // With neither checked the code stays empty. The checkbox listeners normally keep both
        // from being checked at once.
        boolean menber = cbMneder.isChecked();
        if (menber) {
            menberUser = "1";
        }
        boolean un_menber = unMenber.isChecked();
        if (un_menber) {
            menberUser = "2";
        }
        // If getPage yields null, every instanceof test below is false and no fragment reloads,
        // but the header dates are still updated at the end.
        Fragment page = adapter.getPage(index);
        String goodsName = "";
        if (!TextUtils.isEmpty(inputSearchQuery.getText().toString())) {
            goodsName = inputSearchQuery.getText().toString();
        }
        // Each fragment type gets the same query, membership code and dates, the literal arguments
        // 1 and 10, and setIndex(1).
        if(page instanceof GoodsConsumeFragment){
            ((GoodsConsumeFragment) page).getData(goodsName, menberUser, searchStartTime.getText().toString(), searchEndTime.getText().toString(),1,10);
            ((GoodsConsumeFragment) page).setIndex(1);
        }
        if(page instanceof ServiceConsumeFragment){
            ((ServiceConsumeFragment) page).getData(goodsName, menberUser, searchStartTime.getText().toString(), searchEndTime.getText().toString(),1,10);
            ((ServiceConsumeFragment) page).setIndex(1);
        }
        if(page instanceof LivingBodyConsumeFragment){
            ((LivingBodyConsumeFragment) page).getData(goodsName, menberUser, searchStartTime.getText().toString(), searchEndTime.getText().toString(),1,10);
            ((LivingBodyConsumeFragment) page).setIndex(1);
        }
        if(page instanceof FosterCareConsumeFragment){
            ((FosterCareConsumeFragment) page).getData(goodsName, menberUser, searchStartTime.getText().toString(), searchEndTime.getText().toString(),1,10);
            ((FosterCareConsumeFragment) page).setIndex(1);
        }
        if(page instanceof SmallShopConsumeFragment){
            ((SmallShopConsumeFragment) page).getData(goodsName,searchStartTime.getText().toString(), searchEndTime.getText().toString(),1,10);
            ((SmallShopConsumeFragment) page).setIndex(1);
        }
        // The popup's dates become the header dates, which showPopuWindow copies back into the
        // popup the next time it opens.
        setTvSelectDate(searchStartTime.getText().toString(), searchEndTime.getText().toString());
    }

    /**
     * true selects the shouqi icon, used while the popup is open, and false selects the zhankai
     * icon. showPopuWindow passes true; cancel and the dismiss listeners pass false.
     */
    private void exchangeTextRightDrawable(boolean b) {
        Drawable drawable;
        if (b) {
            drawable = getResources().getDrawable(R.mipmap.shouqi);
        } else {
            drawable = getResources().getDrawable(R.mipmap.zhankai);
        }
        // 这一步必须要做,否则不会显示.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        navRightText2.setCompoundDrawables(null, null, drawable, null);
    }

    /**
     * Writes the start and end dates into the two header views. showPopuWindow later reads them as
     * the popup's starting dates.
     */
    public void setTvSelectDate(String startTime, String endTime){
        tvSelectDate.setText(startTime);
        tvSelectDate2.setText(endTime);
    }

    /**
     * Returns the pie checkbox state as a boxed Boolean. It starts true and is only ever assigned
     * true or false here.
     */
    public Boolean getCb_checked() {
        return cb_checked;
    }

    /**
     * Routes the popup's two date fields and two buttons to onClick. initPopupView calls it once
     * those views have been found.
     */
    private void initEvent() {
        searchStartTime.setOnClickListener(this);
        searchEndTime.setOnClickListener(this);
        searchBtnCancel.setOnClickListener(this);
        searchBtnOk.setOnClickListener(this);
    }

    /**
     * Copies the selected fragment's saved time1 and time2 into the header, so each tab shows its
     * own date range rather than the previous tab's.
     */
    private void getFragmentPager(int position) {
        Fragment page = adapter.getPage(position);
        if(page instanceof GoodsConsumeFragment){
            String time1 = ((GoodsConsumeFragment) page).getTime1();
            String time2 = ((GoodsConsumeFragment) page).getTime2();
            setTvSelectDate(time1,time2);
        }
        if(page instanceof ServiceConsumeFragment){
            String time1 = ((ServiceConsumeFragment) page).getTime1();
            String time2 = ((ServiceConsumeFragment) page).getTime2();
            setTvSelectDate(time1,time2);
        }
        if(page instanceof LivingBodyConsumeFragment){
            String time1 = ((LivingBodyConsumeFragment) page).getTime1();
            String time2 = ((LivingBodyConsumeFragment) page).getTime2();
            setTvSelectDate(time1,time2);
        }
        if(page instanceof FosterCareConsumeFragment){
            String time1 = ((FosterCareConsumeFragment) page).getTime1();
            String time2 = ((FosterCareConsumeFragment) page).getTime2();
            setTvSelectDate(time1,time2);
        }
        if(page instanceof SmallShopConsumeFragment){
            String time1 = ((SmallShopConsumeFragment) page).getTime1();
            String time2 = ((SmallShopConsumeFragment) page).getTime2();
            setTvSelectDate(time1,time2);
        }
    }
    /**
     * 展示传入PopupWindow
     */
    private void showPopuWindow() {
        if(index == 4){
            linearLayout.setVisibility(View.GONE);
        }else{
            linearLayout.setVisibility(View.VISIBLE);
        }
        // Restores the checkboxes from the current fragment's saved membership code. For "1" only
        // the member box is set, and its listener unchecks the other box; "2" works the other way
        // round. An empty code clears both, and any other value leaves the boxes unchanged.
        Fragment page = adapter.getPage(index);
        if(page instanceof GoodsConsumeFragment){
            String menberUser = ((GoodsConsumeFragment) page).getMenberUser();
            if(menberUser.equals("1")){
                cbMneder.setChecked(true);
            }
            if(menberUser.equals("2")){
                unMenber.setChecked(true);
            }
            if(menberUser.equals("")){
                cbMneder.setChecked(false);
                unMenber.setChecked(false);
            }
        }
        if(page instanceof ServiceConsumeFragment){
            String menberUser = ((ServiceConsumeFragment) page).getMenberUser();
            if(menberUser.equals("1")){
                cbMneder.setChecked(true);
            }
            if(menberUser.equals("2")){
                unMenber.setChecked(true);
            }
            if(menberUser.equals("")){
                cbMneder.setChecked(false);
                unMenber.setChecked(false);
            }
        }
        if(page instanceof LivingBodyConsumeFragment){
            String menberUser = ((LivingBodyConsumeFragment) page).getMenberUser();
            if(menberUser.equals("1")){
                cbMneder.setChecked(true);
            }
            if(menberUser.equals("2")){
                unMenber.setChecked(true);
            }
            if (menberUser.equals("")) {
                cbMneder.setChecked(false);
                unMenber.setChecked(false);
            }
        }
        if(page instanceof FosterCareConsumeFragment){
            String menberUser = ((FosterCareConsumeFragment) page).getMenberUser();
            if(menberUser.equals("1")){
                cbMneder.setChecked(true);
            }
            if(menberUser.equals("2")){
                unMenber.setChecked(true);
            }
            if(menberUser.equals("")){
                cbMneder.setChecked(false);
                unMenber.setChecked(false);
            }
        }
        // Marked open before showing, so the next toggle click dismisses the popup instead of
        // reopening it.
        popupDismissed = false;
        exchangeTextRightDrawable(true);
        //显示PopupWindow
        searchStartTime.setText(tvSelectDate.getText().toString());
        searchEndTime.setText(tvSelectDate2.getText().toString());
        // On a pad the popup is anchored under the right header text with a 20 pixel vertical
        // offset. On a phone it is anchored under rlTop with no offset.
        if (AppUtils.isPad(this)) {
            popupWindow.showAsDropDown(navRightText2, 0, 20);
            ViewUtils.backgroundAlpha(this, 0.7f);
            // Pad layout dims the activity while open and restores full opacity on dismiss; this
            // replaces the listener set in initPopupWindow, so it also resets the icon and
            // popupDismissed.
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    ViewUtils.backgroundAlpha(XpenseTrackerActivity.this, 1f);
                    exchangeTextRightDrawable(false);
                    popupDismissed = true;
                }
            });
        } else {
            popupWindow.showAsDropDown(rlTop);
        }
    }

    /**
     * 初始化PopupWindow
     */
    @SuppressLint("WrongConstant")
    private void initPopupWindow() {
        //weight/height指的是PopupWindow的弹出框大小
        if (AppUtils.isPad(this)) {
            // Pads get a fixed width from tablet_width at full height. Phones get the full width
            // with a height that wraps the content.
            popupWindow = new PopupWindow(getResources().getDimensionPixelSize(R.dimen.tablet_width), ViewGroup.LayoutParams.MATCH_PARENT);
        } else {
            popupWindow = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        //设置PopupWindow的View
        View contentView = LayoutInflater.from(this).inflate(R.layout.layout_select_time, null);
        popupWindow.setContentView(contentView);
        //a.设置可以获得焦点
        popupWindow.setFocusable(true);
        //c.设置弹窗外可点击
        popupWindow.setOutsideTouchable(true);
        //d.设置背景色：需要在上面c的前提下，当点击弹窗外部的时候即可隐藏弹窗
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setClippingEnabled(true);
        // Default dismiss handling, used until a pad opening replaces it. It restores the
        // closed-arrow icon and marks the popup closed, whether dismissal came from OK, cancel, an
        // outside touch or a toggle click.
        popupWindow.setOnDismissListener(() -> {
            exchangeTextRightDrawable(false);
            popupWindow.dismiss();
            popupDismissed = true;
        });
        //设置PopupWindow的View点击事件
        initPopupView(contentView);
    }

    /**
     * 初始化PopupWindow的View点击事件
     *
     * @param view
     */
    private void initPopupView(View view) {
        // Stores the popup's child views in fields that toSearch and showPopuWindow read later, so
        // this must run before either of them.
        searchStartTime = view.findViewById(R.id.search_start_time);
        searchEndTime = view.findViewById(R.id.search_end_time);
        searchBtnCancel = view.findViewById(R.id.search_btn_cancel);
        searchBtnOk = view.findViewById(R.id.search_btn_ok);
        linearLayout = view.findViewById(R.id.ll_center);
        linearLayout.setVisibility(View.VISIBLE);
        cbMneder = view.findViewById(R.id.ismenber);
        unMenber = view.findViewById(R.id.unmenber);
        inputSearchQuery = view.findViewById(R.id.input_search_query);
        inputSearchQuery.setVisibility(View.VISIBLE);
        // Checking either membership box unchecks the other, making them an exclusive pair that
        // still allows neither to be checked. Unchecking a box changes nothing.
        cbMneder.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    unMenber.setChecked(false);
                }
            }
        });
        unMenber.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    cbMneder.setChecked(false);
                }
            }
        });
        // Seeds the popup dates from the header. At this point in initData, nothing in this class
        // has written the header yet, so the layout's own text is copied.
        searchStartTime.setText(tvSelectDate.getText().toString());
        searchEndTime.setText(tvSelectDate2.getText().toString());
        initEvent();
    }

    /**
     * 设置起始时间和结束时间
     * @param time1
     * @param time2
     */
    public void setSelectDate(String time1,String time2){
        // Same effect as setTvSelectDate: writes time1 and time2 into the two header date views.
        tvSelectDate.setText(time1);
        tvSelectDate2.setText(time2);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Rejects a null message through Preconditions; the message gets no other handling here.
        Preconditions.checkNotNull(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Checks the intent for null, then lets UiUtils start it.
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        // Finishes the activity; the back arrow's case in onClick routes here.
        finish();
    }
}
