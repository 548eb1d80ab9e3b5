/*
 * Builds one fragment-scoped Dagger graph from NewMenberPetDetailModule and AppComponent that can
 * inject either of two pet detail fragments, each receiving the view bound in the builder.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.calmeno.clb.di.module.NewMenberPetDetailModule;
import com.calmeno.clb.mvp.contract.NewMenberPetDetailContract;
import com.calmeno.clb.mvp.ui.fragment.NewMenberCashierPetDetailFragment;
import com.calmeno.clb.mvp.ui.fragment.NewMenberPetDetailFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = NewMenberPetDetailModule.class, dependencies = AppComponent.class)
public interface NewMenberPetDetailComponent {
    void inject(NewMenberPetDetailFragment fragment);
    /**
     * Uses the same module, so both fragments draw their objects from one set of bindings.
     */
    void inject(NewMenberCashierPetDetailFragment fragment);


    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(NewMenberPetDetailContract.View view);

        Builder appComponent(AppComponent appComponent);

        NewMenberPetDetailComponent build();
    }
}
