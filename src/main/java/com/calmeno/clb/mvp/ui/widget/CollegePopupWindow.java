/*
 * Supplies the menu entries for a DragPopupWindow. items pairs four labels with activity classes
 * and adds a fifth entry tied to the given callback when one is passed.
 */
package com.calmeno.clb.mvp.ui.widget;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.calmeno.clb.mvp.ui.activity.CommerceCollegeActivity;
import com.calmeno.clb.mvp.ui.activity.CommerceCollegeMyCourseActivity;
import com.calmeno.clb.mvp.ui.activity.CommerceCollegeMyMessageActivity;
import com.calmeno.clb.mvp.ui.activity.CommerceCollegeOrderManageActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The floating-button menu of the business college screens: college home, my courses, my
 * messages, my orders, and with showPopupLive the live room.
 */
public class CollegePopupWindow extends DragPopupWindow {
    /**
     * Hands anchor, activity and parent unchanged to DragPopupWindow.
     */
    public CollegePopupWindow(View anchor, Activity activity, ViewGroup parent) {
        super(anchor, activity, parent);
    }

    @Override
    protected List<Item> items(Callback live) {
        List<Item> items = new ArrayList<>();
        items.add(new Item("首页", CommerceCollegeActivity.class));
        items.add(new Item("课程", CommerceCollegeMyCourseActivity.class));
        items.add(new Item("消息", CommerceCollegeMyMessageActivity.class));
        items.add(new Item("订单", CommerceCollegeOrderManageActivity.class));
        // With a null callback the menu has only the four activity entries.
        if (live != null) {
            items.add(new Item("直播", live));
        }
        return items;
    }
}
