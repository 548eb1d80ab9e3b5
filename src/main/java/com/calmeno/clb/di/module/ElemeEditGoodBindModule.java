/*
 * Binds ElemeEditGoodBindModel as the implementation of ElemeEditGoodBindContract.Model for
 * injection; the binding itself carries no scope.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.ElemeEditGoodBindContract;
import com.calmeno.clb.mvp.model.ElemeEditGoodBindModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ElemeEditGoodBindModule {

    @Binds
    abstract ElemeEditGoodBindContract.Model bindElemeEditGoodBindModel(ElemeEditGoodBindModel model);

}
