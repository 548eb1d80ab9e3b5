// Stand-in for ViewPagerIndicator (shizhefei, com.shizhefei.view), not served: a row of tabs sharing the width (an
// optional centre view in the middle); the selected tab is set selected and coloured by the
// transition listener; a click on a tab selects it.
package com.shizhefei.view.indicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.shizhefei.view.indicator.transition.OnTransitionTextListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays the tab views out side by side in equal shares and marks the current one; unlike the
 * library's FixedIndicatorView, this stub draws no scroll bar and colours tabs only as fully
 * selected or not, never part-way during a page drag.
 */
public class FixedIndicatorView extends LinearLayout {
    private final List<View> tabs = new ArrayList<>();
    private View centerView;
    private OnTransitionTextListener transitionListener;
    private int currentItem;
    private OnTabClickListener tabClickListener;

    public FixedIndicatorView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    public FixedIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setOnTransitionListener(OnTransitionTextListener listener) {
        transitionListener = listener;
        updateTabs();
    }

    /** A view put between the two halves of the tabs. */
    public void setCenterView(View view) {
        centerView = view;
        rebuild();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * The anim flag is ignored in this stub: the selection and colours change at once, whereas the
     * library can animate the move to the new tab.
     */
    public void setCurrentItem(int item, boolean anim) {
        currentItem = item;
        updateTabs();
    }

    interface OnTabClickListener {
        void onTabClick(int position);
    }

    void setOnTabClickListener(OnTabClickListener listener) {
        tabClickListener = listener;
    }

    /** Sets the tab views (the adapter's views, from IndicatorViewPager). */
    void setTabs(List<View> views) {
        tabs.clear();
        tabs.addAll(views);
        rebuild();
    }

    private void rebuild() {
        removeAllViews();
        for (int i = 0; i < tabs.size(); i++) {
            if (centerView != null && i == tabs.size() / 2) {
                addCenterView();
            }
            final int position = i;
            View tab = tabs.get(i);
            if (tab.getParent() instanceof ViewGroup) {
                ((ViewGroup) tab.getParent()).removeView(tab);
            }
            FrameLayout holder = new FrameLayout(getContext());
            holder.addView(tab, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            holder.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (tabClickListener != null) {
                        tabClickListener.onTabClick(position);
                    }
                }
            });
            addView(holder, new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        }
        if (centerView != null && tabs.isEmpty()) {
            addCenterView();
        }
        updateTabs();
    }

    private void addCenterView() {
        if (centerView.getParent() instanceof ViewGroup) {
            ((ViewGroup) centerView.getParent()).removeView(centerView);
        }
        ViewGroup.LayoutParams lp = centerView.getLayoutParams();
        addView(centerView, new LayoutParams(lp != null ? lp.width : ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private void updateTabs() {
        for (int i = 0; i < tabs.size(); i++) {
            View tab = tabs.get(i);
            tab.setSelected(i == currentItem);
            if (transitionListener != null) {
                transitionListener.onTransition(tab, i, i == currentItem ? 1f : 0f);
            }
        }
    }
}
