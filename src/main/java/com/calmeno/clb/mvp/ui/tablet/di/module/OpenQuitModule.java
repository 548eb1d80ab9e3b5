/*
 * Dagger module that hands a caller-supplied OpenQuitContract.View and an injected OpenQuitModel
 * to the OpenQuit presenter, each as its contract interface under activity scope.
 */
package com.calmeno.clb.mvp.ui.tablet.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.OpenQuitContract;
import com.calmeno.clb.mvp.ui.tablet.mvp.model.OpenQuitModel;

import dagger.Provides;

@dagger.Module
public class OpenQuitModule {
    private OpenQuitContract.View view;

    /**
     * 构建OpenQuitModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public OpenQuitModule(OpenQuitContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    OpenQuitContract.View provideOpenQuitView() {
        return this.view;
    }

    /**
     * Binds the concrete OpenQuitModel to the Model interface; Dagger builds the argument, so
     * nothing is created here.
     */
    @ActivityScope
    @Provides
    OpenQuitContract.Model provideOpenQuitModel(OpenQuitModel model) {
        return model;
    }
}
