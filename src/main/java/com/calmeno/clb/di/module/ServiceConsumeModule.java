/*
 * Takes the service-consume screen's View in its constructor and provides it, together with the
 * concrete ServiceConsumeModel typed as the contract's Model, to the dependency graph.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.ServiceConsumeContract;
import com.calmeno.clb.mvp.model.ServiceConsumeModel;

import dagger.Provides;

@dagger.Module
public class ServiceConsumeModule {
    private ServiceConsumeContract.View view;

    /**
     * 构建ServiceConsumeModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     * @param view
     */
    public ServiceConsumeModule(ServiceConsumeContract.View view){
        this.view=view;
    }

    @ActivityScope
    @Provides
    ServiceConsumeContract.View provideServiceConsumeView(){
        return this.view;
    }

    /**
     * The model parameter must come from the graph, so ServiceConsumeModel must be injectable;
     * here it is only widened to the interface.
     */
    @ActivityScope
    @Provides
    ServiceConsumeContract.Model provideServiceConsumeModel(ServiceConsumeModel model){
        return model;
    }
}
