/*
 * inject is the component's single entry point: it fills PermissionsActivity's @Inject fields, and
 * only requests through the same component instance share ActivityScope bindings, so a fresh
 * component yields fresh scoped objects.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.PermissionsModule;
import com.calmeno.clb.mvp.ui.activity.PermissionsActivity;

import dagger.Component;

/**
 * Graph for PermissionsActivity, built from PermissionsModule plus what AppComponent exposes.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = PermissionsModule.class)
public interface PermissionsComponent {
    void inject(PermissionsActivity activity);
}
