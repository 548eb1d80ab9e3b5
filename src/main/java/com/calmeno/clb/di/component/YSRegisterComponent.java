/*
 * Injects YSRegisterActivity from YSRegisterModule and the objects AppComponent exposes, within a
 * single activity-scoped graph.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.YSRegisterModule;
import com.calmeno.clb.mvp.ui.activity.YSRegisterActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = YSRegisterModule.class)
public interface YSRegisterComponent {
    void inject(YSRegisterActivity activity);
}
