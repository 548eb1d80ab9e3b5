/*
 * Gives Dagger two bindings: the FosterContract.View passed to the constructor and an injected
 * FosterModel as the contract's Model. A presenter can then receive both once the module has been
 * built with its view.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.FosterContract;
import com.calmeno.clb.mvp.model.FosterModel;

import dagger.Provides;

@dagger.Module
public class FosterModule {
    /**
     * Returned as is by provideFosterView; a null passed to the constructor is not rejected here.
     */
    private FosterContract.View view;

    /**
     * 构建FosterModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public FosterModule(FosterContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    FosterContract.View provideFosterView() {
        return this.view;
    }


    /**
     * Exposes the concrete model as the contract interface. Activity scope makes a component of
     * that scope reuse the first model.
     */
    @ActivityScope
    @Provides
    FosterContract.Model provideFosterModel(FosterModel model) {
        return model;
    }
}
