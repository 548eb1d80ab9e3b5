/*
 * Gives Dagger two bindings: a FosterCareContract.View passed in at construction and an injected
 * FosterCareModel as the contract's Model. A presenter can then receive both once the module has
 * been built with its view.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.FosterCareContract;
import com.calmeno.clb.mvp.model.FosterCareModel;

import dagger.Provides;

@dagger.Module
public class FosterCareModule {
    /**
     * Returned unchanged by provideFosterCareView. A null passed in only fails when the view
     * factory checks it.
     */
    private FosterCareContract.View view;

    /**
     * 构建FosterCareModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public FosterCareModule(FosterCareContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    FosterCareContract.View provideFosterCareView() {
        return this.view;
    }


    /**
     * Activity scope lets a component of that scope reuse the first model it receives.
     */
    @ActivityScope
    @Provides
    FosterCareContract.Model provideFosterCareModel(FosterCareModel model) {
        return model;
    }
}
