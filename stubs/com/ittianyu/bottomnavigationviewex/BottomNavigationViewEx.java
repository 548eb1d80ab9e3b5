// Stand-in for BottomNavigationViewEx (com.ittianyu.bottomnavigationviewex), not served: the served
// material BottomNavigationView with the calls the project makes: shifting and label settings, the
// item view at a position, and a ViewPager kept in step with the visible items (page i = i-th visible
// item; an item the selection listener accepts turns the pager).
package com.ittianyu.bottomnavigationviewex;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class BottomNavigationViewEx extends BottomNavigationView {
    private OnItemSelectedListener userListener;
    private ViewPager viewPager;
    private boolean textVisible = true;
    private boolean shifting = true;

    public BottomNavigationViewEx(Context context) {
        super(context);
    }

    public BottomNavigationViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BottomNavigationViewEx(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void enableShiftingMode(boolean enable) {
        shifting = enable;
        updateLabels();
    }

    public void enableItemShiftingMode(boolean enable) {
        setItemHorizontalTranslationEnabled(enable);
    }

    public void setTextVisibility(boolean visibility) {
        textVisible = visibility;
        updateLabels();
    }

    private void updateLabels() {
        if (!textVisible) {
            setLabelVisibilityMode(LABEL_VISIBILITY_UNLABELED);
        } else {
            setLabelVisibilityMode(shifting ? LABEL_VISIBILITY_AUTO : LABEL_VISIBILITY_LABELED);
        }
    }

    public BottomNavigationItemView getBottomNavigationItemView(int position) {
        BottomNavigationMenuView menuView = (BottomNavigationMenuView) getMenuView();
        return (BottomNavigationItemView) menuView.findItemView(getMenu().getItem(position).getItemId());
    }

    private boolean isItemVisible(MenuItem item) {
        if (!item.isVisible()) {
            return false;
        }
        View view = ((BottomNavigationMenuView) getMenuView()).findItemView(item.getItemId());
        return view == null || view.getVisibility() != View.GONE;
    }

    private int pageOf(MenuItem item) {
        Menu menu = getMenu();
        int page = 0;
        for (int i = 0; i < menu.size(); i++) {
            MenuItem m = menu.getItem(i);
            if (m == item) {
                return page;
            }
            if (isItemVisible(m)) {
                page++;
            }
        }
        return -1;
    }

    private MenuItem itemOfPage(int position) {
        Menu menu = getMenu();
        int page = 0;
        for (int i = 0; i < menu.size(); i++) {
            MenuItem m = menu.getItem(i);
            if (isItemVisible(m)) {
                if (page == position) {
                    return m;
                }
                page++;
            }
        }
        return null;
    }

    /** The listener is asked first; when it accepts the item, the pager turns to the item's page. */
    @Override
    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        userListener = listener;
        super.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                boolean accepted = userListener == null || userListener.onNavigationItemSelected(item);
                if (accepted && viewPager != null) {
                    int page = pageOf(item);
                    if (page >= 0 && viewPager.getAdapter() != null && page < viewPager.getAdapter().getCount()) {
                        viewPager.setCurrentItem(page, false);
                    }
                }
                return accepted;
            }
        });
    }

    public void setupWithViewPager(ViewPager pager) {
        viewPager = pager;
        setOnItemSelectedListener(userListener);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                MenuItem item = itemOfPage(position);
                if (item != null) {
                    item.setChecked(true);
                }
            }
        });
    }
}
