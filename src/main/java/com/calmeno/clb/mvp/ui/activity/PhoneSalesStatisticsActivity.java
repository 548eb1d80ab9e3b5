/*
 * Shows six store report pages in tabs and keeps one shared pair of start and end date labels in
 * step with the selected page. initData puts the current date in both labels, then builds the
 * pager adapter. Switching pages copies that page's own two dates into the labels. Tapping a label
 * opens a time picker, whose callback sends both label texts to the current page. index is the
 * state that links the page listener to those callbacks, and it must always agree with the
 * adapter's page order.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerPhoneSalesStatisticsComponent;
import com.calmeno.clb.di.module.PhoneSalesStatisticsModule;
import com.calmeno.clb.mvp.contract.PhoneSalesStatisticsContract;
import com.calmeno.clb.mvp.presenter.PhoneSalesStatisticsPresenter;
import com.calmeno.clb.mvp.ui.fragment.MobileCostFragment;
import com.calmeno.clb.mvp.ui.fragment.MobileInventoryStatementFragment;
import com.calmeno.clb.mvp.ui.fragment.MobileMenberStatementFragment;
import com.calmeno.clb.mvp.ui.fragment.MobileOrderCountFragment;
import com.calmeno.clb.mvp.ui.fragment.MobilePassengerStatementFragment;
import com.calmeno.clb.mvp.ui.fragment.MobileSalesStatementFragment;
import com.calmeno.clb.mvp.ui.widget.NoScrollViewPager;
import com.calmeno.clb.utils.TimeUtils;

/**
 * 门店报表
 */
public class PhoneSalesStatisticsActivity extends BaseActivity<PhoneSalesStatisticsPresenter> implements PhoneSalesStatisticsContract.View {

    /**
     * Tab titles in page order; each index must match the fragment class added at the same
     * position in initSmartTab.
     */
    private static final String[] sTitle = {"销售报表", "库存报表", "会员报表", "客流分析", "客单价", "订单量"};

