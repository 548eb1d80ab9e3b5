/*
 * Dagger module for the service-set screen: it keeps the View given to its constructor and
 * provides it, and provides the injected concrete ServiceSetModel as the contract Model, both at
 * activity scope.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.ServiceSetContract;
import com.calmeno.clb.mvp.model.ServiceSetModel;

import dagger.Provides;

@dagger.Module
public class ServiceSetModule {

    private ServiceSetContract.View view;

    /**
     * 构建ServiceSetModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ServiceSetModule(ServiceSetContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ServiceSetContract.View provideServiceSetView() {
        return this.view;
    }

    /**
     * The model arrives already built by Dagger and is returned as is.
     */
    @ActivityScope
    @Provides
    ServiceSetContract.Model provideServiceSetModel(ServiceSetModel model) {
        return model;
    }
}
