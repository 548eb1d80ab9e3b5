/*
 * Binds the passenger-or-business screen's view and model into a Dagger graph at activity scope.
 * The view is the object passed to the constructor, and the model contract is a
 * PassengerOrBusinessModel from the graph, returned as is.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.PassengerOrBusinessContract;
import com.calmeno.clb.mvp.model.PassengerOrBusinessModel;

import dagger.Provides;

@dagger.Module
public class PassengerOrBusinessModule {
    /**
     * Never reassigned; a null value surfaces as an exception in the view factory.
     */
    private PassengerOrBusinessContract.View view;

    /**
     * 构建PassengerOrBusinessModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public PassengerOrBusinessModule(PassengerOrBusinessContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    PassengerOrBusinessContract.View providePassengerOrBusinessView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    PassengerOrBusinessContract.Model providePassengerOrBusinessModel(PassengerOrBusinessModel model) {
        return model;
    }
}
