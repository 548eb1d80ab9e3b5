/*
 * Declares ElemeRefundDisposeModel as the concrete type behind ElemeRefundDisposeContract.Model
 * whenever Dagger injects that interface.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.ElemeRefundDisposeContract;
import com.calmeno.clb.mvp.model.ElemeRefundDisposeModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ElemeRefundDisposeModule {

    @Binds
    abstract ElemeRefundDisposeContract.Model bindElemeRefundDisposeModel(ElemeRefundDisposeModel model);

}
