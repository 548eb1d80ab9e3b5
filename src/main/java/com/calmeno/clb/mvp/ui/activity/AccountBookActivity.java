/*
 * Shows a two-tab pager of statistics fragments under a title bar that holds a date range and a
 * drop-down date filter. A PopupWindow built from layout_select_time is created anew on each
 * opening and seeded with the two date labels. Its start and end pickers and its cancel and OK
 * buttons all route to onClick. OK, or a change of the hidden pie checkbox, runs toSearch, which
 * hands the chosen dates to the fragment on the current page when that fragment is one of the two
 * statistics types. The index field, set on page selection, and the popupDismissed flag, flipped
 * by the toggles and the dismiss listener, are the state these paths share.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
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
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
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
import com.calmeno.clb.di.component.DaggerAccountBookComponent;
import com.calmeno.clb.di.module.AccountBookModule;
import com.calmeno.clb.mvp.contract.AccountBookContract;
import com.calmeno.clb.mvp.presenter.AccountBookPresenter;
import com.calmeno.clb.mvp.ui.fragment.AccountsFragment;
import com.calmeno.clb.mvp.ui.fragment.GoodsLivingStatisticsFragment;
import com.calmeno.clb.mvp.ui.fragment.GoodsProductStatisticsFragment;
import com.calmeno.clb.mvp.ui.fragment.ProjectManagementFragment;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.clb.utils.UiUtils;

/**
 * 描述  采购统计
 */
