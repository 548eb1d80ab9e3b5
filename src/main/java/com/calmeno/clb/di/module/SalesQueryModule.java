/*
 * Stores the sales-query screen's view from its constructor and offers it, together with the
 * injected SalesQueryModel, as the SalesQueryContract View and Model under @ActivityScope.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.SalesQueryContract;
import com.calmeno.clb.mvp.model.SalesQueryModel;

import dagger.Provides;

@dagger.Module
public class SalesQueryModule {
    private SalesQueryContract.View view;

    /**
     * 构建SalesQueryModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public SalesQueryModule(SalesQueryContract.View view) {
        // Stored without a check; a null view is only reported when the view factory calls
        // provideSalesQueryView.
        this.view = view;
    }

    @ActivityScope
    @Provides
    SalesQueryContract.View provideSalesQueryView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    SalesQueryContract.Model provideSalesQueryModel(SalesQueryModel model) {
        return model;
    }
}
