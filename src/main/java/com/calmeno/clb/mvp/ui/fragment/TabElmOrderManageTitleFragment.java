/*
 * Hosts the Eleme order pages in a ViewPager with a TabLayout strip, and keeps a resumed flag that
 * other code can read through isResume. initData builds the four page fragments once, serves them
 * from a FragmentPagerAdapter over the child fragment manager, keeps every one of them alive and
 * links the tab strip. From then on, both selecting a tab and resuming this fragment post a sticky
 * refresh event that carries the shown page's number. onResume does nothing until initData has
 * created the pager.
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
import com.calmeno.clb.di.component.DaggerTabElmOrderManageTitleComponent;
import com.calmeno.clb.mvp.contract.TabElmOrderManageTitleContract;
import com.calmeno.clb.mvp.presenter.TabElmOrderManageTitlePresenter;
import com.calmeno.clb.mvp.ui.event.ElemeOrderRefreshEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Eleme orders on the pad: new orders, orders in progress, reminders and history, one page each;
 * the
 * shown page is told to load through ElemeOrderRefreshEvent (pages 1 to 4).
 */
@SuppressWarnings("deprecation")
public class TabElmOrderManageTitleFragment extends BaseFragment<TabElmOrderManageTitlePresenter> implements TabElmOrderManageTitleContract.View {
    /**
     * Indexed by pager position, so its length and order must match the pages array in initData.
     */
    private static final String[] TITLES = {"接单", "订单处理", "催单", "历史订单"};
    private ViewPager mViewPager;
    /**
     * False until the first onResume, and false again after each onPause.
     */
    private boolean isResume = false;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerTabElmOrderManageTitleComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_tab_host, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        View root = getView();
        // getView() returns the layout inflated by initView.
        mViewPager = root.findViewById(R.id.view_pager);
        Fragment[] pages = {TabElmOrderManageFragment.newInstance(), ElemeOrderProcessFragment.newInstance(), ElemeOrderRemindFragment.newInstance(), ElemeOrderHistoryFragment.newInstance()};
        // The pages learn that they are shown through setUserVisibleHint.
        mViewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // Hands back the same prebuilt instance every time, so each position keeps one
                // fragment.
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
        // A limit equal to the page count (4) covers every neighbour of any page, so no page is
        // destroyed and recreated when tabs change.
        mViewPager.setOffscreenPageLimit(pages.length);
        ((TabLayout) root.findViewById(R.id.tab_layout)).setupWithViewPager(mViewPager);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // position starts at 0, and notifyPage adds one to it.
                notifyPage(position);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set before the event is posted.
        isResume = true;
        // Null until initData has run.
        if (mViewPager != null) {
            // Coming back to this screen reloads the page that is currently shown, not only the
            // first one.
            notifyPage(mViewPager.getCurrentItem());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        isResume = false;
    }

    /** Whether this tab is resumed; a page loads only while its host is. */
    public boolean isResume() {
        return isResume;
    }

    /** Tells the page at this position that it is the one shown, so it (re)loads. */
    private void notifyPage(int position) {
        // A sticky post keeps this as the latest event of its type, so a page that subscribes
        // later still gets it; for example, position 2 (催单) posts ElemeOrderRefreshEvent(3).
        EventBus.getDefault().postSticky(new ElemeOrderRefreshEvent(position + 1));
    }
}
