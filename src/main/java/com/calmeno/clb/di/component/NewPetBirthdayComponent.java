/*
 * Fragment-scoped Dagger component that injects NewPetBirthdayFragment from NewPetBirthdayModule
 * and AppComponent.
 */
package com.calmeno.clb.di.component;

import com.calmeno.clb.mvp.ui.fragment.NewPetBirthdayFragment;
import com.calmeno.clb.di.module.NewPetBirthdayModule;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(modules = NewPetBirthdayModule.class, dependencies = AppComponent.class)
public interface NewPetBirthdayComponent {
    void inject(NewPetBirthdayFragment fragment);
}
