/*
 * Dagger component that fills an EnterStoreFragment's @Inject members from EnterStoreModule and
 * AppComponent's exposed bindings.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.EnterStoreModule;
import com.calmeno.clb.mvp.ui.fragment.EnterStoreFragment;

import dagger.Component;

@ActivityScope
@Component(modules = EnterStoreModule.class, dependencies = AppComponent.class)
public interface EnterStoreComponent {
    /**
     * Works only after the generated builder has been given an AppComponent.
     */
    void inject(EnterStoreFragment enterStoreFragment);
}
