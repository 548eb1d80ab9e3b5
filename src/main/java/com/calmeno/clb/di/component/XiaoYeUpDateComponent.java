/*
 * Injects XiaoYeUpDateActivity from XiaoYeUpDateModule plus the objects AppComponent exposes; a
 * module binding cannot reach anything AppComponent leaves unexposed.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.XiaoYeUpDateModule;
import com.calmeno.clb.mvp.ui.activity.XiaoYeUpDateActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = XiaoYeUpDateModule.class)
public interface XiaoYeUpDateComponent {
    void inject(XiaoYeUpDateActivity activity);
}
