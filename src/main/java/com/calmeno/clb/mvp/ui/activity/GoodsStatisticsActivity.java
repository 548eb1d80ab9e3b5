/*
 * Hosts two statistics fragments in a tabbed ViewPager and lets the user pick a start and end date
 * in a drop-down popup, which applies to the page being shown. The header date labels mirror the
 * range of the selected page. Each time the popup opens it is rebuilt and prefilled from those
 * labels. Pressing OK reads the popup's fields and calls getData on the fragment at the tracked
 * page index. The popupDismissed flag turns every trigger into a show/hide toggle.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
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
import butterknife.ButterKnife;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerGoodsStatisticsComponent;
import com.calmeno.clb.di.module.GoodsStatisticsModule;
import com.calmeno.clb.mvp.contract.GoodsStatisticsContract;
import com.calmeno.clb.mvp.presenter.GoodsStatisticsPresenter;
import com.calmeno.clb.mvp.ui.fragment.GoodsLivingStatisticsFragment;
import com.calmeno.clb.mvp.ui.fragment.GoodsProductStatisticsFragment;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.clb.utils.UiUtils;
import com.calmeno.clb.utils.ViewUtils;

public class GoodsStatisticsActivity extends BaseActivity<GoodsStatisticsPresenter> implements GoodsStatisticsContract.View, View.OnClickListener {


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
    /**
     * Replaced on every show by initPopupWindow, so this reference and the popup views below
     * always point at the newest popup.
     */
    private PopupWindow popupWindow;
    private Boolean cb_checked = true;
    private TextView searchStartTime, searchEndTime, searchBtnCancel, searchBtnOk;
    private EditText inputSearchQuery;
    /**
     * Starts true, so the first tap on either date label or the right nav text opens the popup. A
     * second tap while it shows closes it.
     */
    private boolean popupDismissed = true;//popupWindow显隐

    @BindView(com.calmeno.tatavet.R.id.tabLayout)
    SmartTabLayout tabLayout;
    @BindView(com.calmeno.tatavet.R.id.view_pager)
    ViewPager viewPager;

    private static final String[] sTitle = new String[]{"产品统计", "活体统计"};

    private FragmentPagerItemAdapter adapter;
    /**
     * Position of the selected page. It is updated in onPageSelected and read by toSearch to
     * choose which fragment to query, and it starts at 0 to match setCurrentItem(0).
     */
    private int index = 0;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerGoodsStatisticsComponent
                .builder()
                .appComponent(appComponent)
                .goodsStatisticsModule(new GoodsStatisticsModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    @SuppressLint("ResourceType")
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_goods_statistics;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        navTitle.setText("进货统计");
        // Built up front so the popup's date fields already exist before any listener below, such
        // as the checkbox's, can reach toSearch.
        initPopupWindow();
        cbShowPie.setVisibility(View.GONE);
        // Checked before the listener is attached, so this initial state does not start a search.
        cbShowPie.setChecked(true);
        cbShowPie.setOnCheckedChangeListener((CompoundButton buttonView, boolean isChecked) -> {
            if (isChecked) {
                cb_checked = true;
                toSearch();
            } else {
                cb_checked = false;
                toSearch();
            }
        });
        // If the popup is hidden this opens it; otherwise it marks it hidden and dismisses it. The
        // second label and the right nav text behave the same way.
        tvSelectDate.setOnClickListener(v -> {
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
        initSmartTab();
    }

    private void initSmartTab() {
        adapter = new FragmentPagerItemAdapter(
                getSupportFragmentManager(),
                FragmentPagerItems.with(this)
                        .add(sTitle[0], GoodsLivingStatisticsFragment.class)
                        .add(sTitle[1], GoodsProductStatisticsFragment.class)
                        .create()
        );
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(0);
        // With only two pages, this limit keeps both fragments alive once created, so switching
        // tabs does not rebuild them.
        viewPager.setOffscreenPageLimit(6);
        tabLayout.setViewPager(viewPager);
        // Only selection is handled. It records the page for toSearch and refreshes the header
        // dates from that page.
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
     * 更新日期
     */
    private void getFragmentPager(int position) {
        // Each page's fragment holds its own time range. Copying it into the two header labels
        // makes the next popup open prefilled with that page's dates. Positions other than 0 and 1
        // leave the labels unchanged.
        if (position == 0) {
            GoodsLivingStatisticsFragment fragment1 = (GoodsLivingStatisticsFragment) adapter.getItem(0);
            tvSelectDate.setText(fragment1.getTime1());
            tvSelectDate2.setText(fragment1.getTime2());
        }
        if (position == 1) {
            GoodsProductStatisticsFragment fragment2 = (GoodsProductStatisticsFragment) adapter.getItem(1);
            tvSelectDate.setText(fragment2.getTime1());
            tvSelectDate2.setText(fragment2.getTime2());
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.search_start_time:
                TimeUtils.showTime(this, searchStartTime, "");
                break;
            case R.id.search_end_time:
                TimeUtils.showTime(this, searchEndTime, "");
                break;
            case R.id.search_btn_ok:
                toSearch();
                break;
            case R.id.search_btn_cancel:
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                    exchangeTextRightDrawable(false);
                }
                break;
            case com.calmeno.tatavet.R.id.nav_right_text2:
                if (popupDismissed) {
                    showPopuWindow();
                } else {
                    popupDismissed = true;
                    popupWindow.dismiss();
                }
                break;
            case R.id.nav_iv_back:
                killMyself();
                break;
            default:
                break;
        }
    }

    /**
     * 搜索
     */
    private void toSearch() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        // Takes the fragment at the index last reported by onPageSelected. Each branch below reads
        // the popup's two date fields as strings.
        Fragment item = adapter.getPage(index);
        if (item instanceof GoodsLivingStatisticsFragment) {
            Log.e("print", "toSearch: 00000");
            // This returns without querying only if either field yields null text. An empty field
            // still passes and is sent as an empty string.
            if (searchStartTime.getText() == null || searchEndTime.getText() == null) {
                return;
            }
            String time1 = searchStartTime.getText().toString();
            String time2 = searchEndTime.getText().toString();
            Log.e("print", "toSearch: " + time1 + time2);
            GoodsLivingStatisticsFragment fragment = (GoodsLivingStatisticsFragment) item;
            // setIndex(1) runs before getData. The call passes empty strings as the two middle
            // arguments, followed by the fixed values 1 and 10.
            fragment.setIndex(1);
            fragment.getData(time1, time2, "", "", 1, 10);
        }
        if (item instanceof GoodsProductStatisticsFragment) {
            Log.e("print", "toSearch: 11111");
            if (searchStartTime.getText() == null || searchEndTime.getText() == null) {
                return;
            }
            String time1 = searchStartTime.getText().toString();
            String time2 = searchEndTime.getText().toString();
            Log.e("print", "toSearch:222 " + time1 + time2);
            GoodsProductStatisticsFragment fragment = (GoodsProductStatisticsFragment) item;
            fragment.setIndex(1);
            // Same flow as above, but this fragment's getData takes only the two dates plus 1 and
            // 10.
            fragment.getData(time1, time2, 1, 10);
        }
    }

    /**
     * 右上角下拉箭头
     */
    private void exchangeTextRightDrawable(boolean isChoose) {
        Drawable drawable;
        if (isChoose) {
            drawable = getResources().getDrawable(R.mipmap.shouqi);
        } else {
            drawable = getResources().getDrawable(R.mipmap.zhankai);
        }
        // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
        // minimum size first. Without this the arrow would have no size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        navRightText2.setCompoundDrawables(null, null, drawable, null);
    }

    private void showPopuWindow() {
        popupDismissed = false;
        exchangeTextRightDrawable(true);
        // A fresh popup is built on each show. Its dates are prefilled again from the header
        // labels, and unconfirmed edits from the previous popup are discarded.
        initPopupWindow();
        // On tablets the popup drops 20 px below the right nav text and dims the window to 0.7
        // alpha. The listener set here replaces the one from initPopupWindow and restores full
        // alpha.
        if (AppUtils.isPad(this)) {
            popupWindow.showAsDropDown(navRightText2, 0, 20);
            ViewUtils.backgroundAlpha(this, 0.7f);
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    ViewUtils.backgroundAlpha(GoodsStatisticsActivity.this, 1.0f);
                    exchangeTextRightDrawable(false);
                    popupDismissed = true;
                }
            });
        } else {
            popupWindow.showAsDropDown(rlTop);
        }
    }

    /**
     * 选择时间弹框
     */
    private void initPopupWindow() {
        // Tablets get a fixed width from R.dimen.tablet_width, already in pixels, and full
        // height. Phones get full width and only the content's height.
        if (AppUtils.isPad(this)) {
            popupWindow = new PopupWindow(getResources().getDimensionPixelSize(R.dimen.tablet_width), ViewGroup.LayoutParams.MATCH_PARENT);
        } else {
            popupWindow = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        View view = LayoutInflater.from(this).inflate(R.layout.layout_select_time, null);
        popupWindow.setContentView(view);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));//点击空白消失需要设置背景为透明色，否则无效
        // Outside touches and focus let a tap outside the popup, or the back key, close it, which
        // fires the dismiss listener below.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setClippingEnabled(true);
        popupWindow.setFocusable(true);
        //隐藏弹框时将右上角箭头恢复为展开状态
        popupWindow.setOnDismissListener(() -> {
            exchangeTextRightDrawable(false);
            popupWindow.dismiss();
            popupDismissed = true;
        });
        initPopupView(view);
    }

    private void initPopupView(View view) {
        searchStartTime = (TextView) view.findViewById(R.id.search_start_time);
        searchEndTime = (TextView) view.findViewById(R.id.search_end_time);
        searchBtnCancel = (TextView) view.findViewById(R.id.search_btn_cancel);
        searchBtnOk = (TextView) view.findViewById(R.id.search_btn_ok);
        inputSearchQuery = (EditText) view.findViewById(R.id.input_search_query);
        // The text query box in the shared layout is hidden, because only the date range is used
        // here.
        inputSearchQuery.setVisibility(View.GONE);
        // Prefilled from the header labels, which getFragmentPager and setTvSelectDate keep in
        // step with the selected page.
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
    public void showLoading() {

    }

    @Override
    protected void setScreenBgLight() {
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Only checks the message for null. Nothing is shown to the user.
        Preconditions.checkNotNull(message);

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Public so the header's date range can be set from outside the activity. The next popup
     * opened picks these values up.
     */
    public void setTvSelectDate(String starttime, String endtime) {
        tvSelectDate.setText(starttime);
        tvSelectDate2.setText(endtime);
    }

}
