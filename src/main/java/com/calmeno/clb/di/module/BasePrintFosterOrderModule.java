/*
 * Declares BasePrintFosterOrderModel as the type Dagger injects for
 * BasePrintFosterOrderContract.Model; the abstract method only declares the mapping.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.BasePrintFosterOrderContract;
import com.calmeno.clb.mvp.model.BasePrintFosterOrderModel;

import dagger.Binds;

@dagger.Module
public abstract class BasePrintFosterOrderModule {

    @Binds
    abstract BasePrintFosterOrderContract.Model bindBasePrintFosterOrderModel(BasePrintFosterOrderModel model);
}
