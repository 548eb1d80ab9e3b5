/*
 * Makes Dagger supply the graph's NewRetailTabModel whenever code asks for a
 * NewRetailTabContract.Model.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewRetailTabContract;
import com.calmeno.clb.mvp.model.NewRetailTabModel;

import dagger.Binds;

@dagger.Module
public abstract class NewRetailTabModule {
    @Binds
    abstract NewRetailTabContract.Model bindNewRetailTabModel(NewRetailTabModel model);
}
