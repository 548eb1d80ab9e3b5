/*
 * Binds NewChangeAreaContract.Model to NewChangeAreaModel, letting Dagger inject the model behind
 * its contract type.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewChangeAreaContract;
import com.calmeno.clb.mvp.model.NewChangeAreaModel;

import dagger.Binds;

@dagger.Module
public abstract class NewChangeAreaModule {

    @Binds
    abstract NewChangeAreaContract.Model bindNewChangeAreaModel(NewChangeAreaModel model);
}