public class AccountBookActivity extends BaseActivity<AccountBookPresenter> implements AccountBookContract.View, View.OnClickListener {
    @BindView(R.id.nav_iv_back)
    ImageView navIvBack;
    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.cb_show_pie)
    CheckBox cbShowPie;
    @BindView(R.id.tv_select_date)
    TextView tvSelectDate;
    @BindView(R.id.tv_select_date2)
    TextView tvSelectDate2;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(com.calmeno.tatavet.R.id.nav_right_text2)
    TextView navRightText2;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(com.calmeno.tatavet.R.id.tabLayout)
    SmartTabLayout tabLayout;
    @BindView(com.calmeno.tatavet.R.id.view_pager)
    ViewPager viewPager;
    /**
     * Mirrors the pie checkbox; written only by its listener.
     */
    private Boolean cb_checked = true;
    private PopupWindow popupWindow;
    private TextView searchStartTime; //开始时间
    private TextView searchEndTime; //结束时间
    private TextView searchBtnCancel;
    private TextView searchBtnOk;
    /**
     * Tab titles, in the same order as the fragments added in initSmartTab.
     */
    private static final String[] sTitle = new String[]{"账目清单", "项目管理"};
    /**
     * True while no popup is open; each toggle shows the popup when this is true and dismisses it
     * otherwise. showPopuWindow clears it and the dismiss listener sets it back.
     */
    private boolean popupDismissed = true;
    private EditText inputSearchQuery;
    private FragmentPagerItemAdapter adapter;
    /**
     * Position of the selected page, updated by onPageSelected and used by toSearch to pick the
     * fragment to refresh; starts at 0 to match setCurrentItem(0).
     */
    private int index = 0;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAccountBookComponent //如找不到该类,请注意编译一下项目
                .builder()
                .appComponent(appComponent)
                .accountBookModule(new AccountBookModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_account_book;
    }

    /**
     * 描述 初始化tab
     */
    private void initSmartTab() {
        // Two pages: AccountsFragment at position 0 and ProjectManagementFragment at position 1;
        // getFragmentPager and toSearch look fragments up by these positions.
        adapter = new FragmentPagerItemAdapter(
                getSupportFragmentManager(), FragmentPagerItems.with(this)
                .add(sTitle[0], AccountsFragment.class)
                .add(sTitle[1], ProjectManagementFragment.class)
                .create());
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(0);
        // A limit of 6 is above the page count of two, so both pages stay attached instead of
        // being destroyed when off screen.
        viewPager.setOffscreenPageLimit(6);
        tabLayout.setViewPager(viewPager);


        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int i) {
                // Stored first so that getFragmentPager, and any later toSearch, act on the page
                // now shown.
                index = i;
                getFragmentPager(index);

            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }

        });

    }

    /**
     * 描述 获取不同fragment的日期信息
     */
    private void getFragmentPager(int pos) {
        // Copies the dates held by a page's fragment into the two labels, but only when position 0
        // holds a GoodsLivingStatisticsFragment or position 1 a GoodsProductStatisticsFragment;
        // otherwise the labels keep their text.
        if (pos == 0 && adapter.getItem(0) instanceof GoodsLivingStatisticsFragment) {
            GoodsLivingStatisticsFragment fragment = (GoodsLivingStatisticsFragment) adapter.getItem(0);
            tvSelectDate.setText(fragment.getTime1());
            tvSelectDate2.setText(fragment.getTime2());

        }
        if (pos == 1 && adapter.getItem(1) instanceof GoodsProductStatisticsFragment) {
            GoodsProductStatisticsFragment fragment = (GoodsProductStatisticsFragment) adapter.getItem(1);
            tvSelectDate.setText(fragment.getTime1());
            tvSelectDate2.setText(fragment.getTime2());

        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        navTitle.setText("进货统计");
        // Built before any listener is attached, so searchStartTime and searchEndTime exist before
        // toSearch can read them.
        initPopupWindow();
        cbShowPie.setVisibility(View.GONE);
        // Checked before the listener is set, so this call starts no search.
        cbShowPie.setChecked(true);
        // Either state records the flag and then searches again with the popup's current dates.
        cbShowPie.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked == true) {
                cb_checked = true;
                toSearch();
            } else {
                cb_checked = false;
                toSearch();
            }
        });
        tvSelectDate.setOnClickListener(v -> {
            // The two date labels and the right title text act as one toggle for the popup.
            if (popupDismissed) {
                showPopuWindow();
            } else {
                popupDismissed = true;
                popupWindow.dismiss();
            }
        });
        tvSelectDate2.setOnClickListener(v -> {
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
        // Set up last; getFragmentPager and toSearch need adapter, which exists only after this
        // call.
        initSmartTab();
    }

    @Override
    public void onClick(View v) {
        // Serves both the title-bar views and the popup views, because initEvent registers this
        // activity on the popup's four views; the ids come from two R classes.
        switch (v.getId()) {
            case R.id.nav_iv_back:
                killMyself();
                break;
            case com.calmeno.tatavet.R.id.nav_right_text2:
                if (popupDismissed) {
                    showPopuWindow();
                } else {
                    popupDismissed = true;
                    popupWindow.dismiss();
                }
                break;
            case R.id.search_start_time:
                // Opens a time picker that writes into the popup's start field; the third argument
                // is passed empty.
                TimeUtils.showTime(this, searchStartTime, "");
                break;
            case R.id.search_end_time:
                TimeUtils.showTime(this, searchEndTime, "");
                break;
            case R.id.search_btn_cancel:
                // Guarded because the popup may already be closed; the dismiss listener also
                // restores the icon and popupDismissed.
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
     * 描述  按所选时间刷新当前页面
     */
    private void toSearch() {
        // Closes the popup first, and its dismiss listener resets the icon and the flag.
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        // getPage gives the fragment held for the current position; if it is neither statistics
        // type, nothing is refreshed.
        Fragment fragment = adapter.getPage(index);
        if (fragment instanceof GoodsLivingStatisticsFragment) {
            Log.e("print", "toSearch: 00000");
            if (searchStartTime.getText() != null && searchEndTime.getText() != null) {
                String st = searchStartTime.getText().toString();
                String et = searchEndTime.getText().toString();
                Log.e("print", "toSearch: " + st + et);
                GoodsLivingStatisticsFragment fragment1 = (GoodsLivingStatisticsFragment) fragment;
                // Both branches set index 1 and request data with fixed arguments 1 and 10; the
                // living variant also takes two empty strings.
                fragment1.setIndex(1);
                fragment1.getData(st, et, "", "", 1, 10);
            }
        }
        if (fragment instanceof GoodsProductStatisticsFragment) {
            Log.e("print", "toSearch: 11111");
            if (searchStartTime.getText() != null && searchEndTime.getText() != null) {
                String st = searchStartTime.getText().toString();
                String et = searchEndTime.getText().toString();
                Log.e("print", "toSearch:222 " + st + et);
                GoodsProductStatisticsFragment fragment1 = (GoodsProductStatisticsFragment) fragment;
                fragment1.setIndex(1);
                fragment1.getData(st, et, 1, 10);
            }
        }
    }

    /**
     * 描述 修改筛选器按钮样式
     */
    private void exchangeTextRightDrawable(boolean isExpand) { //修改右上角筛选按钮drawable
        Drawable rightDrawable = null;
        if (isExpand) {
            // The expanded state uses R.mipmap.shouqi and the collapsed state R.mipmap.zhankai.
            rightDrawable = getResources().getDrawable(R.mipmap.shouqi);
        } else {
            rightDrawable = getResources().getDrawable(R.mipmap.zhankai);
        }
        // setCompoundDrawables draws at the drawable's current bounds, so without this the
        // zero-size default bounds would show nothing.
        rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
        navRightText2.setCompoundDrawables(null, null, rightDrawable, null);
    }

    /**
     * 描述 展示popupwindow
     */
    private void showPopuWindow() {
        // Marks the popup open and flips the icon, then builds a fresh popup so it starts from the
        // current date labels.
        popupDismissed = false;
        exchangeTextRightDrawable(true);
        initPopupWindow();
        // Drops down just below the rlTop layout.
        popupWindow.showAsDropDown(rlTop);
    }

    /**
     * 描述 创建弹窗
     */
    private void initPopupWindow() {
        // Full width and content height; the transparent background together with outside touch
        // and focus lets a touch outside or the back key close it.
        popupWindow = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        View popupView = LayoutInflater.from(this).inflate(R.layout.layout_select_time, null);
        popupWindow.setContentView(popupView);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setClippingEnabled(true);
        popupWindow.setFocusable(true);
        // Runs however the popup closes, whether by outside touch, back key, cancel or OK, and
        // restores the collapsed icon and the open flag.
        popupWindow.setOnDismissListener(() -> {
            exchangeTextRightDrawable(false);
            popupWindow.dismiss();
            popupDismissed = true;
        });
        initPopupView(popupView);
    }


    /**
     * 描述 初始化弹窗
     */
    private void initPopupView(View view) {
        searchStartTime = (TextView) view.findViewById(R.id.search_start_time);
        searchEndTime = (TextView) view.findViewById(R.id.search_end_time);
        searchBtnCancel = (TextView) view.findViewById(R.id.search_btn_cancel);
        searchBtnOk = (TextView) view.findViewById(R.id.search_btn_ok);
        inputSearchQuery = (EditText) view.findViewById(R.id.input_search_query);
        // The layout's text query field is hidden, so only the two dates are used on this screen.
        inputSearchQuery.setVisibility(View.GONE);
        // Seeds the popup from the labels, so reopening shows the range now displayed rather than
        // earlier unsaved popup input.
        searchStartTime.setText(tvSelectDate.getText().toString());
        searchEndTime.setText(tvSelectDate2.getText().toString());
        initEvent();
    }

    private void initEvent() {
        searchStartTime.setOnClickListener(this);
        searchEndTime.setOnClickListener(this);
        searchBtnCancel.setOnClickListener(this);
        searchBtnOk.setOnClickListener(this);
    }


    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        // Unlike showMessage, a non-null intent is acted on, through UiUtils.startActivity.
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
        // Fills the @BindView fields that initData and the popup handlers use.
        ButterKnife.bind(this);

    }
}
