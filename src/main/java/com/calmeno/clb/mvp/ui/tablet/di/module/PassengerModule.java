/*
 * Dagger module for the Passenger screen: it hands back the View given at construction and exposes
 * the injected PassengerModel as PassengerContract.Model, each under activity scope.
 */
package com.calmeno.clb.mvp.ui.tablet.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.PassengerContract;
import com.calmeno.clb.mvp.ui.tablet.mvp.model.PassengerModel;

import dagger.Provides;

@dagger.Module
public class PassengerModule {
    /**
     * Kept as given, null included; the view factory rejects null when it reads this.
     */
    private PassengerContract.View view;

    /**
     * 构建PassengerModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public PassengerModule(PassengerContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    PassengerContract.View providePassengerView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    PassengerContract.Model providePassengerModel(PassengerModel model) {
        return model;
    }
}
