/*
 * Tells Dagger to inject an AddNewActivityCouponModel wherever AddNewActivityCouponContract.Model
 * is needed, without a method body.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.AddNewActivityCouponContract;
import com.calmeno.clb.mvp.model.AddNewActivityCouponModel;

import dagger.Binds;

@dagger.Module
public abstract class AddNewActivityCouponModule {
    @Binds
    abstract AddNewActivityCouponContract.Model bindAddNewActivityCouponModel(AddNewActivityCouponModel model);
}
