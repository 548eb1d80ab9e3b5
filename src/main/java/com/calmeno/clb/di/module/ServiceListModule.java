/*
 * Holds the service-list screen's View passed to its constructor and offers it and the concrete
 * ServiceListModel, typed as the contract's Model, to the dependency graph.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.ServiceListContract;
import com.calmeno.clb.mvp.model.ServiceListModel;

import dagger.Provides;

@dagger.Module
public class ServiceListModule {
    private ServiceListContract.View view;

    /**
     * 构建ServiceListModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ServiceListModule(ServiceListContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ServiceListContract.View provideServiceListView() {
        return this.view;
    }

    /**
     * ServiceListModel is drawn from the graph, so it must be injectable itself; this method just
     * widens its type.
     */
    @ActivityScope
    @Provides
    ServiceListContract.Model provideServiceListModel(ServiceListModel model) {
        return model;
    }
}
