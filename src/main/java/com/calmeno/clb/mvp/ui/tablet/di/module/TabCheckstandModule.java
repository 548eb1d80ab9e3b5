/*
 * Provides the TabCheckstand View and Model to injection. It returns the View given to the
 * constructor and passes the injected TabCheckstandModel through as the contract's Model.
 */
package com.calmeno.clb.mvp.ui.tablet.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.TabCheckstandContract;
import com.calmeno.clb.mvp.ui.tablet.mvp.model.TabCheckstandModel;

import dagger.Provides;

@dagger.Module
public class TabCheckstandModule {
    private TabCheckstandContract.View view;

    /**
     * 构建TabCheckstandModule时,将View的实现类传进来,这样就可以提供View的实现类给Presenter
     *
     * @param view
     */
    public TabCheckstandModule(TabCheckstandContract.View view) {
        this.view = view;
    }


    @ActivityScope
    @Provides
    TabCheckstandContract.View provideTabCheckstandView() {
        return view;
    }

    /**
     * With the activity scope, one component hands out a single model instance.
     */
    @ActivityScope
    @Provides
    TabCheckstandContract.Model provideTabCheckstandModel(TabCheckstandModel model) {
        return model;
    }
}
