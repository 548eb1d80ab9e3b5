/*
 * Injects PetFuBao1Fragment from PetFuBao1Module and AppComponent bindings; ActivityScope objects
 * are shared only among injections through one component instance.
 */
package com.calmeno.clb.di.component;

import com.calmeno.clb.di.module.PetFuBao1Module;
import com.calmeno.clb.mvp.ui.fragment.PetFuBao1Fragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = PetFuBao1Module.class, dependencies = AppComponent.class)
public interface PetFuBao1Component {
    void inject(PetFuBao1Fragment fragment);
}
