/*
 * Builds a fixed settings menu once, when the class is first initialized. The static block adds
 * five items in display order to ITEMS and indexes each item by name in ITEM_MAP.
 */
package com.calmeno.clb.mvp.model.entity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DummyContent {

    public static final List<DummyItem> ITEMS = new ArrayList<>();


    public static final Map<String, DummyItem> ITEM_MAP = new HashMap<>();

    static {
        addItem(new DummyItem("修改头像",  "", "1"));
        addItem(new DummyItem("微信绑定", "去绑定", "0"));
        addItem(new DummyItem("修改密码","","0"));
        addItem(new DummyItem("升级服务", "", "0"));
        addItem(new DummyItem("退出登录", "", "0"));
    }

    /**
     * Adds to the list and to the map, so a repeated name would appear twice in ITEMS but map only
     * to the later item.
     */
    private static void addItem(DummyItem item) {
        ITEMS.add(item);
        ITEM_MAP.put(item.name, item);
    }

    public static class DummyItem {

        public String  status;
        public String name;
        public String isCheck;

        public DummyItem(String name, String status, String isCheck) {
            this.name = name;
            this.status = status;
            this.isCheck = isCheck;
        }

        /**
         * Returns status, not name, so anything that renders items through toString shows each
         * item's status text rather than its label.
         */
        @Override
        public String toString() {
            return status;
        }
    }
}
