// Stand-in for CarouselViewPager (com.xpleemoon.library), not served: an adapter repeating the real
// pages many times over, so the carousel can turn on past the last one; instantiateRealItem is given the
// real index.
package com.xpleemoon.library;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

public abstract class CarouselPagerAdapter<V extends CarouselViewPager> extends PagerAdapter {
    private static final int REPEAT = 200;
    protected final V mViewPager;

    public CarouselPagerAdapter(V viewPager) {
        mViewPager = viewPager;
    }

    public abstract int getRealDataCount();

    public abstract Object instantiateRealItem(ViewGroup container, int position);

    @Override
    public int getCount() {
        int real = getRealDataCount();
        return real > 1 ? real * REPEAT : real;
    }

    /** A page in the middle showing real page 0. */
    int getStartPosition() {
        int real = getRealDataCount();
        return real > 1 ? real * (REPEAT / 2) : 0;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return instantiateRealItem(container, position % getRealDataCount());
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
