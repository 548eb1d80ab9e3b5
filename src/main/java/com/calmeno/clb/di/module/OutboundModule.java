/*
 * Binds the outbound screen's view and model at activity scope. The view is the object given to
 * the constructor, and the model contract is an OutboundModel from the graph, returned unchanged.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.OutboundContract;
import com.calmeno.clb.mvp.model.OutboundModel;

import dagger.Provides;

@dagger.Module
public class OutboundModule {
    /**
     * If this is null, the view factory throws on the first request.
     */
    private OutboundContract.View view;

    /**
     * 构建OutboundModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public OutboundModule(OutboundContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    OutboundContract.View provideOutboundView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    OutboundContract.Model provideOutboundModel(OutboundModel model) {
        return model;
    }
}
