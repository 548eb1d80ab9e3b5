/*
 * Shows the membership-card screen: a three-tab pager for recharge, card return and deduction
 * records under a title bar, plus a popup for picking a start and end date. The two header date
 * labels are the shared state. Opening the popup copies them into its fields. Confirming passes
 * the fields to the current tab's fragment through toSearch and writes them back to the labels.
 * Switching tabs reloads the labels from that tab's fragment. initData must run before any click,
 * check change or tab change, because it creates the popup fields and the adapter those paths
 * read.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.calmeno.clb.di.component.DaggerMembershipCardsComponent;
import com.calmeno.clb.di.module.MembershipCardsModule;
import com.calmeno.clb.mvp.contract.MembershipCardsContract;
import com.calmeno.clb.mvp.presenter.MembershipCardsPresenter;
import com.calmeno.clb.mvp.ui.fragment.DeclineCarRecordFragment;
import com.calmeno.clb.mvp.ui.fragment.MemberRechargeFragment;
import com.calmeno.clb.mvp.ui.fragment.MemberReturnCardFragment;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.clb.utils.UiUtils;
import com.calmeno.clb.utils.ViewUtils;

/**
 * 会员卡界面
 */
public class MembershipCardsActivity extends BaseActivity<MembershipCardsPresenter> implements MembershipCardsContract.View, View.OnClickListener {
    /**
     * Filled by MembershipCardsActivity_ViewBinding, which throws at bind time if the layout lacks
     * any of these ids.
     */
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
    ViewPager viewPager;
    /**
     * These popup views are replaced each time initPopupWindow inflates a new layout, so they
     * always refer to the popup built most recently.
     */
    private TextView searchStartTime;
    private TextView searchEndTime;
    private TextView searchBtnCancel;
    private TextView searchBtnOk;
    private EditText inputSearchQuery;
    private PopupWindow popupWindow;
    /**
     * Set in initSmartTab; getFragmentPager and toSearch use it to reach the fragment at a tab
     * position.
     */
    private FragmentPagerItemAdapter adapter;

