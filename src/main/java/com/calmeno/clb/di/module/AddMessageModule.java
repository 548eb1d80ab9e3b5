/*
 * Provides the AddMessage screen's View, taken from the constructor, and its Model, the injected
 * AddMessageModel exposed as the contract type. Both methods carry @ActivityScope, so Dagger keeps
 * one instance per scoped component.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.AddMessageContract;
import com.calmeno.clb.mvp.model.AddMessageModel;

import dagger.Provides;

@dagger.Module
public class AddMessageModule {
    /**
     * Only the constructor writes this field, so the module must be built with the view before the
     * component is assembled.
     */
    private AddMessageContract.View view;

    /**
     * 构建AddMessageModule时,将View的实现类传进来,这样就可以provide出去AddMessageView
     *
     * @param view
     */
    public AddMessageModule(AddMessageContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    AddMessageContract.View provideAddMessageView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    AddMessageContract.Model provideAddMessageModel(AddMessageModel model) {
        return model;
    }
}
