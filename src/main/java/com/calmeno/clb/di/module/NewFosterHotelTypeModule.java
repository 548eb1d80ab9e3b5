/*
 * Binds NewFosterHotelTypeContract.Model to NewFosterHotelTypeModel, so Dagger hands out that
 * class wherever the contract's Model is injected.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewFosterHotelTypeContract;
import com.calmeno.clb.mvp.model.NewFosterHotelTypeModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class NewFosterHotelTypeModule {

    @Binds
    abstract NewFosterHotelTypeContract.Model bindNewFosterHotelTypeModel(NewFosterHotelTypeModel model);

}
