/*
 * List item whose adapter view type is fixed when it is built, with two constants for the expected
 * values.
 */
package com.calmeno.clb.mvp.model.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class InviteSystem implements Serializable,MultiItemEntity {
    public static final int TYPE_INVITE_SYSTEM = 1;
    public static final int TYPE_INVITE_COUPON = 2;
    private int mItemType;

    /**
     * There is no setter, so a type passed here, such as TYPE_INVITE_COUPON giving 2, stays for
     * the object's whole life.
     */
    public InviteSystem(int mItemType) {
        this.mItemType = mItemType;
    }

    @Override
    public int getItemType() {
        return mItemType;
    }
}
