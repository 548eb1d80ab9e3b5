/*
 * Dagger module for the current-bill screen: it stores the view passed in at construction and
 * exposes the injected MyXiaoYeCurrentBillModel as the contract's Model.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.MyXiaoYeCurrentBillContract;
import com.calmeno.clb.mvp.model.MyXiaoYeCurrentBillModel;

import dagger.Provides;

@dagger.Module
public class MyXiaoYeCurrentBillModule {
    private MyXiaoYeCurrentBillContract.View view;

    /**
     * 构建MyXiaoYeCurrentBillModule时,将MyXiaoYeCurrentBillContract.View传入
     *
     * @param view
     */
    public MyXiaoYeCurrentBillModule(MyXiaoYeCurrentBillContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MyXiaoYeCurrentBillContract.View provideMyXiaoYeCurrentBillView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    MyXiaoYeCurrentBillContract.Model provideMyXiaoYeCurrentBillModel(MyXiaoYeCurrentBillModel model) {
        return model;
    }
}
