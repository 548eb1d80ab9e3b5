/*
 * Lets Dagger satisfy OneKeyCouponContract.Model with OneKeyCouponModel; the abstract method is
 * read by Dagger and not invoked at run time.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.OneKeyCouponContract;
import com.calmeno.clb.mvp.model.OneKeyCouponModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class OneKeyCouponModule {

    @Binds
    abstract OneKeyCouponContract.Model bindOneKeyCouponModel(OneKeyCouponModel model);

}
