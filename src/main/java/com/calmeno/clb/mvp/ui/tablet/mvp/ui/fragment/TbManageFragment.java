/*
 * Hosts a two-tab management screen on the tablet: a SmartTabLayout strip over a NoScrollViewPager
 * whose pages are SystemSetFragment and TbDataStatisticsFragment. initData builds the pager
 * adapter through initSmartTab, which dereferences viewPager and tabLayout and so depends on the
 * binding made in onCreateView. onResume covers the screen with an access overlay when the user
 * lacks auth code "6".
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.calmeno.clb.manage.Permission;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.ui.tablet.SystemSetFragment;
import com.calmeno.clb.mvp.ui.tablet.di.component.DaggerTbManageComponent;
import com.calmeno.clb.mvp.ui.tablet.di.module.TbManageModule;
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.TbManageContract;
import com.calmeno.clb.mvp.ui.tablet.mvp.presenter.TbManagePresenter;
import com.calmeno.clb.mvp.ui.widget.NoScrollViewPager;
import com.calmeno.clb.utils.UiUtils;
import com.calmeno.tatavet.R;

public class TbManageFragment extends BaseFragment<TbManagePresenter> implements TbManageContract.View {
    /**
     * Tab titles in page order; index 0 pairs with SystemSetFragment and index 1 with
     * TbDataStatisticsFragment.
     */
    private static final String[] sTitle = new String[]{"系统设置", "数据统计"};
    private FragmentPagerItemAdapter adapter;
    Unbinder unbinder;

    @BindView(R.id.tabLayout)
    SmartTabLayout tabLayout;
    @BindView(R.id.view_pager)
    NoScrollViewPager viewPager;
    @BindView(R.id.layout_access)
    RelativeLayout layoutAccess;


    @Override
    public void onResume() {
        super.onResume();
        // Re-checked on each resume. Without auth code "6" the overlay is shown, and its empty
        // click listener makes it clickable so taps do not reach the tabs below.
        if (!Permission.hasAuth(UserManage.getInstance().getAuthList(), "6")) {
            layoutAccess.setVisibility(View.VISIBLE);
            layoutAccess.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });

        } else {
            layoutAccess.setVisibility(View.GONE);
        }
    }

    public static TbManageFragment newInstance() {
        TbManageFragment fragment = new TbManageFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerTbManageComponent
                .builder()
                .appComponent(appComponent)
                .tbManageModule(new TbManageModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only inflates the layout; the @BindView fields are filled afterwards by ButterKnife in
        // onCreateView.
        return inflater.inflate(com.calmeno.clb.R.layout.fragment_tb_manage, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initSmartTab();
    }

    private void initSmartTab() {
        // Uses the child fragment manager because the pages are fragments nested inside this one.
        adapter = new FragmentPagerItemAdapter(getChildFragmentManager(), FragmentPagerItems.with(getContext())
                .add(sTitle[0], SystemSetFragment.class)
                .add(sTitle[1], TbDataStatisticsFragment.class)
                .create());
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(0);
        // A limit of 6 is larger than the two pages, so neither page is torn down when the other
        // is selected.
        viewPager.setOffscreenPageLimit(6);
        // The tab strip is attached after the pager has its adapter, from which it takes the page
        // titles.
        tabLayout.setViewPager(viewPager);
        // This listener only logs the selected index; it does not change pages or data.
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                Log.e("print", "onPageSelected:---> " + i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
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

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // unbind nulls tabLayout, viewPager and layoutAccess; calling it a second time throws
        // IllegalStateException.
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void showLoading() {

    }


    @Override
    public void hideLoading() {

    }

    @Override
    public void setData(Object data) {

    }
}
