/*
 * Dagger component that injects MyOrderDetailActivity from MyOrderDetailModule and AppComponent,
 * sharing each ActivityScope binding across the lifetime of one built component instance.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.MyOrderDetailModule;
import com.calmeno.clb.mvp.ui.activity.MyOrderDetailActivity;

import dagger.Component;

@ActivityScope
@Component(modules = MyOrderDetailModule.class, dependencies = AppComponent.class)
public interface MyOrderDetailComponent {
    void inject(MyOrderDetailActivity activity);
}
