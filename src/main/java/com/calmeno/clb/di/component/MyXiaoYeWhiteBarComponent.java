/*
 * Dagger component injecting MyXiaoYeWhiteBarActivity using MyXiaoYeWhiteBarModule and
 * AppComponent; each ActivityScope binding is created once per built component instance and then
 * reused for later requests.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.MyXiaoYeWhiteBarModule;
import com.calmeno.clb.mvp.ui.activity.MyXiaoYeWhiteBarActivity;

import dagger.Component;

@ActivityScope
@Component(modules = MyXiaoYeWhiteBarModule.class, dependencies = AppComponent.class)
public interface MyXiaoYeWhiteBarComponent {
    void inject(MyXiaoYeWhiteBarActivity activity);
}
