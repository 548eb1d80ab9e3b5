/*
 * Dagger component for AutomaticReminderActivity: AutomaticReminderModule plus the AppComponent
 * dependency supply what inject writes into the activity's @Inject members, under @ActivityScope.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.AutomaticReminderModule;
import com.calmeno.clb.mvp.ui.activity.AutomaticReminderActivity;

import dagger.Component;

@ActivityScope
@Component(modules = AutomaticReminderModule.class, dependencies = AppComponent.class)
public interface AutomaticReminderComponent {
    void inject(AutomaticReminderActivity activity);
}
