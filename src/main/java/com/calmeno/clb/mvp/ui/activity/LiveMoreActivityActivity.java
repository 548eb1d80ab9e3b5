/*
 * Shows four tabs, each a LiveMoreVideoFragment that receives a different "key" argument, in a
 * view pager that the tab strip follows. initData sets the status bar and title bar and then
 * builds the pager in initSmartTab. The loading hooks do nothing, and messages and launches go
 * through ArmsUtils after null checks.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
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
import com.calmeno.clb.di.component.DaggerLiveMoreActivityComponent;
import com.calmeno.clb.mvp.contract.LiveMoreActivityContract;
import com.calmeno.clb.mvp.presenter.LiveMoreActivityPresenter;
import com.calmeno.clb.mvp.ui.fragment.LiveMoreVideoFragment;
import com.calmeno.clb.mvp.ui.widget.NoScrollViewPager;
import com.calmeno.tatavet.R;

/**
 * 更多直播页面
 */

public class LiveMoreActivityActivity extends BaseActivity<LiveMoreActivityPresenter> implements LiveMoreActivityContract.View {


    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.tabLayout)
    SmartTabLayout tabLayout;
    @BindView(R.id.view_pager)
    NoScrollViewPager viewPager;
    @BindView(com.calmeno.clb.R.id.rl_group)
    RelativeLayout rlGroup;
    FragmentPagerItemAdapter adapter;
    /**
     * Tab titles in display order; each position must stay aligned with the matching add call in
     * initSmartTab.
     */
    private static final String[] sTitle = new String[]{"全部", "正在直播", "即将开始", "精彩回放"};


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding with the activity searches its window decor view, the same root the one-argument
        // view-binding constructor uses, so the layout must already be inflated when this line
        // runs.
        ButterKnife.bind(this);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerLiveMoreActivityComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return com.calmeno.clb.R.layout.activity_live_more;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, Color.parseColor("#ffffff"));
        navTitle.setText("更多直播");
        navBack.setOnClickListener(v -> finish());

        initSmartTab();
    }

    /**
     * 指示器
     */
    private void initSmartTab() {
        // Tabs map to keys by position: 0 gets "4", 1 gets "2", 2 gets "1" and 3 gets "3"; each
        // Bundle becomes that fragment's arguments.
        Bundle params4 = new Bundle();
        params4.putString("key", "4");
        Bundle params2 = new Bundle();
        params2.putString("key", "2");
        Bundle params1 = new Bundle();
        params1.putString("key", "1");
        Bundle params3 = new Bundle();
        params3.putString("key", "3");


        adapter = new FragmentPagerItemAdapter(getSupportFragmentManager(),
                FragmentPagerItems.with(this)
                        .add(sTitle[0], LiveMoreVideoFragment.class, params4)
                        .add(sTitle[1], LiveMoreVideoFragment.class, params2)
                        .add(sTitle[2], LiveMoreVideoFragment.class, params1)
                        .add(sTitle[3], LiveMoreVideoFragment.class, params3)
                        .create());

        // The adapter is set before the tab strip is linked, because the strip builds its tabs
        // from the pager's adapter.
        viewPager.setAdapter(adapter);
        // Opens on the first tab, whose fragment got key "4".
        viewPager.setCurrentItem(0);
        viewPager.setOffscreenPageLimit(0);
        viewPager.setNoScroll(false);

        // 关联设置
        tabLayout.setViewPager(viewPager);
        // This listener only logs the selected position; a tap on a tab reaches the pager through
        // the linked tab strip.
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // For example, selecting the third tab logs position 2.
                Log.e("print", "onPageSelected:---> " + position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    /**
     * Empty: this screen shows no loading indicator of its own.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // A null message throws here before anything is shown.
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

}
