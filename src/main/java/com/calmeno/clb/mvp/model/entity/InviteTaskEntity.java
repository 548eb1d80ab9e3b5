/*
 * Invite-task list item that also reports a view type to a multi-type list adapter, choosing the
 * type from whether a coupon amount is present; the other members are getters over goods, price,
 * state, task type and level data.
 */
package com.calmeno.clb.mvp.model.entity;

import android.text.TextUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class InviteTaskEntity implements MultiItemEntity {
    private String goodsname;
    private String price;
    private String thumb;
    private int state;
    private String couponderate;
    private String couponenenough;
    private String tasktype;
    private int level;
    private String totals;

    public String getGoodsname() {
        return goodsname;
    }

    public String getPrice() {
        return price;
    }

    public String getThumb() {
        return thumb;
    }

    public int getState() {
        return state;
    }

    public String getCouponderate() {
        return couponderate;
    }

    public String getCouponenenough() {
        return couponenenough;
    }

    public String getTasktype() {
        return tasktype;
    }

    public int getLevel() {
        return level;
    }

    public String getTotals() {
        return totals;
    }

    @Override
    public int getItemType() {
        // Returns 1 when couponderate is null or empty and 2 otherwise, so a row with couponderate
        // "5" gets type 2 while a row without one gets type 1.
        return TextUtils.isEmpty(couponderate) ? 1 : 2;
    }
}
