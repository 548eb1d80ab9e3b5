/*
 * Dagger component that wires NewIntegralSetUpActivity from NewIntegralSetUpModule plus the
 * bindings AppComponent exposes, under ActivityScope.
 */
package com.calmeno.clb.di.component;

import com.calmeno.clb.mvp.ui.activity.NewIntegralSetUpActivity;
import com.calmeno.clb.di.module.NewIntegralSetUpModule;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = NewIntegralSetUpModule.class, dependencies = AppComponent.class)
public interface NewIntegralSetUpComponent {
    void inject(NewIntegralSetUpActivity activity);
}
