/*
 * Dagger component that injects NewPetBirthdayBatchSendSmsActivityActivity from
 * NewPetBirthdayBatchSendSmsActivityModule and the bindings AppComponent exposes.
 */
package com.calmeno.clb.di.component;

import com.calmeno.clb.mvp.ui.activity.NewPetBirthdayBatchSendSmsActivityActivity;
import com.calmeno.clb.di.module.NewPetBirthdayBatchSendSmsActivityModule;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = NewPetBirthdayBatchSendSmsActivityModule.class, dependencies = AppComponent.class)
public interface NewPetBirthdayBatchSendSmsActivityComponent {
    void inject(NewPetBirthdayBatchSendSmsActivityActivity activity);
}
