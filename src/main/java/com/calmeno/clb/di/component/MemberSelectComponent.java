/*
 * Injects MemberSelectActivity from MemberSelectModule and the bindings AppComponent exposes.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.MemberSelectModule;
import com.calmeno.clb.mvp.ui.activity.MemberSelectActivity;

import dagger.Component;

/**
 * Dagger generates the builder, which takes AppComponent and, when Dagger cannot create the module
 * itself, the module instance.
 */
@ActivityScope
@Component(modules = MemberSelectModule.class, dependencies = AppComponent.class)
public interface MemberSelectComponent {
    void inject(MemberSelectActivity activity);
}
