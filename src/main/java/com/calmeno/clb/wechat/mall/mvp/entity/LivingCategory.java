/*
 * Name and id pair with getters only; nothing here sets either field.
 */
package com.calmeno.clb.wechat.mall.mvp.entity;

public class LivingCategory {
    private String name;
    private String id;

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }
}
