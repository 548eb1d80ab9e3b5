/*
 * Dagger component injecting MyXiaoYeBillDetail1Activity from MyXiaoYeBillDetail1Module and
 * AppComponent's exposed bindings; ActivityScope bindings are cached for the lifetime of one built
 * component instance.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.MyXiaoYeBillDetail1Module;
import com.calmeno.clb.mvp.ui.activity.MyXiaoYeBillDetail1Activity;

import dagger.Component;

@ActivityScope
@Component(modules = MyXiaoYeBillDetail1Module.class, dependencies = AppComponent.class)
public interface MyXiaoYeBillDetail1Component {
    void inject(MyXiaoYeBillDetail1Activity activity);
}
