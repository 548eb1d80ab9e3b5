/*
 * Tells Dagger to answer any NewStoreSeckillConfirmContract.Model injection with the graph's
 * NewStoreSeckillConfirmModel, using only this abstract binding method.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewStoreSeckillConfirmContract;
import com.calmeno.clb.mvp.model.NewStoreSeckillConfirmModel;

import dagger.Binds;

@dagger.Module
public abstract class NewStoreSeckillConfirmModule {
    @Binds
    abstract NewStoreSeckillConfirmContract.Model bindNewStoreSeckillConfirmModel(NewStoreSeckillConfirmModel model);

}
