/*
 * Dagger component that injects ServiceOrProductListFragment from ServiceOrProductListModule and
 * AppComponent, keeping @ActivityScope bindings once per component instance.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.ServiceOrProductListModule;
import com.calmeno.clb.mvp.ui.fragment.ServiceOrProductListFragment;

import dagger.Component;

@ActivityScope
@Component(modules = ServiceOrProductListModule.class, dependencies = AppComponent.class)
public interface ServiceOrProductListComponent {
    void inject(ServiceOrProductListFragment fragment);
}
