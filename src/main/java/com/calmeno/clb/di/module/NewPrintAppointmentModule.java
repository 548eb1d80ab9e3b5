/*
 * Binds NewPrintAppointmentContract.Model to NewPrintAppointmentModel for any component that
 * installs this module.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewPrintAppointmentContract;
import com.calmeno.clb.mvp.model.NewPrintAppointmentModel;

import dagger.Binds;

/**
 * ================================================
 * 类描述：打印预约
 */
@dagger.Module
public abstract class NewPrintAppointmentModule {

    /**
     * This is an abstract binding, so Dagger supplies the constructed model in its place.
     */
    @Binds
    abstract NewPrintAppointmentContract.Model bindNewPrintAppointmentModel(NewPrintAppointmentModel model);
}
