/*
 * Dagger component injecting AddEditHuoTiActivity; the generated default builder needs the
 * AppComponent dependency, while AddEditHuoTiModule provides the screen's own bindings.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.AddEditHuoTiModule;
import com.calmeno.clb.mvp.ui.activity.AddEditHuoTiActivity;

import dagger.Component;

@ActivityScope
@Component(modules = AddEditHuoTiModule.class, dependencies = AppComponent.class)
public interface AddEditHuoTiComponent {
    void inject(AddEditHuoTiActivity activity);

}
