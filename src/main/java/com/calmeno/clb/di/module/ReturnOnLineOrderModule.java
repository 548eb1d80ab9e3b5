/*
 * Holds the ReturnOnLineOrderContract.View passed at construction and supplies it to the graph. It
 * also exposes an injected ReturnOnLineOrderModel as the contract's Model, with both bindings
 * under ActivityScope.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.ReturnOnLineOrderContract;
import com.calmeno.clb.mvp.model.ReturnOnLineOrderModel;

import dagger.Provides;

@dagger.Module
public class ReturnOnLineOrderModule {
    private ReturnOnLineOrderContract.View view;

    /**
     * 构建ReturnOnLineOrderModule时,将View的实现类传进来,这样就可以提供View的实现类
     */
    public ReturnOnLineOrderModule(ReturnOnLineOrderContract.View view) {
        // If null arrives here, the matching view factory throws NullPointerException on get().
        this.view = view;
    }

    @ActivityScope
    @Provides
    ReturnOnLineOrderContract.View provideReturnOnLineOrderView() {
        return this.view;
    }

    /**
     * Scoped, so the component reuses a single model instance for every request.
     */
    @ActivityScope
    @Provides
    ReturnOnLineOrderContract.Model provideReturnOnLineOrderModel(ReturnOnLineOrderModel model) {
        return model;
    }
}
