/*
 * Supplies the bank card management contract's view, captured at construction, and its
 * Dagger-built model to an activity-scoped component.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.MyXiaoYeBankCardManageContract;
import com.calmeno.clb.mvp.model.MyXiaoYeBankCardManageModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class MyXiaoYeBankCardManageModule {
    private MyXiaoYeBankCardManageContract.View view;

    /**
     * The view fixed here is what every injection of the View type receives.
     */
    public MyXiaoYeBankCardManageModule(MyXiaoYeBankCardManageContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MyXiaoYeBankCardManageContract.View provideMyXiaoYeBankCardManageView() {
        return this.view;
    }

    /**
     * Only upcasts, giving one model per component.
     */
    @ActivityScope
    @Provides
    MyXiaoYeBankCardManageContract.Model provideMyXiaoYeBankCardManageModel(MyXiaoYeBankCardManageModel model) {
        return model;
    }
}
