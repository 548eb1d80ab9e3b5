/*
 * Graph for FosterDetailsActivity: inject() sets its fields from FosterDetailsModule bindings and
 * whatever AppComponent makes available, under ActivityScope.
 */
package com.calmeno.clb.di.component;

import com.calmeno.clb.di.module.FosterDetailsModule;
import com.calmeno.clb.mvp.ui.activity.FosterDetailsActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = FosterDetailsModule.class, dependencies = AppComponent.class)
public interface FosterDetailsComponent {
    void inject(FosterDetailsActivity activity);
}