    @BindView(R.id.nav_iv_back)
    ImageView navIvBack;
    @BindView(com.calmeno.tatavet.R.id.nav_right_text2)
    TextView navRightText2;
    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.tv_select_date)
    TextView tvSelectDate;
    @BindView(R.id.tv_select_date2)
    TextView tvSelectDate2;
    @BindView(com.calmeno.tatavet.R.id.tabLayout)
    SmartTabLayout tabLayout;
    @BindView(com.calmeno.tatavet.R.id.view_pager)
    NoScrollViewPager viewPager;
    /**
     * Created in initSmartTab; getFragmentPager and the date callbacks read pages from it, so none
     * of them may run before initData.
     */
    FragmentPagerItemAdapter adapter;

    /**
     * Position of the selected page, written only by onPageSelected; it starts at 0 to match
     * setCurrentItem(0), so a date picked before any switch goes to the first page.
     */
    private int index = 0;


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component with this activity as the module's view and injects the presenter.
        DaggerPhoneSalesStatisticsComponent
                .builder()
                .appComponent(appComponent)
                .phoneSalesStatisticsModule(new PhoneSalesStatisticsModule(this))
                .build()
                .inject(this);

    }

    /**
     * Copies the page's getTime1 and getTime2 into the two labels, so each page keeps its own
     * range and the labels show it after a switch; a null page fails every instanceof test and
     * leaves the labels unchanged.
     */
    private void getFragmentPager(int position) {
        Fragment page = adapter.getPage(position);
        if (page instanceof MobileSalesStatementFragment) {
            MobileSalesStatementFragment fragment = (MobileSalesStatementFragment) page;
            tvSelectDate.setText(fragment.getTime1());
            tvSelectDate2.setText(fragment.getTime2());
        }
        if (page instanceof MobileInventoryStatementFragment) {
            MobileInventoryStatementFragment fragment = (MobileInventoryStatementFragment) page;
            tvSelectDate.setText(fragment.getTime1());
            tvSelectDate2.setText(fragment.getTime2());
        }
        if (page instanceof MobileMenberStatementFragment) {
            MobileMenberStatementFragment fragment = (MobileMenberStatementFragment) page;
            tvSelectDate.setText(fragment.getTime1());
            tvSelectDate2.setText(fragment.getTime2());
        }
        if (page instanceof MobilePassengerStatementFragment) {
            MobilePassengerStatementFragment fragment = (MobilePassengerStatementFragment) page;
            tvSelectDate.setText(fragment.getTime1());
            tvSelectDate2.setText(fragment.getTime2());
        }
        if (page instanceof MobileCostFragment) {
            MobileCostFragment fragment = (MobileCostFragment) page;
            tvSelectDate.setText(fragment.getTime1());
            tvSelectDate2.setText(fragment.getTime2());
        }
        if (page instanceof MobileOrderCountFragment) {
            MobileOrderCountFragment fragment = (MobileOrderCountFragment) page;
            tvSelectDate.setText(fragment.getTime1());
            tvSelectDate2.setText(fragment.getTime2());
        }
    }

    /**
     * The label text is what the date callbacks read back as time1, so a value set here reaches
     * the current page on the next date pick.
     */
    public void setTvSelectDate(String s) {
        tvSelectDate.setText(s);
    }

    public void setTvSelectDate2(String s) {
        tvSelectDate2.setText(s);
    }
    private void initSmartTab() {
        // The back arrow closes the activity.
        navIvBack.setOnClickListener(v -> finish());
        navTitle.setText("门店报表");
         // Pages are given as classes, so the adapter creates the fragments itself; their order
         // must match sTitle and the positions stored in index.
         adapter = new FragmentPagerItemAdapter(
                getSupportFragmentManager(), FragmentPagerItems.with(this)
                .add(sTitle[0], MobileSalesStatementFragment.class)//销售报表
                .add(sTitle[1], MobileInventoryStatementFragment.class)//库存报表
                .add(sTitle[2], MobileMenberStatementFragment.class)//会员报表
                .add(sTitle[3], MobilePassengerStatementFragment.class)//客流分析
                .add(sTitle[4], MobileCostFragment.class)//客单价
                .add(sTitle[5], MobileOrderCountFragment.class)//订单量
                .create());
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(0);
        // A limit of 6 covers all five pages beside the visible one, so no page is destroyed when
        // the user moves away, and each keeps the dates it was given.
        viewPager.setOffscreenPageLimit(6);
        viewPager.setNoScroll(true);
        tabLayout.setViewPager(viewPager);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                Log.e("print", "onPageSelected:---> " + i);
                // The listener is attached after setCurrentItem(0), so it is not called for the
                // first page; index and the labels keep their initial values until the user
                // switches tabs.
                index = i;
                getFragmentPager( i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Both labels start on the current date from TimeUtils; a page's own getTime1 and getTime2
        // are read only after a page switch.
        tvSelectDate.setText(TimeUtils.getCurrentDate());
        tvSelectDate2.setText(TimeUtils.getCurrentDate());

        // Runs after the labels are seeded; it dereferences navIvBack, tabLayout and viewPager, so
        // those must already be bound.
        initSmartTab();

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

    }

    @Override
    public void killMyself() {
        finish();

    }

    @Override
    public int initView( Bundle savedInstanceState) {
        // The returned layout must contain every id bound above, since the ViewBinding class looks
        // them all up as required views.
        return R.layout.activity_phone_sales_statistics;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.tv_select_date, R.id.tv_select_date2})
    public void onViewClicked(View view) {
        // Both labels share this handler, chosen by view id; the picker is given the tapped label,
        // and the callback then reads both labels.
        switch (view.getId()) {
            case R.id.tv_select_date:
                // The callback reads the labels only after the picker reports back, so time1 and
                // time2 are the texts the labels hold at that moment.
                TimeUtils.showTime(PhoneSalesStatisticsActivity.this, tvSelectDate, "", new TimeUtils.showTimeListen() {
                    @Override
                    public void onshowTimeListen() {
                        Log.e("print", tvSelectDate.getText().toString() + "onshowTimeListen: " + tvSelectDate2.getText().toString());

                        String time1 = tvSelectDate.getText().toString();
                        String time2 = tvSelectDate2.getText().toString();
                        // The page comes from index, the position last reported by onPageSelected;
                        // for example, on the fourth tab index is 3, the page is a
                        // MobilePassengerStatementFragment, and getTimeData1 gets both label
                        // texts.
                        Fragment page = adapter.getPage(index);
                        if (page instanceof MobileSalesStatementFragment) {
                            MobileSalesStatementFragment fragment = (MobileSalesStatementFragment) page;
                            fragment.getTimeData1(time1, time2);
                        }
                        if (page instanceof MobileInventoryStatementFragment) {
                            MobileInventoryStatementFragment fragment = (MobileInventoryStatementFragment) page;
                            fragment.getTimeData1(time1, time2);
                        }
                        if (page instanceof MobilePassengerStatementFragment) {
                            MobilePassengerStatementFragment fragment = (MobilePassengerStatementFragment) page;
                            fragment.getTimeData1(time1, time2);
                        }
                        if (page instanceof MobileMenberStatementFragment) {
                            MobileMenberStatementFragment fragment = (MobileMenberStatementFragment) page;
                            fragment.getTimeData1(time1, time2);
                        }
                        // The cost and order-count pages take getTimeData while the other four
                        // take getTimeData1; a new page type needs a branch here, in the
                        // tv_select_date2 callback and in getFragmentPager.
                        if (page instanceof MobileCostFragment) {
                            MobileCostFragment fragment = (MobileCostFragment) page;
                            fragment.getTimeData(time1, time2);
                        }

                        if (page instanceof MobileOrderCountFragment) {
                            MobileOrderCountFragment fragment = (MobileOrderCountFragment) page;
                            fragment.getTimeData(time1, time2);
                        }
                    }
                });
                break;
            // Same flow as above, except the picker is given tvSelectDate2; the page still
            // receives both labels, start date first.
            case R.id.tv_select_date2:
                TimeUtils.showTime(PhoneSalesStatisticsActivity.this, tvSelectDate2, "", new TimeUtils.showTimeListen() {
                    @Override
                    public void onshowTimeListen() {
                        Log.e("print", tvSelectDate.getText().toString() + "onshowTimeListen: " + tvSelectDate2.getText().toString());
                        String time1 = tvSelectDate.getText().toString();
                        String time2 = tvSelectDate2.getText().toString();
                        Fragment page = adapter.getPage(index);
                        if (page instanceof MobileSalesStatementFragment) {
                            MobileSalesStatementFragment fragment = (MobileSalesStatementFragment) page;
                            fragment.getTimeData1(time1, time2);
                        }
                        if (page instanceof MobilePassengerStatementFragment) {
                            MobilePassengerStatementFragment fragment = (MobilePassengerStatementFragment) page;
                            fragment.getTimeData1(time1, time2);
                        }
                        if (page instanceof MobileInventoryStatementFragment) {
                            MobileInventoryStatementFragment fragment = (MobileInventoryStatementFragment) page;
                            fragment.getTimeData1(time1, time2);
                        }
                        if (page instanceof MobileMenberStatementFragment) {
                            MobileMenberStatementFragment fragment = (MobileMenberStatementFragment) page;
                            fragment.getTimeData1(time1, time2);
                        }
                        if (page instanceof MobileCostFragment) {
                            MobileCostFragment fragment = (MobileCostFragment) page;
                            fragment.getTimeData(time1, time2);
                        }
                        if (page instanceof MobileOrderCountFragment) {
                            MobileOrderCountFragment fragment = (MobileOrderCountFragment) page;
                            fragment.getTimeData(time1, time2);
                        }
                    }
                });
                break;
        }
    }

}
