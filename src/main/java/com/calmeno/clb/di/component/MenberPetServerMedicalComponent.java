/*
 * Builds one injection graph that can fill either MenberPetServerMedicalFragment or
 * MenberPetServerMedicalActivity from MenberPetServerMedicalModule, the bindings AppComponent
 * exposes and a view given to the builder.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.MenberPetServerMedicalModule;
import com.calmeno.clb.mvp.contract.MenberPetServerMedicalContract;
import com.calmeno.clb.mvp.ui.activity.MenberPetServerMedicalActivity;
import com.calmeno.clb.mvp.ui.fragment.MenberPetServerMedicalFragment;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = MenberPetServerMedicalModule.class, dependencies = AppComponent.class)
public interface MenberPetServerMedicalComponent {

    void inject(MenberPetServerMedicalFragment fragment);

    /**
     * Either type can be injected; in both cases the graph's view binding is the
     * MenberPetServerMedicalContract.View passed to the builder of that instance.
     */
    void inject(MenberPetServerMedicalActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(MenberPetServerMedicalContract.View view);

        Builder appComponent(AppComponent appComponent);

        MenberPetServerMedicalComponent build();
    }
}
