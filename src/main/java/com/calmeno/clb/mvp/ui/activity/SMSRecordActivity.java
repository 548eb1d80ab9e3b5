/*
 * Sets up two tabs over a ViewPager: the first page lists sent messages, the second the recharge
 * records, each in its own fragment. TabLayout takes its labels from the adapter's page titles, so
 * TITLES and the pages array must keep the same length and order.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerSMSRecordComponent;
import com.calmeno.clb.di.module.SMSRecordModule;
import com.calmeno.clb.mvp.contract.SMSRecordContract;
import com.calmeno.clb.mvp.presenter.SMSRecordPresenter;
import com.calmeno.clb.mvp.ui.fragment.SMSRechargeRecordFragment;
import com.calmeno.clb.mvp.ui.fragment.SMSSendRecordFragment;

/**
 * 短信记录 (phone management): the SMS sent to members and the SMS packs bought, on two pages, as the
 * pad shows them in SMSRecordToFragment.
 */
public class SMSRecordActivity extends BaseActivity<SMSRecordPresenter> implements SMSRecordContract.View {
    /**
     * Tab labels, indexed by page position to match the pages array built in initData.
     */
    private static final String[] TITLES = {"短信记录", "充值记录"};

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSMSRecordComponent
                .builder()
                .appComponent(appComponent)
                .sMSRecordModule(new SMSRecordModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_sms_record;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, Color.parseColor("#ffffff"));
        findViewById(R.id.nav_back).setOnClickListener(v -> finish());
        // Both fragments are created once per initData and handed out by position; a position past
        // the array's end would throw.
        Fragment[] pages = {new SMSSendRecordFragment(), new SMSRechargeRecordFragment()};
        ViewPager viewPager = findViewById(R.id.view_pager);
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT brings only the visible page to the resumed state;
        // the off-screen page stays started.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return pages[position];
            }

            @Override
            public int getCount() {
                return pages.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return TITLES[position];
            }
        });
        ((TabLayout) findViewById(R.id.tab_layout)).setupWithViewPager(viewPager);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
