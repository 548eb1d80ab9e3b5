/*
 * Gives Dagger two bindings: the view passed in at construction, as ExpellingRecordContract.View,
 * and an injected ExpellingRecordModel, as the contract's Model. This lets a presenter receive
 * both, so the module must be built with a view before the component is built.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.ExpellingRecordContract;
import com.calmeno.clb.mvp.model.ExpellingRecordModel;

import dagger.Provides;

@dagger.Module
public class ExpellingRecordModule {
    /**
     * Returned unchanged by provideExpellingRecordView. A null passed in here only fails when the
     * view factory's null check runs.
     */
    private ExpellingRecordContract.View view;

    /**
     * 构建ExpellingRecordModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public ExpellingRecordModule(ExpellingRecordContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ExpellingRecordContract.View provideExpellingRecordView() {
        return this.view;
    }


    /**
     * Exposes the concrete model as the contract interface. Activity scope makes a component of
     * that scope reuse the first model it gets.
     */
    @ActivityScope
    @Provides
    ExpellingRecordContract.Model provideExpellingRecordModel(ExpellingRecordModel model) {
        return model;
    }
}
