/*
 * Binds ReservationServiceDetailContract.Model to ReservationServiceDetailModel, so requests for
 * that interface get the instance the graph builds for the concrete class.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.ReservationServiceDetailContract;
import com.calmeno.clb.mvp.model.ReservationServiceDetailModel;

import dagger.Binds;

@dagger.Module
public abstract class ReservationServiceDetailModule {
    @Binds
    abstract ReservationServiceDetailContract.Model bindReservationServiceDetailModel(ReservationServiceDetailModel model) ;
}
