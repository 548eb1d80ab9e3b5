/*
 * Dagger module for the permissions screen: it hands out the View given to its constructor and
 * exposes the injected PermissionsModel as the contract Model, both marked ActivityScope.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.PermissionsContract;
import com.calmeno.clb.mvp.model.PermissionsModel;

import dagger.Provides;

@dagger.Module
public class PermissionsModule {
    private PermissionsContract.View view;

    /**
     * 构建PermissionsModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public PermissionsModule(PermissionsContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    PermissionsContract.View providePermissionsView() {
        // A null view from the constructor surfaces as NullPointerException in the view factory.
        return this.view;
    }

    @ActivityScope
    @Provides
    PermissionsContract.Model providePermissionsModel(PermissionsModel model) {
        return model;
    }
}
