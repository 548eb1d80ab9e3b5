/*
 * Dagger component injecting OrderManagementFragment from OrderManagementModule and AppComponent
 * under ActivityScope; it binds no view and uses Dagger's default generated builder.
 */
package com.calmeno.clb.di.component;

import com.calmeno.clb.di.module.OrderManagementModule;
import com.calmeno.clb.mvp.ui.fragment.OrderManagementFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = OrderManagementModule.class, dependencies = AppComponent.class)
public interface OrderManagementComponent {
    void inject(OrderManagementFragment fragment);
}
