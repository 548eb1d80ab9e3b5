/*
 * Shows three member pages in a ViewPager tied to a TabLayout. It announces the shown page by
 * posting a sticky NewMemberCenterTabRefreshEvent with its index, both when a page is selected and
 * on every resume. The position is all a page receives, so the order of pages and of TITLES must
 * match the indexes the pages react to. isResume reports whether the host sits between onResume
 * and onPause.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewMemberCenterTabComponent;
import com.calmeno.clb.mvp.contract.NewMemberCenterTabContract;
import com.calmeno.clb.mvp.presenter.NewMemberCenterTabPresenter;
import com.calmeno.clb.mvp.ui.event.NewMemberCenterTabRefreshEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Member centre of the pad (rb_member): members, stored-value card templates and count-card
 * templates,
 * one page each. The shown page is told to load through NewMemberCenterTabRefreshEvent.
 */
@SuppressWarnings("deprecation")
public class NewMemberCenterTabFragment extends BaseFragment<NewMemberCenterTabPresenter> implements NewMemberCenterTabContract.View {
    /**
     * One title per page, in the same order as pages: 0 is members, 1 is card templates and 2 is
     * count-card templates.
     */
    private static final String[] TITLES = {"会员管理", "会员卡", "次卡"};
    private ViewPager mViewPager;
    private boolean isResume = false;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerNewMemberCenterTabComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_tab_host, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        View root = getView();
        mViewPager = root.findViewById(R.id.view_pager);
        // The third page is built with its constructor and the other two through newInstance; all
        // three stay fixed for the pager's life.
        Fragment[] pages = {NewMemberTabFragment.newInstance(), NewMemberCardModelTabFragment.newInstance(), new NewMemberCiCardModelTabFragment()};
        // The pages learn that they are shown through setUserVisibleHint.
        mViewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // Returns the stored instance, so the adapter never makes a second copy of a page.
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
        // A limit of 3 equals the number of pages, so none is torn down when the user moves
        // between tabs.
        mViewPager.setOffscreenPageLimit(pages.length);
        ((TabLayout) root.findViewById(R.id.tab_layout)).setupWithViewPager(mViewPager);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // A tab tap and a swipe both end here and post the new index.
                notifyPage(position);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set before posting, so a page that checks isResume on receiving the event finds it true.
        isResume = true;
        if (mViewPager != null) {
            // Nothing is posted until initData has built the pager.
            notifyPage(mViewPager.getCurrentItem());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // After this, isResume reports false until the next onResume.
        isResume = false;
    }

    /** Whether this tab is resumed; a page loads only while its host is. */
    public boolean isResume() {
        return isResume;
    }

    /** Tells the page at this position that it is the one shown, so it (re)loads. */
    private void notifyPage(int position) {
        // Sticky: the last posted position stays on the bus for subscribers that register later.
        EventBus.getDefault().postSticky(new NewMemberCenterTabRefreshEvent(position));
    }
}
