/*
 * Injects PetModelDetailsActivity with bindings from PetModelDetailsModule and AppComponent;
 * building a new component gives new ActivityScope objects rather than reusing earlier ones.
 */
package com.calmeno.clb.di.component;

import com.calmeno.clb.di.module.PetModelDetailsModule;
import com.calmeno.clb.mvp.ui.activity.PetModelDetailsActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = PetModelDetailsModule.class, dependencies = AppComponent.class)
public interface PetModelDetailsComponent {
    void inject(PetModelDetailsActivity activity);
}
