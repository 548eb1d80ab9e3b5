/*
 * Dagger component injecting MyXiaoYeBankCardManageActivity with MyXiaoYeBankCardManageModule's
 * and AppComponent's bindings; ActivityScope bindings live as long as each component instance that
 * is built for it.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.MyXiaoYeBankCardManageModule;
import com.calmeno.clb.mvp.ui.activity.MyXiaoYeBankCardManageActivity;

import dagger.Component;

@ActivityScope
@Component(modules = MyXiaoYeBankCardManageModule.class, dependencies = AppComponent.class)
public interface MyXiaoYeBankCardManageComponent {
    void inject(MyXiaoYeBankCardManageActivity activity);
}
