/*
 * Dagger component that injects SetActivityActivity's @Inject members using SetActivityModule and
 * AppComponent's exposed bindings.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.SetActivityModule;
import com.calmeno.clb.mvp.ui.activity.SetActivityActivity;

import dagger.Component;

@ActivityScope
@Component(modules = SetActivityModule.class, dependencies = AppComponent.class)
public interface SetActivityComponent {
    void inject(SetActivityActivity activity);
}
