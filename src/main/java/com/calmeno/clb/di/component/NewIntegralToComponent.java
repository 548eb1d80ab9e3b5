/*
 * Fragment-scoped Dagger component that injects NewIntegralToFragment from NewIntegralToModule and
 * AppComponent.
 */
package com.calmeno.clb.di.component;

import com.calmeno.clb.mvp.ui.fragment.NewIntegralToFragment;
import com.calmeno.clb.di.module.NewIntegralToModule;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(modules = NewIntegralToModule.class, dependencies = AppComponent.class)
public interface NewIntegralToComponent {
    void inject(NewIntegralToFragment fragment);
}
