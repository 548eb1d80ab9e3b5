/*
 * Hosts a three-tab pager of card statistics pages behind an access check, and passes refresh
 * requests on to whichever page is showing. On each resume it rechecks permission code "146": if
 * it is denied, an overlay covers the content; if it is granted, initSmartTab builds the pager
 * once per view. A sticky NewTabUserReportRefreshEvent with position 1, or selecting a tab, posts
 * a NewTabStatMemberCiCardRefreshEvent carrying the current page index, and each child page
 * reloads only when that index is its own. EventBus registration lasts from initData to onDestroy,
 * while isFirstEnter is reset in onDestroyView so that a recreated view gets a new adapter.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.calmeno.clb.di.component.DaggerNewTabStatMemberCiCardComponent;
import com.calmeno.clb.manage.NewPermission;
import com.calmeno.clb.mvp.contract.NewTabStatMemberCiCardContract;
import com.calmeno.clb.mvp.presenter.NewTabStatMemberCiCardPresenter;
import com.calmeno.clb.mvp.ui.event.NewTabStatMemberCiCardRefreshEvent;
import com.calmeno.clb.mvp.ui.event.NewTabUserReportRefreshEvent;
import com.calmeno.clb.mvp.ui.widget.NoScrollViewPager;
import com.calmeno.tatavet.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewTabStatMemberCiCardFragment extends BaseFragment<NewTabStatMemberCiCardPresenter> implements NewTabStatMemberCiCardContract.View {

    /**
     * Tab titles; indexes 0, 1 and 2 match the order in which initSmartTab adds the pages, so a
     * title and its page share an index.
     */
    private static final String[] sTitle = {"开卡","扣卡","退卡"};
    @BindView(R.id.tabLayout)
    SmartTabLayout tabLayout;
    @BindView(R.id.view_pager)
    NoScrollViewPager viewPager;
    @BindView(R.id.layout_access)
    RelativeLayout layoutAccess;
    /**
     * Stays null until the access check has passed on some resume.
     */
    FragmentPagerItemAdapter adapter;


    public static NewTabStatMemberCiCardFragment newInstance() {
        NewTabStatMemberCiCardFragment fragment = new NewTabStatMemberCiCardFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerNewTabStatMemberCiCardComponent
        .builder()
        .appComponent(appComponent)
        .view(this)
        .build()
        .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(com.calmeno.clb.R.layout.fragment_new_tab_stat_member_ci_card, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // EventBus throws if the same subscriber registers twice, so the guard keeps a repeated
        // initData from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rechecked on every resume rather than once, so the overlay and the pager follow the
        // current result each time the fragment comes back.
        if(NewPermission.checkAccess2(getContext(), "146")){
            layoutAccess.setVisibility(View.GONE);
            initSmartTab();
        }else{
            layoutAccess.setVisibility(View.VISIBLE);
            // An empty listener still makes the overlay clickable, so it takes the taps instead of
            // letting them reach the pager underneath.
            layoutAccess.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }

    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(NewTabUserReportRefreshEvent event) {
        // Removing the sticky copy keeps the same request from being delivered again on a later
        // registration.
        EventBus.getDefault().removeStickyEvent(event);
        // Only position 1 of the outer tabs concerns this fragment; the forwarded index picks the
        // child, e.g. with the third page showing it posts 2, which the return page answers.
        if(event.getPosition() == 1){
            EventBus.getDefault().post(new NewTabStatMemberCiCardRefreshEvent(viewPager.getCurrentItem()));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A new view brings a new ViewPager with no adapter, so the flag must be reset for
        // initSmartTab to build the pager again.
        isFirstEnter = true;
    }

    /**
     * True until the pager has been built for the current view.
     */
    private boolean isFirstEnter = true;

    /**
     * Called from every onResume; the isFirstEnter flag makes the pager and adapter set up only
     * once per fragment view.
     */
    private void initSmartTab() {
        if(isFirstEnter) {
            // Cleared before setup so that later resumes skip it.
            isFirstEnter = false;
            // Using the child fragment manager makes the three pages nested fragments owned by
            // this one.
            adapter = new FragmentPagerItemAdapter(
                    getChildFragmentManager(), FragmentPagerItems.with(getContext())
                    .add(sTitle[0], NewTabStatMenberCiCardOpenFragment.class)
                    .add(sTitle[1], NewTabStatMenberCiCardBuckleFragment.class)
                    .add(sTitle[2], NewTabStatMemberCiCardReturnFragment.class)
                    .create());

            viewPager.setAdapter(adapter);
            viewPager.setCurrentItem(0);
            viewPager.setNoScroll(false);
            tabLayout.setViewPager(viewPager);
            // With three pages, a limit of 3 keeps every page resident, so a page still exists to
            // react when its index is posted.
            viewPager.setOffscreenPageLimit(3);
            viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {

                }

                @Override
                public void onPageSelected(int i) {
                    // Each selection asks the newly shown page to reload, e.g. tapping the second
                    // tab posts 1.
                    EventBus.getDefault().post(new NewTabStatMemberCiCardRefreshEvent(viewPager.getCurrentItem()));
                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });
        }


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

    }

    @Override
    public void setData(@Nullable Object data) {

    }


}
