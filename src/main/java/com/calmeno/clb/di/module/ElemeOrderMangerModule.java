/*
 * Binds ElemeOrderMangerModel to ElemeOrderMangerContract.Model, a contract distinct from
 * ElemeOrderManageContract despite the similar name.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.ElemeOrderMangerContract;
import com.calmeno.clb.mvp.model.ElemeOrderMangerModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ElemeOrderMangerModule {

    @Binds
    abstract ElemeOrderMangerContract.Model bindElemeOrderMangerModel(ElemeOrderMangerModel model);

}
