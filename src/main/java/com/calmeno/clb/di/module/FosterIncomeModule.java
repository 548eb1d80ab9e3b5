/*
 * Gives Dagger two bindings: the FosterIncomeContract.View given at construction and an injected
 * FosterIncomeModel as the contract's Model. A presenter can then receive both once the module has
 * been built with its view.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.FosterIncomeContract;
import com.calmeno.clb.mvp.model.FosterIncomeModel;

import dagger.Provides;

@dagger.Module
public class FosterIncomeModule {
    /**
     * Returned unchanged by provideFosterIncomeView. A null is caught only by the factory's check.
     */
    private FosterIncomeContract.View view;

    /**
     * 构建FosterIncomeModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public FosterIncomeModule(FosterIncomeContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    FosterIncomeContract.View provideFosterIncomeView() {
        return this.view;
    }


    /**
     * Activity scope lets a component of that scope reuse the first model it gets.
     */
    @ActivityScope
    @Provides
    FosterIncomeContract.Model provideFosterIncomeModel(FosterIncomeModel model) {
        return model;
    }
}
