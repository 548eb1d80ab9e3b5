/*
 * A Dagger graph for OrderMennageFragment that combines OrderMennageModule with AppComponent's
 * provisions; the builder needs an AppComponent, and inject fills the fragment's annotated fields.
 */
package com.calmeno.clb.mvp.ui.tablet.di.component;

import com.calmeno.clb.mvp.ui.tablet.di.module.OrderMennageModule;
import com.calmeno.clb.mvp.ui.tablet.mvp.ui.fragment.OrderMennageFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = OrderMennageModule.class, dependencies = AppComponent.class)
public interface OrderMennageComponent {
    void inject(OrderMennageFragment fragment);
}
