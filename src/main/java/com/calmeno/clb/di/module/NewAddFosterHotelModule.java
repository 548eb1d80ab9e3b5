/*
 * Binds NewAddFosterHotelModel as the implementation injected for NewAddFosterHotelContract.Model.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewAddFosterHotelContract;
import com.calmeno.clb.mvp.model.NewAddFosterHotelModel;

import dagger.Binds;

@dagger.Module
public abstract class NewAddFosterHotelModule {
    @Binds
    abstract NewAddFosterHotelContract.Model bindNewAddFosterHotelModel(NewAddFosterHotelModel model);
}
