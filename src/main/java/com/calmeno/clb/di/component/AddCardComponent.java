/*
 * Dagger component injecting AddCardActivity; AddCardModule supplies screen bindings and
 * AppComponent, a required dependency, supplies application-wide ones.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.AddCardModule;
import com.calmeno.clb.mvp.ui.activity.AddCardActivity;

import dagger.Component;

@ActivityScope
@Component(modules = AddCardModule.class, dependencies = AppComponent.class)
public interface AddCardComponent {
    void inject(AddCardActivity activity);
}
