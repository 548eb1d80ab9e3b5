/*
 * Thin static wrappers over FragmentManager. Each one that changes fragments opens its own
 * transaction and commits it with commitAllowingStateLoss, so it does not throw after the
 * activity's state is saved, but the change can be lost if the activity is later restored. Commits
 * run asynchronously, so findFragmentByTag may not yet find a fragment added just before.
 */
package com.calmeno.clb.utils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Fragment transactions of the settings screens: add with a tag, replace, find, show and hide.
 */
public class ActivityUtils {
    private ActivityUtils() {
    }

    /**
     * The tag given here is the key a later findFragmentByTag call uses to get the same fragment
     * back.
     */
    public static void addFragmentByTag(FragmentManager fragmentManager, Fragment fragment, int frameId, String tag) {
        fragmentManager.beginTransaction().add(frameId, fragment, tag).commitAllowingStateLoss();
    }

    public static void replaceFragmentInActivity(FragmentManager fragmentManager, Fragment fragment, int frameId) {
        fragmentManager.beginTransaction().replace(frameId, fragment).commitAllowingStateLoss();
    }

    public static Fragment findFragmentByTag(FragmentManager fragmentManager, String tag) {
        return fragmentManager.findFragmentByTag(tag);
    }

    public static void showFragment(FragmentManager fragmentManager, Fragment fragment) {
        fragmentManager.beginTransaction().show(fragment).commitAllowingStateLoss();
    }

    public static void hideFragment(FragmentManager fragmentManager, Fragment fragment) {
        fragmentManager.beginTransaction().hide(fragment).commitAllowingStateLoss();
    }
}
