// Stand-in for CarouselViewPager (com.xpleemoon.library), not served: a ViewPager that turns to the next
// page every few seconds while its life cycle is resumed (0 resume, 1 pause, 2 destroy); with a
// CarouselPagerAdapter it starts in the middle of the adapter's repeated pages so it can turn both ways.
package com.xpleemoon.library;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class CarouselViewPager extends ViewPager {
    private static final long INTERVAL_MILLIS = 3000;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean resumed = true;
    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = getAdapter();
            if (resumed && adapter != null && adapter.getCount() > 1) {
                setCurrentItem((getCurrentItem() + 1) % adapter.getCount(), true);
                handler.postDelayed(this, INTERVAL_MILLIS);
            }
        }
    };

    public CarouselViewPager(Context context) {
        super(context);
    }

    public CarouselViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        super.setAdapter(adapter);
        if (adapter instanceof CarouselPagerAdapter) {
            setCurrentItem(((CarouselPagerAdapter<?>) adapter).getStartPosition(), false);
        }
        restart();
    }

    private void restart() {
        handler.removeCallbacks(turn);
        if (resumed) {
            handler.postDelayed(turn, INTERVAL_MILLIS);
        }
    }

    /** 0 resume (turning goes on), 1 pause, 2 destroy (turning stops). */
    public void setLifeCycle(int lifeCycle) {
        resumed = lifeCycle == 0;
        if (resumed) {
            restart();
        } else {
            handler.removeCallbacks(turn);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(turn);
        super.onDetachedFromWindow();
    }
}
