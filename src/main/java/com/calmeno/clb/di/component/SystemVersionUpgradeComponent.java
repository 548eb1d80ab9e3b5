/*
 * Declares the Dagger graph that injects the system version-upgrade activity, combining its module
 * with bindings AppComponent exposes under activity scope.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.SystemVersionUpgradeModule;
import com.calmeno.clb.mvp.ui.activity.SystemVersionUpgradeActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = SystemVersionUpgradeModule.class)
public interface SystemVersionUpgradeComponent {
    /**
     * Fills the activity's injected fields; unsatisfied ones stop compilation.
     */
    void inject(SystemVersionUpgradeActivity activity);
}
