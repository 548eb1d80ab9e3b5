/*
 * Dagger module for the white-bar screen: it keeps the view from its constructor and binds the
 * injected MyXiaoYeWhiteBarModel to the contract's Model type.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.MyXiaoYeWhiteBarContract;
import com.calmeno.clb.mvp.model.MyXiaoYeWhiteBarModel;

import dagger.Provides;

@dagger.Module
public class MyXiaoYeWhiteBarModule {
    private MyXiaoYeWhiteBarContract.View view;

    /**
     * 构建MyXiaoYeWhiteBarModule时,将MyXiaoYeWhiteBarContract.View传入
     *
     * @param view
     */
    public MyXiaoYeWhiteBarModule(MyXiaoYeWhiteBarContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MyXiaoYeWhiteBarContract.View provideMyXiaoYeWhiteBarView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    MyXiaoYeWhiteBarContract.Model provideMyXiaoYeWhiteBarModel(MyXiaoYeWhiteBarModel model) {
        return model;
    }
}
