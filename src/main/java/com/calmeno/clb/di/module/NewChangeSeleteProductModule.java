/*
 * Requests for NewChangeSeleteProductContract.Model are answered with a
 * NewChangeSeleteProductModel through this abstract @Binds method, which has no body.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewChangeSeleteProductContract;
import com.calmeno.clb.mvp.model.NewChangeSeleteProductModel;

import dagger.Binds;

@dagger.Module
public abstract class NewChangeSeleteProductModule {

    @Binds
    abstract NewChangeSeleteProductContract.Model bindNewChangeSeleteProductModel(NewChangeSeleteProductModel model);
}
