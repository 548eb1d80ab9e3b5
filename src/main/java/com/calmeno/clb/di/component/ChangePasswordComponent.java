/*
 * Dagger component for ChangePasswordActivity, combining ChangePasswordModule with the bindings
 * AppComponent exposes through a Dagger-generated builder.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.ChangePasswordModule;
import com.calmeno.clb.mvp.ui.activity.ChangePasswordActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ChangePasswordModule.class)
public interface ChangePasswordComponent {
    void inject(ChangePasswordActivity activity);
}
