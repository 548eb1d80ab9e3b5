/*
 * Dagger component that fills the injected fields of JoinDateFragment using JoinDateModule and the
 * AppComponent dependency, under ActivityScope.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.JoinDateModule;
import com.calmeno.clb.mvp.ui.fragment.JoinDateFragment;

import dagger.Component;

@ActivityScope
@Component(modules = JoinDateModule.class, dependencies = AppComponent.class)
public interface JoinDateComponent {
    void inject(JoinDateFragment fragment);
}
