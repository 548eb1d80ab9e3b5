/*
 * Dagger module for the EnterStore screen: it keeps the View given to its constructor and provides
 * it, along with the injected EnterStoreModel retyped as the contract's Model, both at activity
 * scope.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.EnterStoreContract;
import com.calmeno.clb.mvp.model.EnterStoreModel;

import dagger.Module;
import dagger.Provides;

@Module
public class EnterStoreModule {
    private EnterStoreContract.View view;

    /**
     * 构建EnterStoreModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public EnterStoreModule(EnterStoreContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    EnterStoreContract.View provideEnterStoreView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    EnterStoreContract.Model provideEnterStoreModel(EnterStoreModel model) {
        return model;
    }




}
