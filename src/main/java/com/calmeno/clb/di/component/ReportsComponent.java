/*
 * Dagger component that injects ReportsActivity, with bindings from ReportsModule plus whatever
 * AppComponent exposes.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.ReportsModule;
import com.calmeno.clb.mvp.ui.activity.ReportsActivity;

import dagger.Component;

@ActivityScope
@Component(modules = ReportsModule.class, dependencies = AppComponent.class)
public interface ReportsComponent {
    void inject(ReportsActivity activity);
}
