/*
 * Holds the salesclerk screen's view from its constructor and offers it, along with the injected
 * SalesclerkModel, as the SalesclerkContract View and Model, both marked @ActivityScope.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.SalesclerkContract;
import com.calmeno.clb.mvp.model.SalesclerkModel;

import dagger.Provides;

@dagger.Module
public class SalesclerkModule {
    private SalesclerkContract.View view;

    /**
     * 构建SalesclerkModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public SalesclerkModule(SalesclerkContract.View view) {
        // No null check is done here; a null view only surfaces when the view factory requests it.
        this.view = view;
    }

    @ActivityScope
    @Provides
    SalesclerkContract.View provideSalesclerkView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    SalesclerkContract.Model provideSalesclerkModel(SalesclerkModel model) {
        return model;
    }
}
