/*
 * Dagger component injecting AddMenberPetActivity, built from its view, the AppComponent
 * dependency and AddMenberPetModule, with @ActivityScope bindings cached per component instance.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.AddMenberPetModule;
import com.calmeno.clb.mvp.contract.AddMenberPetContract;
import com.calmeno.clb.mvp.ui.activity.AddMenberPetActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = AddMenberPetModule.class, dependencies = AppComponent.class)
public interface AddMenberPetComponent {
    void inject(AddMenberPetActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(AddMenberPetContract.View view);

        /**
         * Supplies the parent graph; only the bindings AppComponent exposes through its provision
         * methods are visible here.
         */
        Builder appComponent(AppComponent appComponent);

        AddMenberPetComponent build();
    }
}
