/*
 * Dagger module that resolves NewMenBerCardContract.Model to NewMenBerCardModel.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewMenBerCardContract;
import com.calmeno.clb.mvp.model.NewMenBerCardModel;

import dagger.Binds;

@dagger.Module
//构建NewMenBerCard-Model依赖
public abstract class NewMenBerCardModule {
    /**
     * Abstract binding; the model type must be injectable itself.
     */
    @Binds
    abstract NewMenBerCardContract.Model bindNewMenBerCardModel(NewMenBerCardModel model);
}
