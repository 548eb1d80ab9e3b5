/*
 * Hosts the SMS service screen: a two-tab pager with a send-record fragment and a recharge-record
 * fragment under a fixed title. initData wires the back button, sets the title and calls
 * initSmartTab. initSmartTab builds the fragment adapter, attaches it to the pager and then links
 * the tab strip to that pager. The presenter is injected through Dagger in setupActivityComponent
 * before initData runs its setup.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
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
import com.calmeno.clb.di.component.DaggerMessageServiceComponent;
import com.calmeno.clb.di.module.MessageServiceModule;
import com.calmeno.clb.mvp.contract.MessageServiceContract;
import com.calmeno.clb.mvp.presenter.MessageServicePresenter;
import com.calmeno.clb.mvp.ui.fragment.RechargeRecordFragment;
import com.calmeno.clb.mvp.ui.fragment.SendRecordFragment;
import com.calmeno.clb.mvp.ui.widget.NoScrollViewPager;
import com.calmeno.clb.utils.UiUtils;
import com.calmeno.tatavet.R;

public class MessageServiceActivity extends BaseActivity<MessageServicePresenter> implements MessageServiceContract.View {

    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.nav_right_text2)
    protected TextView navRightText2;
    @BindView(R.id.tabLayout)
    protected SmartTabLayout tabLayout;
    @BindView(R.id.view_pager)
    NoScrollViewPager viewPager;
    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(com.calmeno.clb.R.id.nav_right_text1)
    TextView navRightText1;

    private FragmentPagerItemAdapter adapter;

    /**
     * Tab titles, in the same order as the fragments added in initSmartTab. Index 0 is the
     * send-record tab and index 1 is the recharge-record tab.
     */
    private static final String[] sTitle = {"发送记录", "充值记录"};

    @Override
    public int initView(Bundle savedInstanceState) {
        return com.calmeno.clb.R.layout.activity_message_service;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerMessageServiceComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .messageServiceModule(new MessageServiceModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        navBack.setOnClickListener(v -> killMyself());
        navTitle.setText("短信服务");
        initSmartTab();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops this activity's adapter reference after the base class has finished its own
        // teardown.
        adapter = null;
    }
    private void initSmartTab() {
        // Fragment classes are passed instead of instances, and the adapter creates each page from
        // its class through the support fragment manager.
        adapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), FragmentPagerItems.with(this)
                .add(sTitle[0], SendRecordFragment.class)
                .add(sTitle[1], RechargeRecordFragment.class)
                .create());
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(0);
        // With a limit of 2 and only two pages, both fragments stay alive, so switching tabs does
        // not rebuild either one.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setNoScroll(false);
        // The tab strip is linked only after the pager has its adapter, because it reads page
        // titles from that adapter.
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
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);

    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
