/*
 * Binds ElemelogisticsInformationModel to ElemelogisticsInformationContract.Model; this module is
 * abstract, so the binding is used without Dagger ever creating the module.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.ElemelogisticsInformationContract;
import com.calmeno.clb.mvp.model.ElemelogisticsInformationModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ElemelogisticsInformationModule {

    @Binds
    abstract ElemelogisticsInformationContract.Model bindElemelogisticsInformationModel(ElemelogisticsInformationModel model);

}
