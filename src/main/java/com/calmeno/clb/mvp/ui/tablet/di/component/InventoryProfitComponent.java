/*
 * A Dagger graph for InventoryProfitActivity that joins InventoryProfitModule with AppComponent's
 * provisions; the builder needs an AppComponent, and inject fills the activity's annotated fields.
 */
package com.calmeno.clb.mvp.ui.tablet.di.component;

import com.calmeno.clb.mvp.ui.tablet.di.module.InventoryProfitModule;
import com.calmeno.clb.mvp.ui.tablet.mvp.ui.activity.InventoryProfitActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = InventoryProfitModule.class, dependencies = AppComponent.class)
public interface InventoryProfitComponent {
    void inject(InventoryProfitActivity activity);
}
