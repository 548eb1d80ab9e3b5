/*
 * Dagger component under @ActivityScope that fills PromotionActivity's injected fields from
 * PromotionModule together with AppComponent's exposed bindings.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.PromotionModule;
import com.calmeno.clb.mvp.ui.activity.PromotionActivity;

import dagger.Component;

@ActivityScope
@Component(modules = PromotionModule.class, dependencies = AppComponent.class)
public interface PromotionComponent {
    void inject(PromotionActivity activity);
}
