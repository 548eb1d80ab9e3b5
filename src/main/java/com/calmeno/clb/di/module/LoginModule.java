/*
 * Supplies the login contract's view and model to an activity-scoped Dagger component; the view
 * arrives through the constructor.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.LoginContract;
import com.calmeno.clb.mvp.model.LoginModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class LoginModule {
    private LoginContract.View view;

    public LoginModule(LoginContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    LoginContract.View provideLoginView() {
        return this.view;
    }

    /**
     * Only upcasts; Dagger creates LoginModel through its own binding first.
     */
    @ActivityScope
    @Provides
    LoginContract.Model provideLoginModel(LoginModel model) {
        return model;
    }
}
