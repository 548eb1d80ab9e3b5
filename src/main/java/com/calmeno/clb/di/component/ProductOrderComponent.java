/*
 * Dagger component for ProductOrderActivity; its generated builder needs an AppComponent instance,
 * whose exposed bindings supplement those declared in ProductOrderModule.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.ProductOrderModule;
import com.calmeno.clb.mvp.ui.activity.ProductOrderActivity;

import dagger.Component;

@ActivityScope
@Component(modules = ProductOrderModule.class, dependencies = AppComponent.class)
public interface ProductOrderComponent {
    void inject(ProductOrderActivity activity);
}
