/*
 * Binds BasePrintOpenCradPrintModel to the BasePrintOpenCradPrintContract.Model interface, so code
 * asking for the contract receives that model from Dagger.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.BasePrintOpenCradPrintContract;
import com.calmeno.clb.mvp.model.BasePrintOpenCradPrintModel;

import dagger.Binds;

@dagger.Module
public abstract class BasePrintOpenCradPrintModule {

    @Binds
    abstract BasePrintOpenCradPrintContract.Model bindBasePrintOpenCradPrintModel(BasePrintOpenCradPrintModel model);
}
