/*
 * Dagger component that fills the @Inject fields of ChooseGiftActivity from ChooseGiftModule
 * bindings and the objects AppComponent exposes, under ActivityScope.
 */
package com.calmeno.clb.di.component;

import com.calmeno.clb.mvp.ui.activity.ChooseGiftActivity;
import com.calmeno.clb.di.module.ChooseGiftModule;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = ChooseGiftModule.class, dependencies = AppComponent.class)
public interface ChooseGiftComponent {
    void inject(ChooseGiftActivity activity);
}
