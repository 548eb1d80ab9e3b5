/*
 * Injects ZooidPetFuBaoRegisterFragment in an activity-scoped graph; bindings from
 * ZooidPetFuBaoRegisterModule scoped that way live as long as the built component, alongside what
 * AppComponent exposes.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.ZooidPetFuBaoRegisterModule;
import com.calmeno.clb.mvp.ui.fragment.ZooidPetFuBaoRegisterFragment;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ZooidPetFuBaoRegisterModule.class)
public interface ZooidPetFuBaoRegisterComponent {
    void inject(ZooidPetFuBaoRegisterFragment fragment);
}
