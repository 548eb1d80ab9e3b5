/*
 * Provides the manage application contract's view, captured at construction, and its model to an
 * activity-scoped component; the model provider is driven by the factory class with the same name
 * prefix.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.ManageApplicationContract;
import com.calmeno.clb.mvp.model.ManageApplicationModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class ManageApplicationModule {
    private ManageApplicationContract.View view;

    public ManageApplicationModule(ManageApplicationContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ManageApplicationContract.View provideManageApplicationView() {
        return this.view;
    }

    /**
     * Returns the injected model unchanged.
     */
    @ActivityScope
    @Provides
    ManageApplicationContract.Model provideManageApplicationModel(ManageApplicationModel model) {
        return model;
    }
}
