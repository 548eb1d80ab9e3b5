/*
 * Dagger component that injects a DanpinPromotionActivity using DanpinPromotionModule plus the
 * provision methods of AppComponent.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.DanpinPromotionModule;
import com.calmeno.clb.mvp.ui.activity.DanpinPromotionActivity;

import dagger.Component;

@ActivityScope
@Component(modules = DanpinPromotionModule.class, dependencies = AppComponent.class)
public interface DanpinPromotionComponent {
    /**
     * Bindings with a matching scope are shared within one built component.
     */
    void inject(DanpinPromotionActivity activity);
}
