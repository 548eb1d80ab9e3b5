/*
 * Injects NewTabReservationServiceFragment through Dagger, combining
 * NewTabReservationServiceModule with AppComponent bindings; FragmentScope bindings live once per
 * built component.
 */
package com.calmeno.clb.di.component;

import com.calmeno.clb.di.module.NewTabReservationServiceModule;
import com.calmeno.clb.mvp.contract.NewTabReservationServiceContract;
import com.calmeno.clb.mvp.ui.fragment.NewTabReservationServiceFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = NewTabReservationServiceModule.class, dependencies = AppComponent.class)
public interface NewTabReservationServiceComponent {
    /**
     * Fills the fragment's injected fields; the component must be built with view and appComponent
     * before this is called.
     */
    void inject(NewTabReservationServiceFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(NewTabReservationServiceContract.View view);

        Builder appComponent(AppComponent appComponent);

        NewTabReservationServiceComponent build();
    }
}
