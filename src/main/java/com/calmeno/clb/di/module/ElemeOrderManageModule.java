/*
 * Binds ElemeOrderManageModel to ElemeOrderManageContract.Model; this contract differs from
 * ElemeOrderMangerContract despite the similar name.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.ElemeOrderManageContract;
import com.calmeno.clb.mvp.model.ElemeOrderManageModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ElemeOrderManageModule {

    @Binds
    abstract ElemeOrderManageContract.Model bindElemeOrderManageModel(ElemeOrderManageModel model);

}
