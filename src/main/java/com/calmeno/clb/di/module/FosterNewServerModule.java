/*
 * Supplies FosterNewServer's view, given when the module is built, and its injected model under
 * the contract types to an ActivityScope component.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.FosterNewServerContract;
import com.calmeno.clb.mvp.model.FosterNewServerModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class FosterNewServerModule {
    private FosterNewServerContract.View view;

    public FosterNewServerModule(FosterNewServerContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    FosterNewServerContract.View provideFosterNewServerView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    FosterNewServerContract.Model provideFosterNewServerModel(FosterNewServerModel model) {
        return model;
    }
}
