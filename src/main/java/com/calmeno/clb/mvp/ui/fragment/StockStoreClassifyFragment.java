/*
 * Shows the stock store's browse screen: a tab strip over a two-page pager, with brands on one
 * page and categories on the other, each page a child fragment, plus a search box that opens
 * SearchActivity. Dagger builds the component in setupFragmentComponent and injects the presenter.
 * onCreateView binds the annotated views with ButterKnife, and initData then builds the pager from
 * them. onDestroyView releases the bindings. Most of the View contract is left empty or only
 * checks its argument for null.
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
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerStockStoreClassifyComponent;
import com.calmeno.clb.di.module.StockStoreClassifyModule;
import com.calmeno.clb.mvp.contract.StockStoreClassifyContract;
import com.calmeno.clb.mvp.presenter.StockStoreClassifyPresenter;
import com.calmeno.clb.mvp.ui.activity.SearchActivity;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.clb.utils.UiUtils;

/**
 * ================================================
 * 储货商城"库存商城-品牌"
 */
public class StockStoreClassifyFragment extends BaseFragment<StockStoreClassifyPresenter> implements StockStoreClassifyContract.View {

    /**
     * Holds the ButterKnife binding made in onCreateView, so onDestroyView can clear it; it is
     * null before the first onCreateView.
     */
    Unbinder unbinder;
    /**
     * The tab and pager ids come from com.calmeno.tatavet.R while the layout and search ids come
     * from com.calmeno.clb.R, so both must exist in fragment_stock_store_classify.
     */
    @BindView(com.calmeno.tatavet.R.id.tabLayout)
    SmartTabLayout tabLayout;
    @BindView(com.calmeno.tatavet.R.id.view_pager)
    ViewPager viewPager;
    /**
     * Tab titles in page order: index 0 is the brand page and index 1 the category page, matching
     * the adds in initSmartTab.
     */
    private static final String[] sTitle = new String[]{"品牌", "分类"};
    @BindView(R.id.search_et_input)
    ClearEditText searchEtInput;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    /**
     * Takes no arguments and puts no Bundle on the fragment, so pages read nothing from
     * getArguments.
     */
    public static StockStoreClassifyFragment newInstance() {
        StockStoreClassifyFragment fragment = new StockStoreClassifyFragment();
        return fragment;
    }
    private FragmentPagerItemAdapter adapter;
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Passes this fragment into the module as the contract's View, so the presenter it builds
        // talks back to this screen.
        DaggerStockStoreClassifyComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .stockStoreClassifyModule(new StockStoreClassifyModule(this))
                .build()
                .inject(this);
    }
    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_stock_store_classify, container, false);
    }

    /**
     * Uses viewPager and tabLayout, so it needs the ButterKnife binding from onCreateView to have
     * run first, or those fields are still null.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        initSmartTab();
    }

    /**
     * Description:商城二级导航栏配置
     */
    private void initSmartTab() {
        // Child fragments go through getChildFragmentManager, so the two pages live and die with
        // this fragment, not with the activity.
        adapter=   new FragmentPagerItemAdapter(
                getChildFragmentManager(), FragmentPagerItems.with(getContext())
                .add(sTitle[0], StoreClassifyInBrandFragment.class)
                .add(sTitle[1],StoreClassifyInClassifyFragment.class)
                .create());

        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(0);
        // With only two pages, a limit of 6 keeps both page fragments alive once created instead
        // of rebuilding them on each swipe.
        viewPager.setOffscreenPageLimit(6);

        // Called after setAdapter because the tab strip builds its tabs from the pager's adapter
        // titles.
        tabLayout.setViewPager(viewPager);
        // Every callback is empty, so this listener changes nothing when the page changes.
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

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

    /**
     * Only rejects a null message; nothing is shown to the user.
     */
    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // A null intent throws here before UiUtils is reached.
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }
    /**
     * Binds against the view that the base onCreateView returns, so the annotated ids must be
     * inside that inflated layout.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=    super.onCreateView( inflater,  container,  savedInstanceState);
        unbinder = ButterKnife.bind(this,view);
        return  view;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding a second time throws, because the binding object can be cleared only once.
        unbinder.unbind();
    }

    /**
     * Both the search field and the row around it open the same screen, so a tap on either one
     * behaves the same.
     */
    @OnClick({R.id.search_et_input, R.id.rl_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.search_et_input:
            case R.id.rl_search:
                Intent intent = new Intent(getContext(), SearchActivity.class);
                // SearchActivity gets the string extra isHind set to yes, as a string rather than
                // a boolean.
                intent.putExtra("isHind", "yes");
                startActivity(intent);
                break;
        }
    }
}
