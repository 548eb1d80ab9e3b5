/*
 * Dagger module whose single binding supplies NewTabReservationServiceModel for the contract
 * Model, leaving any reuse to that class's own binding.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewTabReservationServiceContract;
import com.calmeno.clb.mvp.model.NewTabReservationServiceModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class NewTabReservationServiceModule {

    @Binds
    abstract NewTabReservationServiceContract.Model bindNewTabReservationServiceModel(NewTabReservationServiceModel model);
}
