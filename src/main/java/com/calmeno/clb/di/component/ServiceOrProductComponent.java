/*
 * Dagger component that injects ServiceOrProductFragment using ServiceOrProductModule plus
 * AppComponent's exposed bindings, under @ActivityScope.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.ServiceOrProductModule;
import com.calmeno.clb.mvp.ui.fragment.ServiceOrProductFragment;

import dagger.Component;

@ActivityScope
@Component(modules = ServiceOrProductModule.class, dependencies = AppComponent.class)
public interface ServiceOrProductComponent {
    void inject(ServiceOrProductFragment fragment);
}
