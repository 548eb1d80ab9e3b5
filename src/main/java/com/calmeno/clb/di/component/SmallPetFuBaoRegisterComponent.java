/*
 * Dagger component that injects SmallPetFuBaoRegisterFragment from SmallPetFuBaoRegisterModule
 * plus AppComponent's exposed bindings, keeping @ActivityScope bindings once per component
 * instance.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.SmallPetFuBaoRegisterModule;
import com.calmeno.clb.mvp.ui.fragment.SmallPetFuBaoRegisterFragment;

import dagger.Component;

@ActivityScope
@Component(modules = SmallPetFuBaoRegisterModule.class, dependencies = AppComponent.class)
public interface SmallPetFuBaoRegisterComponent {
    void inject(SmallPetFuBaoRegisterFragment fragment);
}
