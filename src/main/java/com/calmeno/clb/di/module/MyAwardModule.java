/*
 * Dagger module for MyAward that keeps the View from its constructor. It binds the contract View
 * to that object and the contract Model to the injected MyAwardModel.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.MyAwardContract;
import com.calmeno.clb.mvp.model.MyAwardModel;

import dagger.Provides;

@dagger.Module
public class MyAwardModule {
    private MyAwardContract.View view;

    /**
     * 构建MyAwardModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public MyAwardModule(MyAwardContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MyAwardContract.View provideMyAwardView() {
        // Hands back the stored field untouched; if it is null, the view factory's null check
        // throws.
        return this.view;
    }

    @ActivityScope
    @Provides
    MyAwardContract.Model provideMyAwardModel(MyAwardModel model) {
        return model;
    }
}
