/*
 * A Dagger graph that serves SalesAmountActivity from SalesAmountModule plus AppComponent's
 * provisions; an AppComponent must be supplied before build, and inject fills the activity.
 */
package com.calmeno.clb.mvp.ui.tablet.di.component;

import com.calmeno.clb.mvp.ui.tablet.di.module.SalesAmountModule;
import com.calmeno.clb.mvp.ui.tablet.mvp.ui.activity.SalesAmountActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = SalesAmountModule.class, dependencies = AppComponent.class)
public interface SalesAmountComponent {
    void inject(SalesAmountActivity activity);
}
