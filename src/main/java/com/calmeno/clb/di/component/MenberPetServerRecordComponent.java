/*
 * Builds a fragment-scoped injection graph for MenberPetServerRecordFragment from
 * MenberPetServerRecordModule, the bindings AppComponent exposes and the builder's view.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.calmeno.clb.di.module.MenberPetServerRecordModule;
import com.calmeno.clb.mvp.contract.MenberPetServerRecordContract;
import com.calmeno.clb.mvp.ui.fragment.MenberPetServerRecordFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = MenberPetServerRecordModule.class, dependencies = AppComponent.class)
public interface MenberPetServerRecordComponent {
    void inject(MenberPetServerRecordFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(MenberPetServerRecordContract.View view);

        Builder appComponent(AppComponent appComponent);

        MenberPetServerRecordComponent build();
    }
}
