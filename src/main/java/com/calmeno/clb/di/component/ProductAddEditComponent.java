/*
 * Dagger component that injects ProductAddEditActivity from ProductAddEditModule and
 * AppComponent's exposed bindings; any binding scoped to @ActivityScope is created once per
 * component instance.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.ProductAddEditModule;
import com.calmeno.clb.mvp.ui.activity.ProductAddEditActivity;

import dagger.Component;

@ActivityScope
@Component(modules = ProductAddEditModule.class, dependencies = AppComponent.class)
public interface ProductAddEditComponent {
    void inject(ProductAddEditActivity activity);
}
