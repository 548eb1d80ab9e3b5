/*
 * Keeps the service screen's View from its constructor and provides it and the concrete
 * ServiceModel, as the contract's Model, to the dependency graph.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.ServiceContract;
import com.calmeno.clb.mvp.model.ServiceModel;

import dagger.Provides;

@dagger.Module
public class ServiceModule {
    private ServiceContract.View view;

    /**
     * 构建ServiceModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     * @param view
     */
    public ServiceModule(ServiceContract.View view){
        this.view=view;
    }

    @ActivityScope
    @Provides
    ServiceContract.View provideServiceView(){
        return this.view;
    }

    /**
     * ServiceModel comes from the graph, so it must be injectable; this method only widens its
     * type.
     */
    @ActivityScope
    @Provides
    ServiceContract.Model provideServiceModel(ServiceModel model){
        return model;
    }
}
