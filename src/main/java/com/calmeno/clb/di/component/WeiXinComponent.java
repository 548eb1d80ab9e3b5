/*
 * Injects WeiXinActivity using WeiXinModule's bindings and the objects AppComponent exposes, all
 * in one activity-scoped graph.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.WeiXinModule;
import com.calmeno.clb.mvp.ui.activity.WeiXinActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = WeiXinModule.class)
public interface WeiXinComponent {
    void inject(WeiXinActivity activity);
}
