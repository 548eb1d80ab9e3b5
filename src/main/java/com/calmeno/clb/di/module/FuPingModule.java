/*
 * Binds the FuPing screen for Dagger. The View given to the constructor is returned as it is. The
 * injected FuPingModel is returned as the contract Model, and both bindings are under
 * ActivityScope.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.FuPingContract;
import com.calmeno.clb.mvp.model.FuPingModel;

import dagger.Module;
import dagger.Provides;

@Module
public class FuPingModule {
    private FuPingContract.View view;

    /**
     * 构建FuPingModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public FuPingModule(FuPingContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    FuPingContract.View provideFuPingView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    FuPingContract.Model provideFuPingModel(FuPingModel model) {
        return model;
    }
}
