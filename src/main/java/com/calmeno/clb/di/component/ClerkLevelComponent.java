/*
 * Dagger component that fills ClerkLevelActivity's injected members from ClerkLevelModule and
 * AppComponent.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.ClerkLevelModule;
import com.calmeno.clb.mvp.ui.activity.ClerkLevelActivity;

import dagger.Component;

/**
 * Dagger's generated default builder requires the AppComponent before build.
 */
@ActivityScope
@Component(modules = ClerkLevelModule.class,dependencies = AppComponent.class)
public interface ClerkLevelComponent {
    void inject(ClerkLevelActivity activity);
}
