/*
 * Dagger component that injects InventoryAllotActivity from InventoryAllotModule plus the
 * dependencies AppComponent makes available.
 */
package com.calmeno.clb.di.component;

import com.calmeno.clb.di.module.InventoryAllotModule;
import com.calmeno.clb.mvp.ui.activity.InventoryAllotActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = InventoryAllotModule.class, dependencies = AppComponent.class)
public interface InventoryAllotComponent {
    void inject(InventoryAllotActivity activity);
}
