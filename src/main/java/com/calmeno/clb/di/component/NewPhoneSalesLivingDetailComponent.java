/*
 * Wires the living sales-detail fragment through Dagger, with its module, the AppComponent
 * dependency and the builder-bound view feeding inject.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.calmeno.clb.di.module.NewPhoneSalesLivingDetailModule;
import com.calmeno.clb.mvp.contract.NewPhoneSalesLivingDetailContract;
import com.calmeno.clb.mvp.ui.fragment.NewPhoneSalesLivingDetailFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = NewPhoneSalesLivingDetailModule.class, dependencies = AppComponent.class)
public interface NewPhoneSalesLivingDetailComponent {
    void inject(NewPhoneSalesLivingDetailFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Passing null throws at this call, because the parameter lacks a nullable annotation.
         */
        @BindsInstance
        Builder view(NewPhoneSalesLivingDetailContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Throws if view or appComponent is missing.
         */
        NewPhoneSalesLivingDetailComponent build();
    }
}
