/*
 * Dagger component filling PetFuBaoActivity's @Inject members from PetFuBaoModule and from what
 * AppComponent exposes, one ActivityScope instance per component.
 */
package com.calmeno.clb.di.component;

import com.calmeno.clb.di.module.PetFuBaoModule;
import com.calmeno.clb.mvp.ui.activity.PetFuBaoActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = PetFuBaoModule.class, dependencies = AppComponent.class)
public interface PetFuBaoComponent {
    void inject(PetFuBaoActivity activity);
}
