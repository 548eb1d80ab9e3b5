/*
 * Shows six promotion lists, one per activity type code in act, each in its own ActivityFragment
 * page under a scrollable tab strip. initData builds the tabs, the fragments and the pager, then
 * jumps to the page whose code matches the typeId intent extra. The presenter reports back through
 * the View methods with an activity id, and each such call is routed to the fragment created for
 * that code, while ids outside act are dropped. act, sTitle and the fragment order share one
 * index, so index i pairs code act[i], title sTitle[i] and page i.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.jess.arms.base.AdapterViewPager;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.di.component.DaggerMallActivityListComponent;
import com.calmeno.clb.di.module.MallActivityListModule;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.MallActivityListContract;
import com.calmeno.clb.mvp.model.entity.SCActivity;
import com.calmeno.clb.mvp.presenter.MallActivityListPresenter;
import com.calmeno.clb.mvp.ui.fragment.ActivityFragment;
import com.calmeno.clb.utils.UiUtils;
import com.calmeno.tatavet.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 活动列表
 */
public class MallActivityListActivity extends BaseActivity<MallActivityListPresenter> implements MallActivityListContract.View {
    /**
     * Activity type codes; position i is the tab and page index for code act[i], so any reordering
     * here must be matched in sTitle.
     */
    public static final int[] act = new int[]{
            1,
            2,
            3,
            4,
            5,
            6
    };

    /**
     * Tab titles, in the same order as act; the whole array is also handed to the pager adapter.
     */
    public static final String[] sTitle = new String[]{
            "满金额减金额",
            "满金额送商品",
            "满数量送商品",
            "满数量打折",
            "满金额打折",
            "满金额送金额",
    };

    /**
     * Maps a type code to its title by comparing it with act in order: getTitle(3) matches act[2]
     * and returns sTitle[2], while a code outside 1 to 6 returns the empty string instead of
     * throwing.
     */
    public static String getTitle(int type)
    {
        if(type == act[0])
            return sTitle[0];
        else if(type == act[1])
            return sTitle[1];
        else if(type == act[2])
            return sTitle[2];
        else if(type == act[3])
            return sTitle[3];
        else if(type == act[4])
            return sTitle[4];
        else if(type == act[5])
            return sTitle[5];
        else
            return "";
    }

    /**
     * Pages in act order, handed to the pager adapter; filled in initData.
     */
    private List<Fragment> fragments;

    /**
     * One fragment per type code, indexed like act; the View callbacks below call them directly,
     * so they stay null until initData has run.
     */
    private ActivityFragment actFragment1;
    private ActivityFragment actFragment2;
    private ActivityFragment actFragment3;
    private ActivityFragment actFragment4;
    private ActivityFragment actFragment5;
    private ActivityFragment actFragment6;

