/*
 * A Dagger graph built from InventoryStatisticsModule and AppComponent's provisions that serves
 * both an activity and a fragment; an AppComponent must be supplied before build.
 */
package com.calmeno.clb.mvp.ui.tablet.di.component;

import com.calmeno.clb.mvp.ui.tablet.di.module.InventoryStatisticsModule;
import com.calmeno.clb.mvp.ui.tablet.mvp.ui.activity.InventoryStatisticsActivity;
import com.calmeno.clb.mvp.ui.tablet.mvp.ui.fragment.InventoryStatisticsFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = InventoryStatisticsModule.class, dependencies = AppComponent.class)
public interface InventoryStatisticsComponent {
    /**
     * Within one built component, ActivityScope bindings exist once, so the activity and the
     * fragment injected from the same instance share them.
     */
    void inject(InventoryStatisticsActivity activity);
    void inject(InventoryStatisticsFragment fragment);
}
