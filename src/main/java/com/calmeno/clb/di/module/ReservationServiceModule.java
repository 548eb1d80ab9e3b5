/*
 * Binds ReservationServiceContract.Model to ReservationServiceModel, routing interface requests to
 * the concrete class.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.ReservationServiceContract;
import com.calmeno.clb.mvp.model.ReservationServiceModel;

import dagger.Binds;

@dagger.Module
public abstract class  ReservationServiceModule {
    @Binds
    abstract ReservationServiceContract.Model bindReservationServiceModel(ReservationServiceModel model);
}
