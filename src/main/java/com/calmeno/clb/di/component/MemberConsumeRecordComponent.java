/*
 * Injects MemberConsumeRecordActivity from MemberConsumeRecordModule and the bindings AppComponent
 * exposes.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.MemberConsumeRecordModule;
import com.calmeno.clb.mvp.ui.activity.MemberConsumeRecordActivity;

import dagger.Component;

/**
 * With no declared builder, Dagger generates one with setters for AppComponent and the module.
 */
@ActivityScope
@Component(modules = MemberConsumeRecordModule.class, dependencies = AppComponent.class)
public interface MemberConsumeRecordComponent {
    void inject(MemberConsumeRecordActivity activity);
}
