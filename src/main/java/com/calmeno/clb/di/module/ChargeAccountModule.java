/*
 * Binds the ChargeAccountContract View and Model in activity scope: the view is the instance
 * passed to the constructor and kept in a field, and the model is an injected ChargeAccountModel
 * returned unchanged as the contract type.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.ChargeAccountContract;
import com.calmeno.clb.mvp.model.ChargeAccountModel;

import dagger.Module;
import dagger.Provides;

@Module
public class ChargeAccountModule {
    private ChargeAccountContract.View view;

    /**
     * 构建ChargeAccountModule时,将View的实现类传进来,这样就可以提供View的实现类
     */
    public ChargeAccountModule(ChargeAccountContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ChargeAccountContract.View provideChargeAccountView() {
        return view;
    }

    @ActivityScope
    @Provides
    ChargeAccountContract.Model provideChargeAccountModel(ChargeAccountModel model) {
        return model;
    }
}
