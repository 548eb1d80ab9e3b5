/*
 * Hosts the bookkeeping area as a pager of child fragments, switched by two tab labels. The pages
 * are built lazily: setUserVisibleHint and initData each set a flag and call init, which builds
 * the pager adapter only once the view exists and the fragment is visible. A permission check
 * decides whether the pager holds both the account list and project management pages or only the
 * account list. initSmartTab attaches the adapter and keeps the two labels' selected state in step
 * with the current page, while the label clicks move the pager.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.calmeno.clb.di.component.DaggerNewBookkeepingBookComponent;
import com.calmeno.clb.manage.NewPermission;
import com.calmeno.clb.mvp.contract.NewBookkeepingBookContract;
import com.calmeno.clb.mvp.presenter.NewBookkeepingBookPresenter;
import com.calmeno.clb.mvp.ui.widget.NoScrollViewPager;
import com.calmeno.tatavet.R;

import java.util.List;

/**
 * 账目本部分
 */

public class NewBookkeepingBookFragment extends BaseFragment<NewBookkeepingBookPresenter> implements NewBookkeepingBookContract.View {
    /**
     * Tabs are built lazily, once per view, and only after the view is ready (isPrepared) and the fragment
     * is visible to the user.
     */
    private boolean isFirstEnter = true;
    /**
     * Last value passed to setUserVisibleHint; init builds nothing while it is false.
     */
    private boolean isVisibleToUser = false;
    /**
     * Set in initData once the bound views exist, since setUserVisibleHint can arrive before the
     * view is created.
     */
    private boolean isPrepared = false;

    //fragment结构
    private ListOfAccountsFragment f1;
    /**
     * f1 and f2 are created on first use by initFragment1 and initFragment2 and hidden together by
     * hideFragment.
     */
    private NewProjectManagementFragment f2;
    @BindView(R.id.tv_tab1)
    TextView tvTab1;
    @BindView(R.id.tv_tab2)
    TextView tvTab2;
    @BindView(R.id.tabLayout)
    SmartTabLayout tabLayout;
    @BindView(R.id.view_pager)
    NoScrollViewPager mViewPager;
    /**
     * Page titles, holding two entries or one depending on the permission check in init.
     */
    private String[] sTitle;
    FragmentPagerItemAdapter adapter;


    public static NewBookkeepingBookFragment newInstance() {
        NewBookkeepingBookFragment fragment = new NewBookkeepingBookFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerNewBookkeepingBookComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_new_bookkeeping_book, container, false);
    }

    /**
     * Called as the fragment's visibility changes. Recording the flag before init lets the first
     * visible call build the tabs.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        init();
    }

    /**
     * Resetting isFirstEnter here means each newly created view gets its tabs built again once it
     * is visible.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        isPrepared = true;
        isFirstEnter = true;
        init();
    }

    /**
     * Runs its body at most once per view; isFirstEnter is cleared before the build so any later
     * call does nothing until initData runs for a new view.
     */
    public void init() {
        if (isFirstEnter && isPrepared && isVisibleToUser) {
            isFirstEnter = false;

            // With access the pager gets both pages. Without it, only the account list is added
            // and tvTab2 is hidden, so no label can select page 1.
            if (NewPermission.checkAccess2(getActivity(), "45")) {
                sTitle = new String[]{"账目清单", "项目管理"};
                adapter = new FragmentPagerItemAdapter(getChildFragmentManager(),
                        FragmentPagerItems.with(getContext())
                                .add(sTitle[0], ListOfAccountsFragment.class)
                                .add(sTitle[1], NewProjectManagementFragment.class)
                                .create());
            } else {
                sTitle = new String[]{"账目清单"};
                tvTab2.setVisibility(View.GONE);
                adapter = new FragmentPagerItemAdapter(getChildFragmentManager(),
                        FragmentPagerItems.with(getContext())
                                .add(sTitle[0], ListOfAccountsFragment.class)
                                .create());
            }


            // The first label starts selected to match setCurrentItem(0) in initSmartTab, and each
            // label click updates both labels and moves the pager.
            tvTab1.setSelected(true);
            tvTab1.setOnClickListener(v -> {
                tvTab1.setSelected(true);
                tvTab2.setSelected(false);
                mViewPager.setCurrentItem(0);
            });
            tvTab2.setOnClickListener(v -> {
                tvTab1.setSelected(false);
                tvTab2.setSelected(true);
                mViewPager.setCurrentItem(1);
            });
            initSmartTab();

        }
    }


    private void initSmartTab() {

        // The adapter must already be built by init, because this attaches it to the pager and the
        // tab strip.
        mViewPager.setAdapter(adapter);
        mViewPager.setCurrentItem(0);
        mViewPager.setNoScroll(false);
        tabLayout.setViewPager(mViewPager);
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                if (i == 0) {
                    tvTab1.setSelected(true);
                    tvTab2.setSelected(false);
                } else if (i == 1) {
                    tvTab1.setSelected(false);
                    tvTab2.setSelected(true);
                } else {
                    tvTab1.setSelected(false);
                    tvTab2.setSelected(false);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * Serves fragments straight from the supplied list by position, with the count equal to the
     * list size.
     */
    class MyFragmentPagerAdapter extends FragmentPagerAdapter {

        private List<Fragment> list;


        public MyFragmentPagerAdapter(FragmentManager fm, List<Fragment> list) {
            super(fm);
            this.list = list;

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
     * Creates f1 on the first call, hides whichever child fragments exist and shows f1 in one
     * committed transaction; initFragment2 does the same for f2.
     */
    private void initFragment1() {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        if (f1 == null) {
            f1 = new ListOfAccountsFragment();
        }
        hideFragment(transaction);
        transaction.show(f1);
        transaction.commit();
    }

    private void initFragment2() {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        if (f2 == null) {
            f2 = new NewProjectManagementFragment();
        }
        hideFragment(transaction);
        transaction.show(f2);
        transaction.commit();
    }


    // 隐藏参入项界面
    private void hideFragment(FragmentTransaction transaction) {
        if (f1 != null) transaction.hide(f1);
        if (f2 != null) transaction.hide(f2);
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

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

}
