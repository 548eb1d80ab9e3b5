/*
 * Injects PetModelListActivityActivity from PieModelListActivityModule and AppComponent, sharing
 * each ActivityScope binding only within a single component instance, never across separately
 * built components.
 */
package com.calmeno.clb.di.component;

import com.calmeno.clb.di.module.PieModelListActivityModule;
import com.calmeno.clb.mvp.ui.activity.PetModelListActivityActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = PieModelListActivityModule.class, dependencies = AppComponent.class)
public interface PieModelListActivityComponent {
    void inject(PetModelListActivityActivity activity);
}
