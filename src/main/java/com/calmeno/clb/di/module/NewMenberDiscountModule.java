/*
 * Dagger module that resolves NewMenberDiscountContract.Model to the concrete
 * NewMenberDiscountModel.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewMenberDiscountContract;
import com.calmeno.clb.mvp.model.NewMenberDiscountModel;

import dagger.Binds;

@dagger.Module
//构建NewMenberDiscount-Model依赖
public abstract class NewMenberDiscountModule {
    /**
     * Abstract binding, so the model type must be injectable itself.
     */
    @Binds
    abstract NewMenberDiscountContract.Model bindNewMenberDiscountModel(NewMenberDiscountModel model);
}
