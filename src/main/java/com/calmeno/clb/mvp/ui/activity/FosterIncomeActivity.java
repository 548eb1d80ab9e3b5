package com.calmeno.clb.mvp.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.AbsListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerFosterIncomeComponent;
import com.calmeno.clb.di.module.FosterIncomeModule;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.FosterIncomeContract;
import com.calmeno.clb.mvp.model.entity.FosterInfo;
import com.calmeno.clb.mvp.model.entity.FosterOrder;
import com.calmeno.clb.mvp.model.entity.Journal;
import com.calmeno.clb.mvp.presenter.FosterIncomePresenter;
import com.calmeno.clb.mvp.ui.adapter.FosterIncomeFragmentAdapter;
import com.calmeno.clb.mvp.ui.adapter.ScrollTabHolder;
import com.calmeno.clb.mvp.ui.fragment.FosterIncomeOneFragment;
import com.calmeno.clb.mvp.ui.fragment.FosterIncomeTwoFragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 寄养收入: two pages, the foster orders and the money journal of this month. Each page asks this
 * screen for its data when it is first shown (getFosterOrderList / getJournalList), and the result
 * is handed to that page.
 */
public class FosterIncomeActivity extends BaseActivity<FosterIncomePresenter> implements FosterIncomeContract.View, ScrollTabHolder {
    /**
     * Whether the pages must report a touch as a scroll themselves; the platform's list scroll
     * callbacks are enough on every supported version.
     */
    public static final boolean NEEDS_PROXY = false;

    private FosterIncomeFragmentAdapter adapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerFosterIncomeComponent
                .builder()
                .appComponent(appComponent)
                .fosterIncomeModule(new FosterIncomeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_foster_income;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, Color.parseColor("#ffffff"));
        findViewById(R.id.nav_back).setOnClickListener(v -> finish());
        ViewPager viewPager = findViewById(R.id.view_pager);
        TabLayout tabLayout = findViewById(R.id.tab_layout);
        adapter = new FosterIncomeFragmentAdapter(getSupportFragmentManager(), Arrays.asList("寄养订单", "收支流水"));
        adapter.setTabHolderScrollingContent(this);
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
    }

    /** Called by the orders page when it is first shown. */
    public void getFosterOrderList() {
        mPresenter.getFosterOrderList(UserManage.getInstance().getUser().getToken());
    }

    /** Called by the journal page when it is first shown: from the 1st of this month to today. */
    public void getJournalList() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        mPresenter.getJournalList(UserManage.getInstance().getUser().getToken(),
                format.format(calendar.getTime()), format.format(new Date()));
    }

    @Override
    public void resultFosterInfo(ArrayList<FosterInfo> fosterInfo) {
    }

    @Override
    public void resultOrder(FosterOrder fosterOrder) {
        Object page = adapter.getScrollTabHolders().get(0);
        if (page instanceof FosterIncomeOneFragment && fosterOrder != null && fosterOrder.lists != null) {
            ((FosterIncomeOneFragment) page).update(fosterOrder.lists);
        }
    }

    @Override
    public void resultJournalList(Journal journal) {
        Object page = adapter.getScrollTabHolders().get(1);
        if (page instanceof FosterIncomeTwoFragment && journal != null && journal.lists != null) {
            ((FosterIncomeTwoFragment) page).update(journal.lists);
        }
    }

    @Override
    public void adjustScroll(int scrollHeight) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount, int pagePosition) {
    }

    @Override
    public void killMyself() {
        finish();
    }
}
