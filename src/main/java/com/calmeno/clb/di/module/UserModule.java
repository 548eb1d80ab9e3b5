/*
 * Dagger module for an activity-scoped component that returns the view captured at construction
 * and the user model under the contract interface.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.UserContract;
import com.calmeno.clb.mvp.model.UserModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class UserModule {
    private UserContract.View view;

    public UserModule(UserContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    UserContract.View provideUserView() {
        return this.view;
    }

    /**
     * The model instance is cached for the component's lifetime.
     */
    @ActivityScope
    @Provides
    UserContract.Model provideUserModel(UserModel model) {
        return model;
    }
}
