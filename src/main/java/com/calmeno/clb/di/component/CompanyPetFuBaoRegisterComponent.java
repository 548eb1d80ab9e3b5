/*
 * Dagger component that injects CompanyPetFuBaoRegisterFragment from its module and AppComponent's
 * exposed bindings.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.CompanyPetFuBaoRegisterModule;
import com.calmeno.clb.mvp.ui.fragment.CompanyPetFuBaoRegisterFragment;

import dagger.Component;

/**
 * Bindings marked ActivityScope are cached per component instance.
 */
@ActivityScope
@Component(modules = CompanyPetFuBaoRegisterModule.class, dependencies = AppComponent.class)
public interface CompanyPetFuBaoRegisterComponent {
    void inject(CompanyPetFuBaoRegisterFragment fragment);
}
