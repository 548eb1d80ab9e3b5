/*
 * Binds PetSelectContract.Model to PetSelectModel with @Binds, so requesting the interface yields
 * the injected implementation.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.PetSelectContract;
import com.calmeno.clb.mvp.model.PetSelectModel;

import dagger.Binds;

/**
 * 适用宠物选择
 */
@dagger.Module
public abstract class PetSelectModule {

    @Binds
    abstract PetSelectContract.Model bindPetSelectModel(PetSelectModel model);
}
