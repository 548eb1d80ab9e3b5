/*
 * Binds the overdraft screen's view and model at activity scope. It hands back the constructor's
 * view and an OverdraftModel from the graph, typed as its contract.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.OverdraftContract;
import com.calmeno.clb.mvp.model.OverdraftModel;

import dagger.Provides;

@dagger.Module
public class OverdraftModule {
    private OverdraftContract.View view;

    /**
     * 构建OverdraftModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public OverdraftModule(OverdraftContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    OverdraftContract.View provideOverdraftView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    OverdraftContract.Model provideOverdraftModel(OverdraftModel model) {
        // No wrapping or copying: the object received is the one bound to the contract.
        return model;
    }
}
