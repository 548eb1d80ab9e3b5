/*
 * A Dagger graph for SalesStatementActivity that joins SalesStatementModule with AppComponent's
 * provisions; the builder needs an AppComponent, and inject fills the activity's annotated fields.
 */
package com.calmeno.clb.mvp.ui.tablet.di.component;

import com.calmeno.clb.mvp.ui.tablet.di.module.SalesStatementModule;
import com.calmeno.clb.mvp.ui.tablet.mvp.ui.activity.SalesStatementActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = SalesStatementModule.class, dependencies = AppComponent.class)
public interface SalesStatementComponent {
    void inject(SalesStatementActivity activity);
}
