/*
 * Dagger component that injects ClerkManageActivity, combining ClerkManageModule with the bindings
 * AppComponent exposes.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.ClerkManageModule;
import com.calmeno.clb.mvp.ui.activity.ClerkManageActivity;

import dagger.Component;

@ActivityScope
@Component(modules = ClerkManageModule.class,dependencies = AppComponent.class)
public interface ClerkManageComponent {
    /**
     * Injected members are set here, so the activity must call this before using them.
     */
    void inject(ClerkManageActivity activity);
}
