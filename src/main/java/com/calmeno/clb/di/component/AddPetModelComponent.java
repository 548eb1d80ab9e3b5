/*
 * Dagger component that injects AddPetModelActivity from AddPetModelModule and the AppComponent
 * dependency; it declares no custom builder, so Dagger generates one.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.AddPetModelModule;
import com.calmeno.clb.mvp.ui.activity.AddPetModelActivity;

import dagger.Component;

@ActivityScope
@Component(modules = AddPetModelModule.class,dependencies = AppComponent.class)
public interface AddPetModelComponent {
    void inject(AddPetModelActivity activity);
}
