/*
 * A Dagger graph for PurchasingAnalysisActivity that joins PurchasingAnalysisModule with
 * AppComponent's provisions; the builder needs an AppComponent, and inject fills the activity's
 * annotated fields.
 */
package com.calmeno.clb.mvp.ui.tablet.di.component;

import com.calmeno.clb.mvp.ui.tablet.di.module.PurchasingAnalysisModule;
import com.calmeno.clb.mvp.ui.tablet.mvp.ui.activity.PurchasingAnalysisActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = PurchasingAnalysisModule.class, dependencies = AppComponent.class)
public interface PurchasingAnalysisComponent {
    void inject(PurchasingAnalysisActivity activity);
}
