/*
 * Dagger component that injects ClerkAddActivity from ClerkAddModule and AppComponent's exposed
 * bindings.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.ClerkAddModule;
import com.calmeno.clb.mvp.ui.activity.ClerkAddActivity;

import dagger.Component;

/**
 * ActivityScope bindings are kept once per component instance.
 */
@ActivityScope
@Component(modules = ClerkAddModule.class,dependencies = AppComponent.class)
public interface ClerkAddComponent {
    void inject(ClerkAddActivity activity);
}
