/*
 * Dagger binding that resolves NewTabVersionsTrialContract.Model to NewTabVersionsTrialModel; the
 * binding carries no scope annotation of its own.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewTabVersionsTrialContract;
import com.calmeno.clb.mvp.model.NewTabVersionsTrialModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class NewTabVersionsTrialModule {

    @Binds
    abstract NewTabVersionsTrialContract.Model bindNewTabVersionsTrialModel(NewTabVersionsTrialModel model);

}
