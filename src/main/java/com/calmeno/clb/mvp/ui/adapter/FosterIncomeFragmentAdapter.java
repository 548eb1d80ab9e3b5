/*
 * Pager adapter that supplies the two income fragments and records each one by position, so a
 * shared scroll-tab listener can reach it. getItem builds the fragment for a position and stores
 * it in mScrollTabHolders. If setTabHolderScrollingContent ran earlier, getItem also passes that
 * listener to the fragment, so the listener must be set before the pager builds its pages. The
 * page count and the titles both come from the titles list given to the constructor.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.style.ImageSpan;

import androidx.collection.SparseArrayCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.jess.arms.base.BaseApplication;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.fragment.FosterIncomeOneFragment;
import com.calmeno.clb.mvp.ui.fragment.FosterIncomeTwoFragment;
import com.calmeno.clb.mvp.ui.fragment.ScrollTabHolderFragment;

import java.util.List;

public class FosterIncomeFragmentAdapter extends FragmentPagerAdapter {

    private List<String> mTitles;
    /**
     * Keyed by page position and filled only as getItem runs, so it holds just the fragments the
     * pager has asked for so far.
     */
    private SparseArrayCompat<ScrollTabHolder> mScrollTabHolders;
    private ScrollTabHolder mListener;



    public FosterIncomeFragmentAdapter(FragmentManager fm, List<String> titles) {
        super(fm);
        mTitles = titles;
        mScrollTabHolders = new SparseArrayCompat<>();
    }

    public void setTabHolderScrollingContent(ScrollTabHolder listener) {
        mListener = listener;
    }

    public SparseArrayCompat<ScrollTabHolder> getScrollTabHolders() {
        return mScrollTabHolders;
    }

    @Override
    public Fragment getItem(int position) {
        // Only position 0 and position 1 are mapped to a fragment class; each gets its own
        // position through newInstance.
        ScrollTabHolderFragment fragment = null;
        if(position==0){
            fragment = FosterIncomeOneFragment.newInstance(position);
        }else if(position==1){
            fragment = FosterIncomeTwoFragment.newInstance(position);
        }

        // A second getItem call for the same position replaces the stored entry with the new
        // fragment.
        mScrollTabHolders.put(position, fragment);
        if (mListener != null) {
            fragment.setScrollTabHolder(mListener);
        }

        return fragment;
    }

    @Override
    public int getCount() {
        // The number of pages equals the number of titles.
        return mTitles.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        Drawable image = BaseApplication.GetAppContext().getResources().getDrawable(R.mipmap.moren);
        image.setBounds(0, 0, image.getMinimumWidth(), image.getMinimumHeight());
        ImageSpan imageSpan = new ImageSpan(image, ImageSpan.ALIGN_BASELINE);
        SpannableString spannableString = new SpannableString(mTitles.get(position));
        return spannableString;
    }

}
