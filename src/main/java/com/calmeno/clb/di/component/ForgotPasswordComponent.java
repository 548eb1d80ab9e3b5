/*
 * Builds ForgotPasswordActivity's dependency graph: inject() sets its @Inject fields from
 * ForgotPasswordModule plus the app-wide objects exported by AppComponent, within ActivityScope.
 */
package com.calmeno.clb.di.component;

import com.calmeno.clb.di.module.ForgotPasswordModule;
import com.calmeno.clb.mvp.ui.activity.ForgotPasswordActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = ForgotPasswordModule.class, dependencies = AppComponent.class)
public interface ForgotPasswordComponent {
    void inject(ForgotPasswordActivity activity);
}
