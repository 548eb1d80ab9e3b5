/*
 * Binds PersonalCenterContract.Model to PersonalCenterModel with @Binds, so requests for the
 * interface receive the injected implementation.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.PersonalCenterContract;
import com.calmeno.clb.mvp.model.PersonalCenterModel;

import dagger.Binds;

@dagger.Module
public abstract class PersonalCenterModule {

    @Binds
    abstract PersonalCenterContract.Model bindPersonalCenterModel(PersonalCenterModel model);
}
