/*
 * Dagger component under @ActivityScope that injects RecycleActivity from RecycleModule and
 * AppComponent's exposed bindings.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.RecycleModule;
import com.calmeno.clb.mvp.ui.activity.RecycleActivity;

import dagger.Component;

@ActivityScope
@Component(modules = RecycleModule.class, dependencies = AppComponent.class)
public interface RecycleComponent {
    void inject(RecycleActivity activity);
}
