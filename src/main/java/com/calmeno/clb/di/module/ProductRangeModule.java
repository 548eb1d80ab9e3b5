/*
 * Binds ProductRangeContract.Model to ProductRangeModel, so requests for the contract receive
 * whatever Dagger injects for that class.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.ProductRangeContract;
import com.calmeno.clb.mvp.model.ProductRangeModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ProductRangeModule {

    @Binds
    abstract ProductRangeContract.Model bindProductRangeModel(ProductRangeModel model);

}
