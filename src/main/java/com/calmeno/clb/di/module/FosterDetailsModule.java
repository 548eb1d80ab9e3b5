/*
 * Gives Dagger two bindings: a FosterDetailsContract.View passed to the constructor and an
 * injected FosterDetailsModel as the contract's Model. A presenter can then receive both after the
 * module has been built with its view.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.FosterDetailsContract;
import com.calmeno.clb.mvp.model.FosterDetailsModel;

import dagger.Provides;

@dagger.Module
public class FosterDetailsModule {
    /**
     * Returned as is by provideFosterDetailsView. A null here fails only at the factory's null
     * check.
     */
    private FosterDetailsContract.View view;

    /**
     * 构建FosterDetailsModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public FosterDetailsModule(FosterDetailsContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    FosterDetailsContract.View provideFosterDetailsView() {
        return this.view;
    }


    /**
     * Activity scope makes a component of that scope keep the first model it gets.
     */
    @ActivityScope
    @Provides
    FosterDetailsContract.Model provideFosterDetailsModel(FosterDetailsModel model) {
        return model;
    }
}
