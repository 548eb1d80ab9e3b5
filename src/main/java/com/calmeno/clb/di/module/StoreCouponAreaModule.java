/*
 * Binds StoreCouponAreaModel as StoreCouponAreaContract.Model. The class is abstract and has only
 * a @Binds method, so it holds no state and supplies no View.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.StoreCouponAreaContract;
import com.calmeno.clb.mvp.model.StoreCouponAreaModel;

import dagger.Binds;

@dagger.Module
public abstract class StoreCouponAreaModule {
    @Binds
    abstract StoreCouponAreaContract.Model bindStoreCouponAreaModel(StoreCouponAreaModel model);
}
