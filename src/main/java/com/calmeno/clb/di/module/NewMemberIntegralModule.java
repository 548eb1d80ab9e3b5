/*
 * Dagger module that resolves NewMemberIntegralContract.Model to the concrete
 * NewMemberIntegralModel.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewMemberIntegralContract;
import com.calmeno.clb.mvp.model.NewMemberIntegralModel;

import dagger.Binds;

//构建NewMemberIntegral-model依赖
@dagger.Module
public abstract class NewMemberIntegralModule {
    /**
     * Abstract binding, so the model type must be injectable on its own.
     */
    @Binds
    abstract NewMemberIntegralContract.Model bindNewMemberIntegralModel(NewMemberIntegralModel model);
}
