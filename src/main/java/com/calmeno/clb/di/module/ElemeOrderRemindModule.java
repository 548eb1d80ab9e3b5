/*
 * Binds ElemeOrderRemindModel as the implementation Dagger injects wherever
 * ElemeOrderRemindContract.Model is requested from this module.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.ElemeOrderRemindContract;
import com.calmeno.clb.mvp.model.ElemeOrderRemindModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ElemeOrderRemindModule {

    @Binds
    abstract ElemeOrderRemindContract.Model bindElemeOrderRemindModel(ElemeOrderRemindModel model);

}
