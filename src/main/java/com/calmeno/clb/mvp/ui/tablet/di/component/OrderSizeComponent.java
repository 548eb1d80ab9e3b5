/*
 * A Dagger graph that serves OrderSizeActivity from OrderSizeModule plus AppComponent's
 * provisions; an AppComponent must be supplied before build, and inject fills the activity.
 */
package com.calmeno.clb.mvp.ui.tablet.di.component;

import com.calmeno.clb.mvp.ui.tablet.di.module.OrderSizeModule;
import com.calmeno.clb.mvp.ui.tablet.mvp.ui.activity.OrderSizeActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = OrderSizeModule.class, dependencies = AppComponent.class)
public interface OrderSizeComponent {
    void inject(OrderSizeActivity activity);
}