    /**
     * Position of the selected tab, kept by onPageSelected; starting at 0 matches
     * setCurrentItem(0), so toSearch targets the first tab before any swipe.
     */
    private int index;
    /**
     * True while no popup is showing; showPopuWindow clears it and the dismiss paths set it again,
     * and the toggle clicks read it to decide between opening and closing.
     */
    private boolean popupClosed = true;
    /**
     * Tab titles in pager order; that order fixes which fragment class each position index maps
     * to.
     */
    private final static String[] sTitle = {"会员充值", "会员退卡", "扣卡记录"};
    /**
     * Mirrors cbShowPie's checked state and starts true, like the box after initData.
     */
    private Boolean cb_checked = true;
    String time1 = "";
    String time2 = "";

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_membership_cards;
    }

    /**
     *  初始化 Smart tabLayout
     */
    private void initSmartTab() {
        // Position 0 is recharge, 1 is card return, 2 is deduction records; getFragmentPager and
        // toSearch identify pages by instanceof, not by position.
        adapter = new FragmentPagerItemAdapter(
                getSupportFragmentManager(), FragmentPagerItems.with(this)
                .add(sTitle[0], MemberRechargeFragment.class)
                .add(sTitle[1], MemberReturnCardFragment.class)
                .add(sTitle[2], DeclineCarRecordFragment.class)
                .create());
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(0);
        // A limit of 6 exceeds the three pages, so every fragment stays alive once created and
        // getPage can return it after the user swipes away.
        viewPager.setOffscreenPageLimit(6);
        tabLayout.setViewPager(viewPager);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Records the new position before refreshing the labels, so a later toSearch
                // queries the tab now on screen.
                index = i;
                getFragmentPager(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        navTitle.setText("会员卡");
        // setChecked(true) runs before the listener is attached on the next line, so this initial
        // check starts no search.
        cbShowPie.setVisibility(View.GONE);
        cbShowPie.setChecked(true);
        // Creating the popup here gives toSearch and onClick non-null date and query fields even
        // before the popup is first opened.
        initPopupWindow();
        // Either state change stores the new value and reruns the search for the current tab.
        cbShowPie.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                cb_checked = true;
                toSearch();
            } else {
                cb_checked = false;
                toSearch();
            }
        });
        // Each date label toggles the popup: it opens when popupClosed is true, otherwise it
        // dismisses the popup and marks it closed.
        tvSelectDate.setOnClickListener(v -> {
            if (popupClosed) {
                showPopuWindow();
            } else {
                popupClosed = true;
                popupWindow.dismiss();
            }
        });
        tvSelectDate2.setOnClickListener(v -> {
            if (popupClosed) {
                showPopuWindow();
            } else {
                popupClosed = true;
                popupWindow.dismiss();
            }
        });
        // All three go to onClick; navTitle has no case there, so taps on it fall through the
        // switch.
        navTitle.setOnClickListener(this);
        navIvBack.setOnClickListener(this);
        navRightText2.setOnClickListener(this);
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
        tvSelectDate.setOnClickListener(v -> {
            if (popupClosed) {
                showPopuWindow();
            } else {
                popupClosed = true;
                popupWindow.dismiss();
            }
        });
        tvSelectDate2.setOnClickListener(v -> {
            if (popupClosed) {
                showPopuWindow();
            } else {
                popupClosed = true;
                popupWindow.dismiss();
            }
        });
        navTitle.setOnClickListener(this);
        navIvBack.setOnClickListener(this);
        navRightText2.setOnClickListener(this);
        initSmartTab();
    }

    /**
     * Public read of the checkbox state; never null, because every assignment in this class is
     * true or false.
     */
    public Boolean getCb_checked() {
        return cb_checked;
    }

    /**
     * Routes the popup's date fields and buttons to onClick; it must run after initPopupView looks
     * them up, and again for each newly inflated popup.
     */
    private void initEvent() {
        searchStartTime.setOnClickListener(this);
        searchEndTime.setOnClickListener(this);
        searchBtnCancel.setOnClickListener(this);
        searchBtnOk.setOnClickListener(this);
    }

    /**
     * Copies the date range held by the fragment at currentPager into the header labels, so each
     * tab shows its own range after a swipe. A null page matches no instanceof branch and leaves
     * the labels unchanged.
     */
    private void getFragmentPager(int currentPager) {
        Fragment page = adapter.getPage(currentPager);
        if (page instanceof MemberRechargeFragment) {
            MemberRechargeFragment rechargeFragment = (MemberRechargeFragment) page;
            setTvSelectDate(rechargeFragment.getTime1(), rechargeFragment.getTime2());
        }
        if (page instanceof MemberReturnCardFragment) {
            MemberReturnCardFragment returnCardFragment = (MemberReturnCardFragment) page;
            setTvSelectDate(returnCardFragment.getTime1(), returnCardFragment.getTime2());
        }
        if (page instanceof DeclineCarRecordFragment) {
            DeclineCarRecordFragment declineCarRecordFragment = (DeclineCarRecordFragment) page;
            setTvSelectDate(declineCarRecordFragment.getTime1(), declineCarRecordFragment.getTime2());
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.search_start_time://开始时间
                TimeUtils.showTime(this, searchStartTime, "");
                break;
            case R.id.search_end_time://结束时间
                TimeUtils.showTime(this, searchEndTime, "");
                break;
            case R.id.search_btn_cancel://取消
                // Cancel acts only on a visible popup and closes it without searching, so the
                // header labels keep their previous dates.
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                    exchangeTextRightDrawable(false);
                }
                break;
            case R.id.search_btn_ok://确定
                // Confirm searches and updates the labels from the popup's fields; toSearch also
                // dismisses the popup.
                toSearch();
                break;
            case R.id.nav_iv_back://回退
                // The back icon closes the screen through killMyself, which calls finish().
                killMyself();
                break;
            // The right title text toggles the popup the same way the two date labels do.
            case com.calmeno.tatavet.R.id.nav_right_text2://点击切换 Top时间
                if (popupClosed) {
                    showPopuWindow();
                } else {
                    popupClosed = true;
                    popupWindow.dismiss();
                }
                break;
        }
    }

    /**
     * Dismisses the popup, then reloads the current tab's fragment with the popup's start and end
     * dates, passing 1 and 10 as the last two arguments. It finally copies those dates to the
     * header labels, so the labels show what was last searched.
     */
    private void toSearch() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        Fragment page = adapter.getPage(index);
        String keyword = "";
        // Whether the field is empty or not, keyword ends as a non-null string.
        if (!TextUtils.isEmpty(inputSearchQuery.getText().toString())) {
            keyword = inputSearchQuery.getText().toString();
        } else {
            keyword = "";
        }
        // Each fragment type takes a different getData signature: recharge gets three empty
        // strings, then the keyword and dates; card return takes only the dates; deduction records
        // take one empty string, the keyword and the dates. Each calls setIndex(1) before loading.
        if (page instanceof MemberRechargeFragment) {
            ((MemberRechargeFragment) page).setIndex(1);
            ((MemberRechargeFragment) page).getData(
                    "",
                    "",
                    "",
                    keyword,
                    searchStartTime.getText().toString(),//开始时间
                    searchEndTime.getText().toString(),//结束时间
                    1,
                    10);
        }
        if (page instanceof MemberReturnCardFragment) {
            MemberReturnCardFragment returnCardFragment = (MemberReturnCardFragment) page;
            returnCardFragment.setIndex(1);
            returnCardFragment.getData(
                    searchStartTime.getText().toString(),//开始时间
                    searchEndTime.getText().toString(),//结束时间
                    1,
                    10);
        }
        if (page instanceof DeclineCarRecordFragment) {
            ((DeclineCarRecordFragment) page).setIndex(1);
            ((DeclineCarRecordFragment) page).getData(
                    "",
                    keyword,//关键字
                    searchStartTime.getText().toString(),//开始时间
                    searchEndTime.getText().toString(),//结束时间
                    1, 10);
        }
        // Runs after the fragment calls, so the labels change even when no fragment branch
        // matched.
        setTvSelectDate(searchStartTime.getText().toString(),
                searchEndTime.getText().toString());
    }

    /**
     * 转换图标
     */
    private void exchangeTextRightDrawable(boolean isOpen) {
        // Shows one arrow icon while the popup is open and the other once it closes;
        // showPopuWindow passes true, and the cancel button and dismiss listener pass false.
        Drawable drawable;
        if (isOpen) {
            drawable = getResources().getDrawable(R.mipmap.shouqi);
        } else {
            drawable = getResources().getDrawable(R.mipmap.zhankai);
        }
        // setCompoundDrawables uses the drawable's own bounds, so without setting them to its
        // minimum size the icon would have zero size and not appear.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                drawable.getMinimumHeight());
        navRightText2.setCompoundDrawables(null, null, drawable,
                null);
    }

    /**
     * 设置时间
     *
     * @param tvtime1 开始时间
     * @param tvtime2 结束时间
     */
    public void setTvSelectDate(String tvtime1, String tvtime2) {
        // Writes both header labels; initPopupView later reads them as the popup's starting dates.
        tvSelectDate.setText(tvtime1);
        tvSelectDate2.setText(tvtime2);
    }

    public void setSelectDate(String startTime, String endTime) {
        // Same effect as setTvSelectDate, exposed as a separate public entry point.
        tvSelectDate.setText(startTime);
        tvSelectDate2.setText(endTime);
    }

    /**
     * 显示时间选择Popupwindow
     */
    private void showPopuWindow() {
        // The popup is rebuilt on every opening, so its date fields start from the current header
        // labels rather than from edits left in an earlier popup.
        popupClosed = false;
        exchangeTextRightDrawable(true);
        initPopupWindow();
        // On tablets the popup drops 20 pixels below the right title text and dims the window to
        // 0.7 alpha until it is dismissed; on phones it drops below rlTop with no dimming.
        if (AppUtils.isPad(this)) {
            popupWindow.showAsDropDown(navRightText2, 0, 20);
            ViewUtils.backgroundAlpha(MembershipCardsActivity.this, 0.7f);
            // Setting this listener replaces the one set in initPopupWindow for this popup.
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    ViewUtils.backgroundAlpha(MembershipCardsActivity.this, 1.0f);
                    exchangeTextRightDrawable(false);
                    popupClosed = true;
                }
            });
        } else {
            popupWindow.showAsDropDown(rlTop);
        }
    }

    /**
     * 初始化PopupWindow
     */
    private void initPopupWindow() {
        // Tablets get a fixed-width panel of full height; phones get full width and only the
        // height the content needs.
        if (AppUtils.isPad(this)) {
            popupWindow = new PopupWindow(
                    getResources().getDimensionPixelSize(R.dimen.tablet_width),
                    ViewGroup.LayoutParams.MATCH_PARENT);
        } else {
            popupWindow = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        View view = LayoutInflater.from(this).inflate(R.layout.layout_select_time, null);
        popupWindow.setContentView(view);
        // A transparent background together with outside-touchable and focusable lets a tap
        // outside the popup or the back key dismiss it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setClippingEnabled(true);
        popupWindow.setFocusable(true);
        // Any dismissal resets the arrow icon and sets popupClosed, so the next toggle click opens
        // the popup again.
        popupWindow.setOnDismissListener(() -> {
            exchangeTextRightDrawable(false);
            popupWindow.dismiss();
            popupClosed = true;
        });
        initPopupView(view);
    }

    /**
     * 设置点击事件
     */
    private void initPopupView(View view) {
        searchStartTime = (TextView) view.findViewById(R.id.search_start_time);
        searchEndTime = (TextView) view.findViewById(R.id.search_end_time);
        searchBtnCancel = (TextView) view.findViewById(R.id.search_btn_cancel);
        searchBtnOk = (TextView) view.findViewById(R.id.search_btn_ok);
        inputSearchQuery = (EditText) view.findViewById(R.id.input_search_query);
        // The keyword input is hidden, so toSearch reads it but the user cannot type into it.
        inputSearchQuery.setVisibility(View.GONE);
        // Seeds the popup with the dates currently shown in the header.
        searchStartTime.setText(tvSelectDate.getText().toString());
        searchEndTime.setText(tvSelectDate2.getText().toString());
        // Listeners are attached only after all four views are looked up, since initEvent calls
        // setOnClickListener on each of them.
        initEvent();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component with this activity as the module's view; inject then sets
        // the presenter through MembershipCardsActivity_MembersInjector.
        DaggerMembershipCardsComponent
                .builder()
                .appComponent(appComponent)
                .membershipCardsModule(new MembershipCardsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);

    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        // Rejects a null intent before passing it to UiUtils.startActivity.
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void setScreenBgLight() {

    }
}
