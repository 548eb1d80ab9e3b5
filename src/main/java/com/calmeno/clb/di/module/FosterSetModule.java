/*
 * Supplies the FosterSet screen's Dagger bindings. The View passed to the constructor is handed
 * out as it is. The injected FosterSetModel is returned as the contract Model. Both bindings carry
 * ActivityScope, so they follow the lifetime of the component that uses that scope.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.FosterSetContract;
import com.calmeno.clb.mvp.model.FosterSetModel;

import dagger.Module;
import dagger.Provides;

@Module
public class FosterSetModule {
    private FosterSetContract.View view;

    /**
     * 构建FosterSetModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public FosterSetModule(FosterSetContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    FosterSetContract.View provideFosterSetView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    FosterSetContract.Model provideFosterSetModel(FosterSetModel model) {
        return model;
    }


}
