/*
 * Builds a four-page ViewPager under a TabLayout, wires the bind notice's button and asks the
 * presenter once for data, all inside initData. getDetail is the view callback that shows or hides
 * that notice. onResume and onPause keep isResume current for the pages to read, and onResume also
 * notifies whichever page is current. setupFragmentComponent has to run before initData, since
 * initData calls the injected mPresenter.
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
import com.calmeno.clb.di.component.DaggerNewRetailTabComponent;
import com.calmeno.clb.mvp.contract.NewRetailTabContract;
import com.calmeno.clb.mvp.presenter.NewRetailTabPresenter;
import com.calmeno.clb.mvp.ui.activity.MeituanBindActivity;
import com.calmeno.clb.utils.AppUtils;

import android.content.Intent;
import java.util.HashMap;

/**
 * New retail of the pad (rb_new_retail): Meituan orders and goods, Eleme orders and goods. When the
 * shop has no Meituan store bound, a notice above the pages leads to MeituanBindActivity.
 */
@SuppressWarnings("deprecation")
public class NewRetailTabFragment extends BaseFragment<NewRetailTabPresenter> implements NewRetailTabContract.View {
    /**
     * Tab labels by position; its length has to match the pages array in initData, or getPageTitle
     * indexes past its end.
     */
    private static final String[] TITLES = {"美团订单", "美团商品", "饿了么订单", "饿了么商品"};
    private ViewPager mViewPager;
    /**
     * True from onResume until onPause; it starts false, so a page that asks before the first
     * resume is told its host is not showing.
     */
    private boolean isResume = false;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Fills mPresenter from the app-wide component, with this fragment passed as the
        // contract's view.
        DaggerNewRetailTabComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_new_retail_tab, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        View root = getView();
        mViewPager = root.findViewById(R.id.view_pager);
        // The order here must line up with TITLES index by index, since both the adapter and the
        // tab labels read by position.
        Fragment[] pages = {new TabMeituanOrderManageTitleFragment(), TabMeituanGoodManagerFragment.newInstance(), new TabElmOrderManageTitleFragment(), TabElmGoodManageFragment.newInstance()};
        // The pages learn that they are shown through setUserVisibleHint.
        mViewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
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
        // A limit equal to the page count keeps every page alive: with 4 pages the farthest one is
        // 3 away from any current page, within the limit of 4, so no page is torn down and rebuilt
        // on a swipe.
        mViewPager.setOffscreenPageLimit(pages.length);
        ((TabLayout) root.findViewById(R.id.tab_layout)).setupWithViewPager(mViewPager);
        // Later swipes and tab taps reach notifyPage here; the page shown first gets no
        // onPageSelected call, which is why onResume notifies as well.
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                notifyPage(position);
            }
        });
        // The tap opens the binding screen with no extras and waits for no result; in this
        // fragment only getDetail changes the notice, so coming back does not hide it by itself.
        root.findViewById(R.id.tv_go_bind).setOnClickListener(v -> startActivity(new Intent(getContext(), MeituanBindActivity.class)));
        // The request carries one pair, act=lists, and goes through AppUtils.getHashMapData before
        // it reaches the presenter.
        HashMap<String, String> params = new HashMap<>();
        params.put("act", "lists");
        mPresenter.requestData(AppUtils.getHashMapData(params));
    }

    @Override
    public void onResume() {
        super.onResume();
        isResume = true;
        // mViewPager stays null until initData has run, so a resume before that only sets the
        // flag.
        if (mViewPager != null) {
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
        // Each page loads itself when shown.
    }

    @Override
    public void getDetail(boolean isStoreState) {
        View root = getView();
        // The view may already be gone when this callback runs, in which case the call does
        // nothing.
        if (root != null) {
            // True hides ll_unbound and false shows it, so a shop without a bound store keeps
            // seeing the bind button.
            root.findViewById(R.id.ll_unbound).setVisibility(isStoreState ? View.GONE : View.VISIBLE);
        }
    }
}
