package com.calmeno.clb.mvp.ui.fragment;

import androidx.fragment.app.Fragment;

/**
 * Base of the fragments that load their data only when the user first sees them (pages of a
 * ViewPager, or fragments shown and hidden by their host). Subclasses override the four hooks:
 * onFirstUserVisible once, then onUserVisible / onUserInvisible on each later change, and
 * onFirstUserInvisible the first time the page is left (or starts off screen).
 * Visibility follows the page hint of a ViewPager, hide/show of the host, and resume/pause.
 */
public class LazyFragment extends Fragment {
    private boolean isFirstVisible = true;
    private boolean isFirstInvisible = true;
    /** What the hooks last reported; null before the first report. */
    private Boolean shownToUser = null;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isResumed()) {
            dispatchVisible(isVisibleToUser && !isHidden());
        } else if (!isVisibleToUser) {
            // A page that starts off screen is reported invisible once, before it is ever shown.
            dispatchVisible(false);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (isResumed()) {
            dispatchVisible(!hidden && getUserVisibleHint());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getUserVisibleHint() && !isHidden()) {
            dispatchVisible(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (Boolean.TRUE.equals(shownToUser)) {
            dispatchVisible(false);
        }
    }

    private void dispatchVisible(boolean visible) {
        if (shownToUser != null && shownToUser == visible) {
            return;
        }
        shownToUser = visible;
        if (visible) {
            if (isFirstVisible) {
                isFirstVisible = false;
                onFirstUserVisible();
            } else {
                onUserVisible();
            }
        } else {
            if (isFirstInvisible) {
                isFirstInvisible = false;
                onFirstUserInvisible();
            } else {
                onUserInvisible();
            }
        }
    }

    /** The page is seen for the first time: load its data here. */
    protected void onFirstUserVisible() {
    }

    /** The page is seen again. */
    protected void onUserVisible() {
    }

    /** The page is left (or starts hidden) for the first time. */
    protected void onFirstUserInvisible() {
    }

    /** The page is left again. */
    protected void onUserInvisible() {
    }
}
