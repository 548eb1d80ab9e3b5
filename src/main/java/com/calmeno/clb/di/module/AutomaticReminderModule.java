/*
 * Dagger module for AutomaticReminderContract that offers the View given to its constructor and
 * exposes an injected AutomaticReminderModel under the Model contract.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.AutomaticReminderContract;
import com.calmeno.clb.mvp.model.AutomaticReminderModel;

import dagger.Provides;

@dagger.Module
public class AutomaticReminderModule {
    private AutomaticReminderContract.View view;

    /**
     * 构建AutomaticReminderModule时,将View的实现类传进来,这样就可以提供View的实现类给@Provides修饰的方法
     *
     * @param view
     */
    public AutomaticReminderModule(AutomaticReminderContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    AutomaticReminderContract.View provideAutomaticReminderView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    AutomaticReminderContract.Model provideAutomaticReminderModel(AutomaticReminderModel model) {
        // Returned unchanged: Dagger builds the model, and this method only narrows its type to
        // the contract.
        return model;
    }
}
