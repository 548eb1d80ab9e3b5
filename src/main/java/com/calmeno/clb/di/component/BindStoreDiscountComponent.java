/*
 * Dagger component for BindStoreDiscountActivity with no custom builder, so Dagger generates one
 * with a setter for AppComponent and one for BindStoreDiscountModule.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.BindStoreDiscountModule;
import com.calmeno.clb.mvp.ui.activity.BindStoreDiscountActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = BindStoreDiscountModule.class)
public interface BindStoreDiscountComponent {
    void inject(BindStoreDiscountActivity activity);
}
