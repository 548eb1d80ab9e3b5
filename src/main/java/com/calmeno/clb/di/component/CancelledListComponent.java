/*
 * Dagger component injecting CancelledListActivity from CancelledListModule and AppComponent;
 * Dagger generates a builder with setters for both.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.CancelledListModule;
import com.calmeno.clb.mvp.ui.activity.CancelledListActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = CancelledListModule.class)
public interface CancelledListComponent {
    void inject(CancelledListActivity activity);
}