    @BindView(R.id.tabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    @BindView(R.id.nav_title)
    TextView tvTitle;

    /**
     * Builds the component from the app component and a module that wraps this activity as the
     * contract View, then injects the presenter into this activity.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMallActivityListComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .mallActivityListModule(new MallActivityListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The layout comes from the com.calmeno.clb R class, while the bound ids use
        // com.calmeno.tatavet.R, so the views bound by those ids must be found inside this layout.
        return com.calmeno.clb.R.layout.activity_mall_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvTitle.setText("活动列表");
        setTitle("活动列表");

        // One tab per title, added in act order.
        mTabLayout.addTab(mTabLayout.newTab().setText(sTitle[0]));
        mTabLayout.addTab(mTabLayout.newTab().setText(sTitle[1]));
        mTabLayout.addTab(mTabLayout.newTab().setText(sTitle[2]));
        mTabLayout.addTab(mTabLayout.newTab().setText(sTitle[3]));
        mTabLayout.addTab(mTabLayout.newTab().setText(sTitle[4]));
        mTabLayout.addTab(mTabLayout.newTab().setText(sTitle[5]));

        mTabLayout.setupWithViewPager(mViewPager);
        mTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);

        // Each fragment is created with its type code, in the same order as the tabs above.
        actFragment1 = ActivityFragment.newInstance(act[0]);
        actFragment2 = ActivityFragment.newInstance(act[1]);
        actFragment3 = ActivityFragment.newInstance(act[2]);
        actFragment4 = ActivityFragment.newInstance(act[3]);
        actFragment5 = ActivityFragment.newInstance(act[4]);
        actFragment6 = ActivityFragment.newInstance(act[5]);

        fragments = new ArrayList<>();
        fragments.add(actFragment1);
        fragments.add(actFragment2);
        fragments.add(actFragment3);
        fragments.add(actFragment4);
        fragments.add(actFragment5);
        fragments.add(actFragment6);
        // The adapter gets the fragment list together with sTitle, both in act order.
        AdapterViewPager adapterViewPager = new AdapterViewPager(getSupportFragmentManager(), fragments, sTitle);

        mViewPager.setAdapter(adapterViewPager);
        mTabLayout.setFocusable(true);
        mTabLayout.setFocusableInTouchMode(true);
        mTabLayout.requestFocus();

        // Picks the start page: typeId 4 matches act[3], so the pager opens on page 3; the default
        // 0 matches no code and the pager stays on page 0.
        int index = getIntent().getIntExtra("typeId", 0);
        for (int i = 0; i < act.length; i++) {
            if (index == act[i])
                mViewPager.setCurrentItem(i);
        }
    }

    /**
     * Asks the presenter for one page of activities using the current user's token; page and limit
     * pass through unchanged.
     */
    public void getData(boolean pull2RefreshOrLoadMore, int page, int limit) {
        mPresenter.getSCActivityList(pull2RefreshOrLoadMore,
                UserManage.getInstance().getUser().getToken(), page, limit);
    }

    /**
     * Routes a loading-start signal to the fragment whose code equals actid; an id not in act is
     * ignored, and calls must not arrive before initData, since the fragments are created there.
     */
    @Override
    public void showLoading(int actid) {
        if(actid == act[0])
            actFragment1.showLoading(actid);
        else if(actid == act[1])
            actFragment2.showLoading(actid);
        else if(actid == act[2])
            actFragment3.showLoading(actid);
        else if(actid == act[3])
            actFragment4.showLoading(actid);
        else if(actid == act[4])
            actFragment5.showLoading(actid);
        else if(actid == act[5])
            actFragment6.showLoading(actid);
    }

    /**
     * Same routing as showLoading(int): only the matching fragment leaves its loading state.
     */
    @Override
    public void hideLoading(int actid) {
        if(actid == act[0])
            actFragment1.hideLoading(actid);
        else if(actid == act[1])
            actFragment2.hideLoading(actid);
        else if(actid == act[2])
            actFragment3.hideLoading(actid);
        else if(actid == act[3])
            actFragment4.hideLoading(actid);
        else if(actid == act[4])
            actFragment5.hideLoading(actid);
        else if(actid == act[5])
            actFragment6.hideLoading(actid);
    }

    /**
     * Forwards the start of a load-more to the fragment whose code equals actid; other ids do
     * nothing.
     */
    @Override
    public void startLoadMore(int actid) {
        if(actid == act[0])
            actFragment1.startLoadMore(actid);
        else if(actid == act[1])
            actFragment2.startLoadMore(actid);
        else if(actid == act[2])
            actFragment3.startLoadMore(actid);
        else if(actid == act[3])
            actFragment4.startLoadMore(actid);
        else if(actid == act[4])
            actFragment5.startLoadMore(actid);
        else if(actid == act[5])
            actFragment6.startLoadMore(actid);
    }

    /**
     * Forwards the end of a load-more the same way; ids outside act are dropped.
     */
    @Override
    public void endLoadMore(int actid) {
        if(actid == act[0])
            actFragment1.endLoadMore(actid);
        else if(actid == act[1])
            actFragment2.endLoadMore(actid);
        else if(actid == act[2])
            actFragment3.endLoadMore(actid);
        else if(actid == act[3])
            actFragment4.endLoadMore(actid);
        else if(actid == act[4])
            actFragment5.endLoadMore(actid);
        else if(actid == act[5])
            actFragment6.endLoadMore(actid);
    }

    /**
     * The nav bar back button closes the screen; the view binding attaches this handler through a
     * debouncing listener.
     */
    @OnClick({R.id.nav_back})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.nav_back:
                killMyself();
                break;
        }
    }

    /**
     * Delivers a fetched list to the fragment for actid through updateData; a list for an unknown
     * id is discarded.
     */
    @Override
    public void renderUserListResult(ArrayList<SCActivity> activities, int actid) {

        if(actid == act[0])
            actFragment1.updateData(activities);
        else if(actid == act[1])
            actFragment2.updateData(activities);
        else if(actid == act[2])
            actFragment3.updateData(activities);
        else if(actid == act[3])
            actFragment4.updateData(activities);
        else if(actid == act[4])
            actFragment5.updateData(activities);
        else if(actid == act[5])
            actFragment6.updateData(activities);

    }

    /**
     * The no-argument loading hooks do nothing here; per-list loading goes through the overloads
     * that take an activity id.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Throws on a null message before showing it as a snackbar.
     */
    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        UiUtils.snackbarText(message);
    }

    /**
     * Rejects a null intent, then starts it through UiUtils.
     */
    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    /**
     * Ends this screen; the back button reaches it through click.
     */
    @Override
    public void killMyself() {
        finish();
    }
}
