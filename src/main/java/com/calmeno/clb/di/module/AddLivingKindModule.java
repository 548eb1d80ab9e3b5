/*
 * Tells Dagger to satisfy AddLivingKindContract.Model with an injected AddLivingKindModel, and no
 * method body is needed.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.AddLivingKindContract;
import com.calmeno.clb.mvp.model.AddLivingKindModel;

import dagger.Binds;

@dagger.Module
public abstract class AddLivingKindModule {
    @Binds
    abstract AddLivingKindContract.Model bindAddLivingKindModel(AddLivingKindModel model);
}
