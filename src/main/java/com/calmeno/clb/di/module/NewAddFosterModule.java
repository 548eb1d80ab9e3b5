/*
 * Maps NewAddFosterContract.Model to NewAddFosterModel for Dagger injection.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewAddFosterContract;
import com.calmeno.clb.mvp.model.NewAddFosterModel;

import dagger.Binds;

@dagger.Module
public abstract class NewAddFosterModule {
    @Binds
    abstract NewAddFosterContract.Model bindNewAddFosterModel(NewAddFosterModel model);
}
