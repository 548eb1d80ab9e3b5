/*
 * Dagger component that injects OrderDetailActivity from OrderDetailModule and AppComponent; with
 * no custom builder, Dagger generates the default one used to assemble it.
 */
package com.calmeno.clb.di.component;

import com.calmeno.clb.di.module.OrderDetailModule;
import com.calmeno.clb.mvp.ui.activity.OrderDetailActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = OrderDetailModule.class, dependencies = AppComponent.class)
public interface OrderDetailComponent {
    void inject(OrderDetailActivity activity);
}
