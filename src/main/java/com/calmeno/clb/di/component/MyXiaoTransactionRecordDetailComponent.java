/*
 * Dagger graph for MyXiaoTransactionRecordDetailActivity in which
 * MyXiaoTransactionRecordDetailModule supplies page bindings and AppComponent supplies app-wide
 * ones; ActivityScope bindings are made once per component instance built and shared.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.MyXiaoTransactionRecordDetailModule;
import com.calmeno.clb.mvp.ui.activity.MyXiaoTransactionRecordDetailActivity;

import dagger.Component;

@ActivityScope
@Component(modules = MyXiaoTransactionRecordDetailModule.class, dependencies = AppComponent.class)
public interface MyXiaoTransactionRecordDetailComponent {
    void inject(MyXiaoTransactionRecordDetailActivity activity);
}
