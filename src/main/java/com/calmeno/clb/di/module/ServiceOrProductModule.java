/*
 * Dagger module that keeps the View passed to its constructor and provides it, and provides the
 * injected concrete ServiceOrProductModel under the contract Model type, both at activity scope.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.ServiceOrProductContract;
import com.calmeno.clb.mvp.model.ServiceOrProductModel;

import dagger.Provides;

@dagger.Module
public class ServiceOrProductModule {

    /**
     * A null stored here is accepted, but it fails the view factory's null check when the View is
     * first requested.
     */
    private ServiceOrProductContract.View view;

    /**
     * 构建ServiceOrProductModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ServiceOrProductModule(ServiceOrProductContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ServiceOrProductContract.View provideServiceOrProductView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    ServiceOrProductContract.Model provideServiceOrProductModel(ServiceOrProductModel model) {
        return model;
    }
}
