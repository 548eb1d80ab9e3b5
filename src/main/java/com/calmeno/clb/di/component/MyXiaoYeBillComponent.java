/*
 * Dagger component that injects MyXiaoYeBillActivity from MyXiaoYeBillModule and AppComponent,
 * creating each ActivityScope binding once per component instance and sharing it.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.MyXiaoYeBillModule;
import com.calmeno.clb.mvp.ui.activity.MyXiaoYeBillActivity;

import dagger.Component;

@ActivityScope
@Component(modules = MyXiaoYeBillModule.class, dependencies = AppComponent.class)
public interface MyXiaoYeBillComponent {
    void inject(MyXiaoYeBillActivity activity);
}
