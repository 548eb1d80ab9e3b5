/*
 * Holds the view of the second sales-statistics screen, passed in at construction. It exposes that
 * view and the injected SalesStatisticsActivity2Model as the contract's View and Model. Both
 * bindings are marked @ActivityScope.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.SalesStatisticsActivity2Contract;
import com.calmeno.clb.mvp.model.SalesStatisticsActivity2Model;

import dagger.Provides;

@dagger.Module
public class SalesStatisticsActivity2Module {
    private SalesStatisticsActivity2Contract.View view;

    /**
     * 构建SalesStatisticsActivity2Module时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public SalesStatisticsActivity2Module(SalesStatisticsActivity2Contract.View view) {
        // Not checked for null here; a null view shows up only when the view factory asks the
        // module for it.
        this.view = view;
    }

    @ActivityScope
    @Provides
    SalesStatisticsActivity2Contract.View provideSalesStatisticsActivity2View() {
        return this.view;
    }

    @ActivityScope
    @Provides
    SalesStatisticsActivity2Contract.Model provideSalesStatisticsActivity2Model(SalesStatisticsActivity2Model model) {
        // Returns the Dagger-built model unchanged, typed as the contract interface.
        return model;
    }
}
