/*
 * Maps requests for BasePrintFosterAddContract.Model onto BasePrintFosterAddModel, which Dagger
 * builds and supplies in its place.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.BasePrintFosterAddContract;
import com.calmeno.clb.mvp.model.BasePrintFosterAddModel;

import dagger.Binds;

@dagger.Module
public abstract class BasePrintFosterAddModule {

    @Binds
    abstract BasePrintFosterAddContract.Model bindBasePrintFosterAddModel(BasePrintFosterAddModel model);
}
