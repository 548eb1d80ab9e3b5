/*
 * Shows three report pages in a pager driven by a radio group, and covers them with a blocking
 * overlay whenever a permission check fails on resume. initData registers with EventBus and then
 * calls init, which builds the pager adapter through initSmartTab and links the radio buttons to
 * the pages in both directions. Every page selection, from a swipe or a radio tap, posts a
 * NewTabOperationReportRefreshEvent carrying the current page index. A sticky
 * NewDataStatisticsTabRefreshEvent for position 0 is relayed the same way, and the registration
 * made in initData is released in onDestroy.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.calmeno.clb.di.component.DaggerNewTabOperationReportComponent;
import com.calmeno.clb.manage.NewPermission;
import com.calmeno.clb.mvp.contract.NewTabOperationReportContract;
import com.calmeno.clb.mvp.presenter.NewTabOperationReportPresenter;
import com.calmeno.clb.mvp.ui.event.NewDataStatisticsTabRefreshEvent;
import com.calmeno.clb.mvp.ui.event.NewTabOperationReportRefreshEvent;
import com.calmeno.clb.mvp.ui.widget.NoScrollViewPager;
import com.calmeno.tatavet.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewTabOperationReportFragment extends BaseFragment<NewTabOperationReportPresenter> implements NewTabOperationReportContract.View {
    /**
     * Tab titles in the same order as the pages added in initSmartTab, so title i labels page i.
     */
    private static final String[] sTitle = new String[]{"收入概况", "资产报表", "利润报表"};
    @BindView(R.id.view_pager)
    NoScrollViewPager mViewPager;
    @BindView(R.id.radiogroup)
    RadioGroup radiogroup;
    @BindView(R.id.layout_access1)
    RelativeLayout layoutAccess1;

    public static NewTabOperationReportFragment newInstance() {
        NewTabOperationReportFragment fragment = new NewTabOperationReportFragment();
        return fragment;
    }

    View rootView;
    private boolean isFirstEnter = true;
    private boolean isVisibleToUser = false;
    private boolean isPrepared = false;
    FragmentPagerItemAdapter adapter;

    @Override
    public void onResume() {
        super.onResume();
        Log.d("setUserVisibleHint", "onResume NewTabOperationReportFragment  ");
        // The check is repeated on every resume, so a permission granted or revoked elsewhere
        // takes effect when the user comes back to this screen.
        if (!NewPermission.checkAccess2(getContext(), "227")) {
            layoutAccess1.setVisibility(View.VISIBLE);
            // Even an empty listener makes the overlay clickable, so taps on it are consumed
            // instead of reaching the report pages beneath.
            layoutAccess1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
        } else {
            layoutAccess1.setVisibility(View.GONE);
        }
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerNewTabOperationReportComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject( this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onRefreshEvent(NewDataStatisticsTabRefreshEvent event) {
        // Being sticky, the event is delivered at registration even if it was posted earlier;
        // removing it here stops it being replayed on a later registration.
        EventBus.getDefault().removeStickyEvent(event);
        int position = event.getPosition();
        // Only position 0 is relayed, tagged with the pager's current page: an event for position
        // 0 while the third page is showing posts a refresh event carrying 2. If it arrives during
        // registration in initData, before init sets the adapter, the pager still reports page 0.
        if (position == 0) {
            EventBus.getDefault().post(new NewTabOperationReportRefreshEvent(mViewPager.getCurrentItem()));
        }
    }

    @Override
    public void setUserVisibleHint( boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Log.d("setUserVisibleHint", "isVisibleToUser" + isVisibleToUser + " NewTabOperationReportFragment  ");
        this.isVisibleToUser = isVisibleToUser;
    }

    @Override
    public View initView(LayoutInflater inflater,  ViewGroup container,  Bundle savedInstanceState) {
        rootView= inflater.inflate(com.calmeno.clb.R.layout.fragment_new_tab_operation_report, container, false);
        return rootView;
    }
public void init(){
    initSmartTab();
    // The initial check is made before the listener is attached, so it does not trigger a page
    // change.
    radiogroup.check(com.calmeno.clb.R.id.rd_group1);
    // Radio taps move the pager and onPageSelected checks the matching radio; the echo stops
    // because RadioGroup.check ignores an already checked id and setCurrentItem ignores the page
    // already shown.
    radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            switch (checkedId) {
                case com.calmeno.clb.R.id.rd_group1:
                    mViewPager.setCurrentItem(0);
                    break;
                case com.calmeno.clb.R.id.rd_group2:
                    mViewPager.setCurrentItem(1);
                    break;
                case com.calmeno.clb.R.id.rd_group3:
                    mViewPager.setCurrentItem(2);
                    break;
            }
        }
    });
}
    @Override
    public void initData(Bundle savedInstanceState) {
        // Registration comes before init so a pending sticky event is handled at once; it is
        // undone in onDestroy.
        EventBus.getDefault().register(this);
        isPrepared = true;
        init();
    }

    private void initSmartTab() {
        // Pages are built from their classes through the child fragment manager, so the report
        // fragments are nested under this one and follow its lifecycle.
        adapter = new FragmentPagerItemAdapter(
                getChildFragmentManager(), FragmentPagerItems.with(getContext())
                .add(sTitle[0], NewTabIncomeProfileFragment.class)
                .add(sTitle[1], NewTabPropertyReportFragment.class)
                .add(sTitle[2], NewTabProfitReportFragment.class)
                .create());
        mViewPager.setAdapter(adapter);
        mViewPager.setCurrentItem(0);
        mViewPager.setNoScroll(false);
        // With only three pages, a limit of 3 keeps every page's fragment alive once created, so
        // switching tabs does not rebuild them.
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                switch (position) {
                    case 0:
                        radiogroup.check(com.calmeno.clb.R.id.rd_group1);

                        break;
                    case 1:
                        radiogroup.check(com.calmeno.clb.R.id.rd_group2);

                        break;
                    case 2:
                        radiogroup.check(com.calmeno.clb.R.id.rd_group3);

                        break;

                }
                // Here getCurrentItem equals position; the event tells the pages which one is now
                // shown, e.g. tapping the third radio posts 2.
                EventBus.getDefault().post(new NewTabOperationReportRefreshEvent(mViewPager.getCurrentItem()));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    @Override
    public void setData(Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage( String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity( Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
