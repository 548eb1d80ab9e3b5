/*
 * Shows member-card statistics as three tabs in a ViewPager with a tab strip, and covers them with
 * an overlay when NewPermission.checkAccess2 denies access. onResume repeats that check every time
 * the fragment resumes. When access is granted, initSmartTab builds the pager once per inflated
 * view, guarded by isFirstEnter, which initView resets. Both a page switch and an incoming
 * NewTabUserReportRefreshEvent post a NewTabStatMemberCardRefreshEvent carrying the visible page
 * index. The fragment registers with EventBus in initData and unregisters in onDestroy.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewTabStatMemberCardComponent;
import com.calmeno.clb.manage.NewPermission;
import com.calmeno.clb.mvp.contract.NewTabStatMemberCardContract;
import com.calmeno.clb.mvp.presenter.NewTabStatMemberCardPresenter;
import com.calmeno.clb.mvp.ui.event.NewTabStatMemberCardRefreshEvent;
import com.calmeno.clb.mvp.ui.event.NewTabUserReportRefreshEvent;
import com.calmeno.clb.mvp.ui.widget.NoScrollViewPager;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewTabStatMemberCardFragment extends BaseFragment<NewTabStatMemberCardPresenter> implements NewTabStatMemberCardContract.View {

    @BindView(R.id.fragment_container)
    FrameLayout fragment_container;

    @BindView(R.id.ll_open_card)
    LinearLayout llOpenCard;

    @BindView(R.id.ll_buckle_card)
    LinearLayout llBuckleCard;

    @BindView(R.id.ll_return_card)
    LinearLayout llReturnCard;

    //标题栏下方 代表选中了某个TextView的线
    @BindView(R.id.line_open)
    View lineOpen;

    @BindView(R.id.line_buckle)
    View lineBuckle;

    @BindView(R.id.line_return)
    View lineReturn;

    //标题栏
    @BindView(R.id.tv_open)
    TextView tvOpen;

    @BindView(R.id.tv_buckle)
    TextView tvBuckle;

    @BindView(R.id.tv_return)
    TextView tvReturn;

    /**
     * Creates the fragment with no arguments bundle; all setup happens in the lifecycle callbacks.
     */
    public static NewTabStatMemberCardFragment newInstance() {
        NewTabStatMemberCardFragment fragment = new NewTabStatMemberCardFragment();
        return fragment;
    }

    View rootView;

    /**
     * Each is created only by its matching show method and stays null until then; hideAllFragement
     * skips the null ones.
     */
    NewTabStatMenberCardOpenFragment openFragment;
    NewTabStatMenberCardBuckleFragment buckleFragment;
    NewTabStatMemberCardReturnFragment returnFragment;

    @Override
    public void onResume() {
        super.onResume();
        // Because this runs on every resume, a change in access shows up the next time the screen
        // returns; the code "145" is passed unchanged to checkAccess2.
        if (!NewPermission.checkAccess2(getContext(), "145")) {
            layoutAccess.setVisibility(View.VISIBLE);
            // Setting a listener makes the overlay clickable, so it absorbs taps instead of
            // letting them reach views behind it.
            layoutAccess.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        } else {
            layoutAccess.setVisibility(View.GONE);

            // Runs on every resume that has access, but only the first call after each initView
            // builds the pager.
            initSmartTab();
        }
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the component from the app-wide component plus this view, then injects the
        // presenter into this fragment.
        DaggerNewTabStatMemberCardComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reset here so a recreated view gets its own adapter and page listener; otherwise the new
        // pager would be left without an adapter.
        isFirstEnter = true;
        rootView = inflater.inflate(R.layout.fragment_new_tab_stat_member_card, container, false);
        return rootView;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        // EventBus throws if the same subscriber registers twice, so the check covers initData
        // running again before onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Sticky, so an event posted before this fragment registered is still delivered on the main
     * thread once it does.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(NewTabUserReportRefreshEvent event) {
        // Removing the sticky copy stops it from being delivered again on a later registration.
        // Only position 0 is handled, and it becomes a refresh for the page now shown; with the
        // second tab visible the new event carries 1.
        EventBus.getDefault().removeStickyEvent(event);
        if (event.getPosition() == 0) {
            EventBus.getDefault().post(new NewTabStatMemberCardRefreshEvent(mViewPager.getCurrentItem()));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void showMessage(String message) {
        // A null message fails here before any snackbar is shown.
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


    @BindView(com.calmeno.tatavet.R.id.view_pager)
    NoScrollViewPager mViewPager;

    /**
     * Tab titles in page order; indexes 0, 1 and 2 match the open, buckle and return classes added
     * in initSmartTab, which are the indexes refresh events carry.
     */
    private static final String[] sTitle = {"充值/开卡", "消费流水", "退卡"};
    FragmentPagerItemAdapter adapter;

    /**
     * Guards initSmartTab so the adapter and listener are set up only once per fragment view.
     */
    private boolean isFirstEnter = true;

    @BindView(com.calmeno.tatavet.R.id.tabLayout)
    SmartTabLayout tabLayout;

    @BindView(com.calmeno.tatavet.R.id.layout_access)
    RelativeLayout layoutAccess;

    private void initSmartTab() {
        if (isFirstEnter) {
            isFirstEnter = false;
            // The child fragment manager ties the pages' lifetime to this fragment, and the
            // adapter instantiates each page from its class when the pager first asks for it.
            adapter = new FragmentPagerItemAdapter(
                    getChildFragmentManager(), FragmentPagerItems.with(getContext())
                    .add(sTitle[0], NewTabStatMenberCardOpenFragment.class)
                    .add(sTitle[1], NewTabStatMenberCardBuckleFragment.class)
                    .add(sTitle[2], NewTabStatMemberCardReturnFragment.class)
                    .create());

            mViewPager.setAdapter(adapter);
            mViewPager.setCurrentItem(0); // 设置从指定页进入
            mViewPager.setNoScroll(false);
            tabLayout.setViewPager(mViewPager);
            // With three pages, a limit of 2 already keeps every page alive, so all pages stay
            // attached and switching tabs never rebuilds one.
            mViewPager.setOffscreenPageLimit(3);    //缓存3页

            mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    // getCurrentItem equals position at this point, so selecting the third tab
                    // posts an event carrying 2.
                    EventBus.getDefault().post(new NewTabStatMemberCardRefreshEvent(mViewPager.getCurrentItem()));
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
        }
    }


    /**
     * Pager adapter over a caller-supplied list held by reference; position and count come
     * straight from it, so later changes to the list change what the adapter reports.
     */
    class MyFragmentPagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> list;

        public MyFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.list = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return list.get(position);
        }

        @Override
        public int getCount() {
            return list.size();
        }
    }


    /**
     * Creates the open fragment on first use, adds it to fragment_container through the activity's
     * fragment manager, hides all three fragments through hideAllFragement, then shows this one.
     */
    private void showOpenFragment() {
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        if (openFragment == null) {
            openFragment = new NewTabStatMenberCardOpenFragment();
        }
        Log.i("-------开卡", "-----");
        transaction.add(R.id.fragment_container, openFragment);
        hideAllFragement();
        transaction.show(openFragment);
        transaction.commit();
    }


    /**
     * Same steps as showOpenFragment, applied to the buckle fragment.
     */
    private void showBuckleFragment() {
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        if (buckleFragment == null) {
            buckleFragment = new NewTabStatMenberCardBuckleFragment();
        }
        transaction.add(R.id.fragment_container, buckleFragment);
        hideAllFragement();
        transaction.show(buckleFragment);
        transaction.commit();
    }

    /**
     * Same steps as showOpenFragment, applied to the return fragment.
     */
    private void showReturnFragment() {
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        if (returnFragment == null) {
            returnFragment = new NewTabStatMemberCardReturnFragment();
        }
        transaction.add(R.id.fragment_container, returnFragment);
        hideAllFragement();
        transaction.show(returnFragment);
        transaction.commit();
    }

    /**
     * Builds and commits its own transaction that hides whichever of the three fields are
     * non-null; with none created yet, the transaction it commits is empty.
     */
    public void hideAllFragement() {
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();

        if (openFragment != null) {
            transaction.hide(openFragment);
        }
        if (buckleFragment != null) {
            transaction.hide(buckleFragment);
        }

        if (returnFragment != null) {
            transaction.hide(returnFragment);
        }

        transaction.commit();
    }

}
