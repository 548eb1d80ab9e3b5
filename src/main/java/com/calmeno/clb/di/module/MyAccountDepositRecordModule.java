/*
 * Dagger module for MyAccountDepositRecord that stores the View passed to its constructor. It
 * exposes the contract View and contract Model, the latter being the injected
 * MyAccountDepositRecordModel seen through its interface.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.MyAccountDepositRecordContract;
import com.calmeno.clb.mvp.model.MyAccountDepositRecordModel;

import dagger.Provides;

@dagger.Module
public class MyAccountDepositRecordModule {
    private MyAccountDepositRecordContract.View view;

    /**
     * 构建MyAccountDepositRecordModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public MyAccountDepositRecordModule(MyAccountDepositRecordContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MyAccountDepositRecordContract.View provideMyAccountDepositRecordView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    MyAccountDepositRecordContract.Model provideMyAccountDepositRecordModel(MyAccountDepositRecordModel model) {
        // With @ActivityScope, Dagger's component reuses one Model within each scoped component
        // instead of asking for a new MyAccountDepositRecordModel each time.
        return model;
    }
}
