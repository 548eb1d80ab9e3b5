/*
 * Supplies the DragPopupWindow menu: three fixed entries that open activity classes, in a fixed
 * order, and a fourth "直播" entry backed by the given callback, added only when that callback is
 * not null.
 */
package com.calmeno.clb.mvp.ui.widget;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.calmeno.clb.mvp.ui.activity.CommerceCollegeActivity;
import com.calmeno.clb.mvp.ui.activity.PosterHomeActivity;
import com.calmeno.clb.mvp.ui.activity.PosterQRCodeActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The floating-button menu of the poster screens: poster home, the shop QR code poster and the
 * business college.
 */
public class PosterPopupWindow extends DragPopupWindow {
    public PosterPopupWindow(View anchor, Activity activity, ViewGroup parent) {
        super(anchor, activity, parent);
    }

    @Override
    protected List<Item> items(Callback live) {
        List<Item> items = new ArrayList<>();
        items.add(new Item("海报", PosterHomeActivity.class));
        items.add(new Item("二维码", PosterQRCodeActivity.class));
        items.add(new Item("商学院", CommerceCollegeActivity.class));
        // A null callback leaves the list with the three activity entries.
        if (live != null) {
            items.add(new Item("直播", live));
        }
        return items;
    }
}
