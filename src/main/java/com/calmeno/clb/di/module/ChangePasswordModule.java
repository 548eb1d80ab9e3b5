/*
 * Binds the ChangePasswordContract View and Model in activity scope: the view is the instance
 * handed to the constructor, and the model is an injected ChangePasswordModel returned unchanged
 * as the contract type.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.ChangePasswordContract;
import com.calmeno.clb.mvp.model.ChangePasswordModel;

import dagger.Module;
import dagger.Provides;

@Module
public class ChangePasswordModule {
    private ChangePasswordContract.View view;

    /**
     * 构建ChangePasswordModule时,将View的实现类传进来,这样就可以提供View的实现类
     */
    public ChangePasswordModule(ChangePasswordContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ChangePasswordContract.View provideChangePasswordView() {
        return view;
    }

    @ActivityScope
    @Provides
    ChangePasswordContract.Model provideChangePasswordModel(ChangePasswordModel model) {
        return model;
    }
}
