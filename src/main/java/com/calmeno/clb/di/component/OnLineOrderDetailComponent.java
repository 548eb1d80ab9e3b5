/*
 * Dagger component injecting OnLineOrderDetailActivity from OnLineOrderDetailModule and
 * AppComponent; it declares no custom builder and binds no view instance, so Dagger's default
 * builder is used.
 */
package com.calmeno.clb.di.component;

import com.calmeno.clb.di.module.OnLineOrderDetailModule;
import com.calmeno.clb.mvp.ui.activity.OnLineOrderDetailActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = OnLineOrderDetailModule.class, dependencies = AppComponent.class)
public interface OnLineOrderDetailComponent {
    void inject(OnLineOrderDetailActivity activity);
}
