/*
 * Dagger component that fills MyXiaoYeCurrentBillActivity's injected fields from
 * MyXiaoYeCurrentBillModule and AppComponent, sharing ActivityScope bindings across one component
 * instance's lifetime rather than recreating them.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.MyXiaoYeCurrentBillModule;
import com.calmeno.clb.mvp.ui.activity.MyXiaoYeCurrentBillActivity;

import dagger.Component;

@ActivityScope
@Component(modules = MyXiaoYeCurrentBillModule.class, dependencies = AppComponent.class)
public interface MyXiaoYeCurrentBillComponent {
    void inject(MyXiaoYeCurrentBillActivity activity);
}
