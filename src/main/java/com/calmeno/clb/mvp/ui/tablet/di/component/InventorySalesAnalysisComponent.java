/*
 * A Dagger graph for InventorySalesAnalysisActivity that joins InventorySalesAnalysisModule with
 * AppComponent's provisions; an AppComponent must be supplied before build, and inject fills the
 * activity's annotated fields.
 */
package com.calmeno.clb.mvp.ui.tablet.di.component;

import com.calmeno.clb.mvp.ui.tablet.di.module.InventorySalesAnalysisModule;
import com.calmeno.clb.mvp.ui.tablet.mvp.ui.activity.InventorySalesAnalysisActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = InventorySalesAnalysisModule.class, dependencies = AppComponent.class)
public interface InventorySalesAnalysisComponent {
    void inject(InventorySalesAnalysisActivity activity);
}
