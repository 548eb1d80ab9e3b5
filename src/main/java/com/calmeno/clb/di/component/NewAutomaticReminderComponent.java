/*
 * Dagger component that injects NewAutomaticReminderActivity from NewAutomaticReminderModule and
 * AppComponent.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.NewAutomaticReminderModule;
import com.calmeno.clb.mvp.ui.activity.NewAutomaticReminderActivity;

import dagger.Component;

/**
 * des:关联ActivityComponent和NewAutomaticReminderActivity
 */
@ActivityScope
@Component(modules = NewAutomaticReminderModule.class, dependencies = AppComponent.class)
public interface NewAutomaticReminderComponent {
    /**
     * With no custom Builder, Dagger generates a default one that takes AppComponent, and no View
     * is bound by instance here.
     */
    void inject(NewAutomaticReminderActivity activity);
}
