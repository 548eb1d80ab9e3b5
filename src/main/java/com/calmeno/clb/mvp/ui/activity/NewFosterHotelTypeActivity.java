/*
 * Hosts three tabs of foster fragments and a header action that opens the device list. initData
 * looks up the back button, tab strip and pager by id, then builds the pager from sTitle with a
 * state argument of 1, 2 or 3 per fragment and links the tab strip to the pager. The right header
 * button becomes visible only after the user selects the third tab. A tap on it opens
 * NewFosterDeviceListActivity only when both NewPermission checks pass.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewFosterHotelTypeComponent;
import com.calmeno.clb.manage.NewPermission;
import com.calmeno.clb.mvp.contract.NewFosterHotelTypeContract;
import com.calmeno.clb.mvp.presenter.NewFosterHotelTypePresenter;
import com.calmeno.clb.mvp.ui.fragment.NewFosterOverviewFragment;
import com.calmeno.clb.mvp.ui.fragment.NewFosterRoomListFragment;
import com.calmeno.clb.mvp.ui.fragment.NewFosterTodayFragment;
import com.calmeno.clb.mvp.ui.widget.NoScrollViewPager;

/**
 * ================================================
 * <p>
 * 寄养旅馆
 */
public class NewFosterHotelTypeActivity extends BaseActivity<NewFosterHotelTypePresenter> implements NewFosterHotelTypeContract.View {


    /**
     * Tab titles in page order; index 2 is the tab that reveals navRight in onPageSelected.
     */
    private final static String[] sTitle = {"今日寄养","订单总览","房型设置"};
    @BindView(R.id.nav_right)
    TextView navRight;
    /**
     * These three are not annotated for binding; initData assigns them with findViewById before
     * anything uses them.
     */
    ImageView navBack;
    SmartTabLayout tabLayout;
    NoScrollViewPager viewPager;
    FragmentPagerItemAdapter adapter;
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerNewFosterHotelTypeComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_new_foster_hotel_type;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        Eyes.setStatusBarLightMode(this,getResources().getColor(R.color.newnav_white));
        // Ids come from com.calmeno.tatavet.R while navRight is bound with com.calmeno.clb.R.
        navBack = this.findViewById(com.calmeno.tatavet.R.id.nav_back);
        tabLayout = this.findViewById(com.calmeno.tatavet.R.id.tabLayout);
        viewPager = this.findViewById(com.calmeno.tatavet.R.id.view_pager);
        navBack.setOnClickListener(v -> {
            finish();
        });
        initSmartTab();
        navRight.setOnClickListener(v -> {
            // The version check must pass first and then checkAccess; if either fails, the tap
            // does not navigate.
            if (NewPermission.checkVersionAuthority(getContext(), new String[]{"3", "5"})){
                if (!NewPermission.checkAccess(NewFosterHotelTypeActivity.this,"34")){
                    return;
                }
                startActivity(new Intent(NewFosterHotelTypeActivity.this,NewFosterDeviceListActivity.class));
            }
        });
    }
    private void initSmartTab() {
        Bundle b1 = new Bundle();
        Bundle b2 = new Bundle();
        Bundle b3 = new Bundle();
        // Each fragment receives a state string matching its position, 1 to 3, under the key
        // state.
        b1.putString("state", "1");
        b2.putString("state", "2");
        b3.putString("state", "3");
        adapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), FragmentPagerItems.with(this)
                .add(sTitle[0], NewFosterTodayFragment.class, b1)
                .add(sTitle[1], NewFosterOverviewFragment.class, b2)
                .add(sTitle[2], NewFosterRoomListFragment.class, b3)
                .create());
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(0);
        viewPager.setNoScroll(false);
        // A limit of 4 is above the three pages, so every fragment stays attached once created
        // instead of being rebuilt on return.
        viewPager.setOffscreenPageLimit(4);
        tabLayout.setViewPager(viewPager);
        // This listener is set after setCurrentItem(0), so it is not told about the initial page,
        // and navRight keeps the visibility from the layout until a tab is selected.
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only position 2, the third title, shows navRight; selecting either other tab
                // hides it again.
                switch (position){
                    case 2:
                        navRight.setVisibility(View.VISIBLE);
                        break;
                    default:
                        navRight.setVisibility(View.GONE);
                        break;
                }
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
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
