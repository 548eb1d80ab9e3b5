/*
 * Dagger component that injects InventoryActivity from InventoryModule and from what AppComponent
 * exposes, keeping one instance of each ActivityScope binding per component.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.InventoryModule;
import com.calmeno.clb.mvp.ui.activity.InventoryActivity;

import dagger.Component;

@ActivityScope
@Component(modules = InventoryModule.class, dependencies = AppComponent.class)
public interface InventoryComponent {
    void inject(InventoryActivity activity);
}
