/*
 * Dagger binding that satisfies the contract Model with NewTabFosterHotelTypeModel; no scope is
 * declared here, so reuse follows the implementation.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewTabFosterHotelTypeContract;
import com.calmeno.clb.mvp.model.NewTabFosterHotelTypeModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class NewTabFosterHotelTypeModule {

    @Binds
    abstract NewTabFosterHotelTypeContract.Model bindNewTabFosterHotelTypeModel(NewTabFosterHotelTypeModel model);
}
