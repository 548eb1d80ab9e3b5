/*
 * Dagger component that injects NewInactiveUsersDetailsActivity from NewInactiveUsersDetailsModule
 * plus the bindings AppComponent exposes, scoped to ActivityScope.
 */
package com.calmeno.clb.di.component;

import com.calmeno.clb.mvp.ui.activity.NewInactiveUsersDetailsActivity;
import com.calmeno.clb.di.module.NewInactiveUsersDetailsModule;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = NewInactiveUsersDetailsModule.class, dependencies = AppComponent.class)
public interface NewInactiveUsersDetailsComponent {
    void inject(NewInactiveUsersDetailsActivity activity);
}
