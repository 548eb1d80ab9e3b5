/*
 * Dagger module for the JoinDate screen. It returns the View passed to its constructor and exposes
 * an injected JoinDateModel as the contract's Model, both ActivityScope.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.JoinDateContract;
import com.calmeno.clb.mvp.model.JoinDateModel;

import dagger.Provides;

@dagger.Module
public class JoinDateModule {
    /**
     * Assigned only in the constructor; if it is null, JoinDateModule_ProvideJoinDateViewFactory
     * rejects it.
     */
    private JoinDateContract.View view;

    /**
     * 构建JoinDateModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public JoinDateModule(JoinDateContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    JoinDateContract.View provideJoinDateView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    JoinDateContract.Model provideJoinDateModel(JoinDateModel model) {
        return model;
    }
}
