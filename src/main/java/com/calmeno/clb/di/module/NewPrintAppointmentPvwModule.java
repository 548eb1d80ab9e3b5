/*
 * Provides NewPrintAppointmentPvwContract.Model by binding it to NewPrintAppointmentPvwModel.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewPrintAppointmentPvwContract;
import com.calmeno.clb.mvp.model.NewPrintAppointmentPvwModel;

import dagger.Binds;

/**
 * ================================================
 * 类描述：打印预览
 */
@dagger.Module
public abstract class NewPrintAppointmentPvwModule {

    /**
     * Any component that installs this module can inject the contract type instead of the concrete
     * class.
     */
    @Binds
    abstract NewPrintAppointmentPvwContract.Model bindNewPrintAppointmentPvwModel(NewPrintAppointmentPvwModel model);
}
