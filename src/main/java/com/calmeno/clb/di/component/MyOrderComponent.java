/*
 * Dagger component injecting MyOrderActivity using MyOrderModule and AppComponent's bindings, with
 * ActivityScope bindings created once per built component instance and reused.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.MyOrderModule;
import com.calmeno.clb.mvp.ui.activity.MyOrderActivity;

import dagger.Component;

@ActivityScope
@Component(modules = MyOrderModule.class, dependencies = AppComponent.class)
public interface MyOrderComponent {
    void inject(MyOrderActivity activity);
}
