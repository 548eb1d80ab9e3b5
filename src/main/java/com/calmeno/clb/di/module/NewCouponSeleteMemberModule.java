/*
 * Lets Dagger satisfy NewCouponSeleteMemberContract.Model with a NewCouponSeleteMemberModel
 * through one bodiless @Binds declaration on this abstract module.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewCouponSeleteMemberContract;
import com.calmeno.clb.mvp.model.NewCouponSeleteMemberModel;

import dagger.Binds;

@dagger.Module
public abstract class NewCouponSeleteMemberModule {

    @Binds
    abstract NewCouponSeleteMemberContract.Model bindNewCouponSeleteMemberModel(NewCouponSeleteMemberModel model);
}
