/*
 * Injects InventoryPDActivity through a graph built from InventoryPDModule plus the AppComponent
 * dependency, caching ActivityScope bindings for as long as the component instance lives.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.InventoryPDModule;
import com.calmeno.clb.mvp.ui.activity.InventoryPDActivity;

import dagger.Component;

@ActivityScope
@Component(modules = InventoryPDModule.class, dependencies = AppComponent.class)
public interface InventoryPDComponent {
    void inject(InventoryPDActivity activity);
}
