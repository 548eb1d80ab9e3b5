/*
 * Hosts a three-tab management screen with the tabs in the order of sTitle, and one child fragment
 * per tab in a NoScrollViewPager. initData reads the user's auth tree and shows an overlay over
 * the screen when permission code "6" is missing. It then builds the tabs, links them to the pager
 * and attaches the pages through the child fragment manager. setupFragmentComponent creates the
 * RxPermissions instance, and onDestroy drops it. The view callbacks show errors through UiUtils
 * and launch intents through UiUtils; loading, data and message callbacks do nothing.
 */
package com.calmeno.clb.mvp.ui.tablet;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.jess.arms.base.AdapterViewPager;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.manage.Permission;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.ManageContract;
import com.calmeno.clb.mvp.model.entity.MessageCenters;
import com.calmeno.clb.mvp.model.entity.Tree;
import com.calmeno.clb.mvp.presenter.ManagePresenter;
import com.calmeno.clb.mvp.ui.widget.NoScrollViewPager;
import com.calmeno.clb.utils.UiUtils;
import com.calmeno.tatavet.R;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

public class ManageFragment extends BaseFragment<ManagePresenter> implements ManageContract.View {
    private static final int REQUEST_CODE = 1;
    private List<Fragment> fragments;
    private RxPermissions mRxPermissions;
    private View mainView;
    /**
     * Index order here must match the order in which pages are added to fragments, because tab i
     * and page i are paired by position.
     */
    public String[] sTitle = {"店员管理", "店铺管理", "系统设置"};
    @BindView(R.id.nav_title)
    TextView tvTitle;

    @BindView(com.calmeno.clb.R.id.tabLayout_manage)
    TabLayout mTabLayout;

    @BindView(com.calmeno.clb.R.id.view_pager_manage)
    NoScrollViewPager mViewPager;

    @BindView(R.id.layout_access)
    RelativeLayout layoutAccess;
    /**
     * Authorization tree from UserManage; it is read once per initData, so later changes to the
     * user's rights are not picked up until the view is built again.
     */
    private Tree mTree;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the instance created in setupFragmentComponent so it does not hold the host
        // activity past this fragment.
        this.mRxPermissions = null;
    }

    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passes false for attach because the fragment framework adds the returned view to
        // container itself; attaching here as well would add it twice.
        mainView = inflater.inflate(com.calmeno.clb.R.layout.fragment_manage, container, false);
        return mainView;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Built from getActivity(), so the host activity must already exist at this call.
        this.mRxPermissions = new RxPermissions(this.getActivity());
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mTree = UserManage.getInstance().getAuthList();
        // Without permission "6", the overlay stays visible over the tabs and pages; the rest of
        // initData still runs, so the screen is built underneath it.
        if (!Permission.hasAuth(mTree, "6")) {
            // Overlay swallows clicks when the user lacks this permission
            layoutAccess.setVisibility(View.VISIBLE);
            layoutAccess.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        } else {
            // GONE rather than INVISIBLE, so the overlay neither draws nor takes touch events.
            layoutAccess.setVisibility(View.GONE);
        }
        // Three tabs are added, one per sTitle entry; adding or removing a page needs a matching
        // entry here, in sTitle and in fragments.
        mTabLayout.addTab(mTabLayout.newTab().setText(sTitle[0]));
        mTabLayout.addTab(mTabLayout.newTab().setText(sTitle[1]));
        mTabLayout.addTab(mTabLayout.newTab().setText(sTitle[2]));

        //设置TabLayout点击监听
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {


            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // Called before the adapter exists, so the tab-to-page link takes effect once setAdapter
        // runs below.
        mTabLayout.setupWithViewPager(mViewPager);
        fragments = new ArrayList<>();
        // Add order fixes the positions: 0 clerks, 1 store, 2 system settings, matching
        // sTitle[0..2].
        fragments.add(new ClerkShopFragment());
        fragments.add(new StoreLandFragment());
        fragments.add(new SystemSetFragment());
        // Uses the child fragment manager, so the pages are owned by this fragment.
        AdapterViewPager adapterViewPager = new AdapterViewPager(getChildFragmentManager(), fragments, sTitle);
        mViewPager.setAdapter(adapterViewPager);
        // setNoScroll is specific to NoScrollViewPager; its effect on paging is defined in that
        // class.
        mViewPager.setNoScroll(true);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int position) {

            }

            @Override
            public void  onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }
        });

    }

    @Override
    public void setData(@NonNull Object data) {
    }

    @Override
    public void showDatass(MessageCenters messageCenters) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before any dialog is attempted.
        Preconditions.checkNotNull(message);
        // Uses getContext(), which is null when the fragment is detached; calling this after
        // detach passes null to UiUtils.
        UiUtils.alertShowError(getContext(), message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        // Starts the intent through UiUtils instead of this fragment's own startActivity.
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }


}
