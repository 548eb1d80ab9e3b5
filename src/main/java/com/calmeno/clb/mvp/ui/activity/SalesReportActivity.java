/*
 * Shows two fragment pages, NewPhoneSalesDetailFragment and NewPhoneGiveRecordsFragment, in a
 * pager driven by a SmartTabLayout. The presenter comes from the Dagger component built in
 * setupActivityComponent. initData wires the back button, window settings and tabs. The page
 * listener leaves the pages to handle their own state.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.calmeno.clb.di.component.DaggerSalesReportComponent;
import com.calmeno.clb.mvp.contract.SalesReportContract;
import com.calmeno.clb.mvp.presenter.SalesReportPresenter;
import com.calmeno.clb.mvp.ui.fragment.NewPhoneGiveRecordsFragment;
import com.calmeno.clb.mvp.ui.fragment.NewPhoneSalesDetailFragment;
import com.calmeno.clb.mvp.ui.widget.NoScrollViewPager;
import com.calmeno.tatavet.R;

/**
 * 类说明：销售统计
 */
public class SalesReportActivity extends BaseActivity<SalesReportPresenter> implements SalesReportContract.View {

    /**
     * R here is the tatavet resource class; ids qualified with com.calmeno.clb come from the other
     * module's R.
     */
    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(com.calmeno.clb.R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.tabLayout)
    SmartTabLayout tabLayout;
    @BindView(com.calmeno.clb.R.id.view_pager_bottom)
    NoScrollViewPager viewPager;
    @BindView(com.calmeno.clb.R.id.nav_right)
    TextView navRight;
    FragmentPagerItemAdapter adapter;

    private final static String[] sTitle = new String[]{"销售明细", "赠送记录"};

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // This component takes the activity directly through view(this), with no module object,
        // before injecting the presenter.
        DaggerSalesReportComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return com.calmeno.clb.R.layout.activity_sales_report;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        navBack.setOnClickListener(view -> finish());
        // Pan mode shifts the window so a focused input stays visible, rather than resizing the
        // layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // The status bar is switched to light mode over the newnav_white colour.
        Eyes.setStatusBarLightMode(this, getResources().getColor(com.calmeno.clb.R.color.newnav_white));

        initSmartTab();
    }


    /**
     * 导航Tab
     */
    private void initSmartTab() {
        // Titles and fragment classes pair up by index: position 0 is NewPhoneSalesDetailFragment
        // and position 1 is NewPhoneGiveRecordsFragment.
        adapter = new FragmentPagerItemAdapter(getSupportFragmentManager(),
                FragmentPagerItems.with(this).add(sTitle[0], NewPhoneSalesDetailFragment.class)
                        .add(sTitle[1], NewPhoneGiveRecordsFragment.class)
                        .create());
        viewPager.setAdapter(adapter);
        viewPager.setNoScroll(false);
        // With only two pages, a limit of 4 keeps both pages alive.
        viewPager.setOffscreenPageLimit(4);
        tabLayout.setViewPager(viewPager);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @Override
    public void showMessage(String message) {
        // A null message is rejected; otherwise it is shown in a snackbar through ArmsUtils.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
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
        // Binds the @BindView fields, whose ids come from both resource classes, to this
        // activity's views.
        ButterKnife.bind(this);
    }

}
