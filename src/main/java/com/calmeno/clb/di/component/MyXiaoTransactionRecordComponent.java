/*
 * Dagger component that fills MyXiaoTransactionRecordActivity's injected fields from
 * MyXiaoTransactionRecordModule and AppComponent; each ActivityScope binding is created once per
 * built component instance and reused.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.MyXiaoTransactionRecordModule;
import com.calmeno.clb.mvp.ui.activity.MyXiaoTransactionRecordActivity;

import dagger.Component;

@ActivityScope
@Component(modules = MyXiaoTransactionRecordModule.class, dependencies = AppComponent.class)
public interface MyXiaoTransactionRecordComponent {
    void inject(MyXiaoTransactionRecordActivity activity);
}
