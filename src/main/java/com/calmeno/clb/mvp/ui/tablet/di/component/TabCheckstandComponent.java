/*
 * Dagger component, scoped to ActivityScope, that combines TabCheckstandModule with the bindings
 * AppComponent exposes and injects only TabCheckstandFragment.
 */
package com.calmeno.clb.mvp.ui.tablet.di.component;

import com.calmeno.clb.mvp.ui.tablet.di.module.TabCheckstandModule;
import com.calmeno.clb.mvp.ui.tablet.mvp.ui.fragment.TabCheckstandFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = TabCheckstandModule.class, dependencies = AppComponent.class)
public interface TabCheckstandComponent {
    void inject(TabCheckstandFragment fragment);
}
