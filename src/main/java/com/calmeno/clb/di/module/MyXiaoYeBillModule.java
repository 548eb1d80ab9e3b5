/*
 * Dagger module for the bill screen: it keeps the view given to its constructor and hands out the
 * injected MyXiaoYeBillModel as the contract's Model type.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.MyXiaoYeBillContract;
import com.calmeno.clb.mvp.model.MyXiaoYeBillModel;

import dagger.Provides;

@dagger.Module
public class MyXiaoYeBillModule {
    private MyXiaoYeBillContract.View view;

    /**
     * 构建MyXiaoYeBillModule时,将MyXiaoYeBillContract.View传入
     *
     * @param view
     */
    public MyXiaoYeBillModule(MyXiaoYeBillContract.View view) {
        // A null here is not rejected now; it fails later in
        // MyXiaoYeBillModule_ProvideMyXiaoYeBillViewFactory when the view is requested.
        this.view = view;
    }

    @ActivityScope
    @Provides
    MyXiaoYeBillContract.View provideMyXiaoYeBillView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    MyXiaoYeBillContract.Model provideMyXiaoYeBillModel(MyXiaoYeBillModel model) {
        return model;
    }
}
