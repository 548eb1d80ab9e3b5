/*
 * Tells Dagger that NewActivityCouponContract.Model is satisfied by the injected
 * NewActivityCouponModel.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewActivityCouponContract;
import com.calmeno.clb.mvp.model.NewActivityCouponModel;

import dagger.Binds;

@dagger.Module
public abstract class NewActivityCouponModule {
    @Binds
    abstract NewActivityCouponContract.Model bindNewActivityCouponModel(NewActivityCouponModel model);
}
