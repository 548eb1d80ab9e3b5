package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.MeituanShippingInformationContract;
import com.calmeno.clb.mvp.model.MeituanShippingInformationModel;

import dagger.Binds;

//This module binds the Model implementation to the MeituanShippingInformationContract.Model interface
@dagger.Module
public abstract class MeituanShippingInformationModule {
    /**
     * Maps the shipping information Model interface to MeituanShippingInformationModel; the class
     * must be constructible by Dagger for this to build.
     */
    @Binds
    abstract MeituanShippingInformationContract.Model bindMeituanShippingInformationModel(MeituanShippingInformationModel model);
}
