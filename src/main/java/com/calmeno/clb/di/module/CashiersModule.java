/*
 * Binds the CashiersContract View and Model in activity scope: the view is whatever the
 * constructor received, and the model is the injected CashiersModel returned unchanged as its
 * contract type.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.CashiersContract;
import com.calmeno.clb.mvp.model.CashiersModel;

import dagger.Module;
import dagger.Provides;

@Module
public class CashiersModule {
    private CashiersContract.View view;

    /**
     * 构建CashiersModule时,将View的实现类传进来,这样就可以提供View的实现类
     */
    public CashiersModule(CashiersContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CashiersContract.View provideCashiersView() {
        return view;
    }

    @ActivityScope
    @Provides
    CashiersContract.Model provideCashiersModel(CashiersModel model) {
        return model;
    }
}
