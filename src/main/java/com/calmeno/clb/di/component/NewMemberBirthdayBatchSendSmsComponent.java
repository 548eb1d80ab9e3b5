/*
 * Dagger component that injects NewMemberBirthdayBatchSendSmsActivity from
 * NewMemberBirthdayBatchSendSmsModule and the bindings AppComponent exposes.
 */
package com.calmeno.clb.di.component;

import com.calmeno.clb.mvp.ui.activity.NewMemberBirthdayBatchSendSmsActivity;
import com.calmeno.clb.di.module.NewMemberBirthdayBatchSendSmsModule;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = NewMemberBirthdayBatchSendSmsModule.class, dependencies = AppComponent.class)
public interface NewMemberBirthdayBatchSendSmsComponent {
    void inject(NewMemberBirthdayBatchSendSmsActivity activity);
}
