/*
 * Holds the View implementation passed in at construction and hands it to Dagger as the contract's
 * View, alongside the injected NewAutomaticReminderModel as the contract's Model.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.NewAutomaticReminderContract;
import com.calmeno.clb.mvp.model.NewAutomaticReminderModel;

import dagger.Provides;

@dagger.Module
public class NewAutomaticReminderModule {
    /**
     * Set once by the constructor, and provideNewAutomaticReminderView returns this same object
     * each time it is called.
     */
    private NewAutomaticReminderContract.View view;

    /**
     * 构建NewAutomaticReminderModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public NewAutomaticReminderModule(NewAutomaticReminderContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    NewAutomaticReminderContract.View provideNewAutomaticReminderView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    NewAutomaticReminderContract.Model provideNewAutomaticReminderModel(NewAutomaticReminderModel model) {
        return model;
    }
}
