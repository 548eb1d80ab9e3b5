/*
 * Supplies seven statistics pages to a ViewPager, building each fragment on demand in getItem and
 * keeping the latest instance of each page so the host can reach it through the getters. Titles
 * come from the array passed in, and the pages are always the fixed seven built in getItem,
 * whatever fragment list is passed. Returning POSITION_NONE makes every data-set change rebuild
 * all pages.
 */
package com.calmeno.clb.mvp.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.calmeno.clb.mvp.ui.fragment.AllConsumeFragment;
import com.calmeno.clb.mvp.ui.fragment.ConsumeProportionFragment;
import com.calmeno.clb.mvp.ui.fragment.FosterConsumeFragment;
import com.calmeno.clb.mvp.ui.fragment.ProductServiceFragment;
import com.calmeno.clb.mvp.ui.fragment.ProductServiceSFragment;

import java.util.List;

public class FSPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * When set, it must hold at least seven entries, one per page, or getPageTitle throws
     * ArrayIndexOutOfBoundsException.
     */
    private CharSequence[] mTitles;
    /**
     * Each page field holds the instance most recently built by getItem and stays null until the
     * pager first asks for that position.
     */
    private AllConsumeFragment allConsumeFragment;
    private ConsumeProportionFragment consumeProportionFragment;

    private ProductServiceFragment productServiceFragment1;
    private ProductServiceFragment productServiceFragment2;

    private FosterConsumeFragment fosterConsumeFragment;

    private ProductServiceSFragment productServiceSFragment1;
    private ProductServiceSFragment productServiceSFragment2;

    public FSPagerAdapter(FragmentManager fm, List<Fragment> mList) {
        super(fm);

    }

    public FSPagerAdapter(FragmentManager fm, List<Fragment> fragments, CharSequence[] titles) {
        super(fm);
        mTitles = titles;
    }

    public FSPagerAdapter(FragmentManager fm, CharSequence[] titles) {
        super(fm);
        mTitles = titles;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (mTitles != null) return mTitles[position];
        return super.getPageTitle(position);
    }

    public AllConsumeFragment getAllConsumeFragment() {
        return allConsumeFragment;
    }

    public ConsumeProportionFragment getConsumeProportionFragment() {
        return consumeProportionFragment;
    }

    public ProductServiceFragment getProductServiceFragment1() {
        return productServiceFragment1;
    }

    public ProductServiceFragment getProductServiceFragment2() {
        return productServiceFragment2;
    }

    public FosterConsumeFragment getFosterConsumeFragment() {
        return fosterConsumeFragment;
    }

    public ProductServiceSFragment getProductServiceSFragment1() {
        return productServiceSFragment1;
    }

    public ProductServiceSFragment getProductServiceSFragment2() {
        return productServiceSFragment2;
    }



    /**
     * Every call builds a new fragment and overwrites the matching field. Positions 2 and 3 share
     * ProductServiceFragment with "product" and "service", and positions 5 and 6 share
     * ProductServiceSFragment with "productstat" and "servicestat". Fragments that the manager
     * restores from saved state do not pass through here, so the getters can return null after
     * recreation.
     */
    @Override
    public Fragment getItem(int i) {
        switch (i) {


            case 0:
                allConsumeFragment = AllConsumeFragment.newInstance("all");
                return allConsumeFragment;
            case 1:
                consumeProportionFragment = ConsumeProportionFragment.newInstance();
                return consumeProportionFragment;
            case 2:
                productServiceFragment1 = ProductServiceFragment.newInstance("product");
                return productServiceFragment1;
            case 3:
                productServiceFragment2 = ProductServiceFragment.newInstance("service");
                return productServiceFragment2;
            case 4:
                fosterConsumeFragment = FosterConsumeFragment.newInstance("foster");
                return fosterConsumeFragment;
            case 5:
                productServiceSFragment1 = ProductServiceSFragment.newInstance("productstat");
                return productServiceSFragment1;
            case 6:
                productServiceSFragment2 = ProductServiceSFragment.newInstance("servicestat");
                return productServiceSFragment2;
            default:
                return null;
        }
    }

    @Override
    public int getCount() {
        // Must match cases 0 to 6 in getItem; a larger count would hand the pager a null fragment.
        return 7;
    }

    /**
     * POSITION_NONE drops every page on notifyDataSetChanged, so getItem runs again and the page
     * fields are replaced.
     */
    @Override
    public int getItemPosition(Object object) {
        //重要：防止fragment.notifyDatachange()时视图没刷新
        return POSITION_NONE;
    }
}
