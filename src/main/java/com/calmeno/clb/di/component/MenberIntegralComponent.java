/*
 * Injects MenberIntegralFragment from MenberIntegralModule and the bindings AppComponent exposes.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.MenberIntegralModule;
import com.calmeno.clb.mvp.ui.fragment.MenberIntegralFragment;

import dagger.Component;

/**
 * Scoped module bindings are created once per built instance of this component.
 */
@ActivityScope
@Component(modules = MenberIntegralModule.class, dependencies = AppComponent.class)
public interface MenberIntegralComponent {
    void inject(MenberIntegralFragment fragment);
}
