/*
 * Dagger module for the StoreLand graph. It supplies the View given to its constructor, and it
 * supplies a Dagger-built StoreLandModel as the contract's Model.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.StoreLandContract;
import com.calmeno.clb.mvp.model.StoreLandModel;

import dagger.Provides;

@dagger.Module
public class StoreLandModule {
    /**
     * This field is set once and not checked for null; the View factory's null check is where a
     * missing View fails.
     */
    private StoreLandContract.View view;

    /**
     * 构建StoreLandModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public StoreLandModule(StoreLandContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    StoreLandContract.View provideStoreLandView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    StoreLandContract.Model provideStoreLandModel(StoreLandModel model) {
        return model;
    }
}
