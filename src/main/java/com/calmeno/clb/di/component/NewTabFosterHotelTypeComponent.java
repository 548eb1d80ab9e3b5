/*
 * Dagger graph for NewTabFosterHotelTypeFragment: NewTabFosterHotelTypeModule bindings plus what
 * AppComponent exposes, with the view passed to the builder.
 */
package com.calmeno.clb.di.component;

import com.calmeno.clb.di.module.NewTabFosterHotelTypeModule;
import com.calmeno.clb.mvp.contract.NewTabFosterHotelTypeContract;
import com.calmeno.clb.mvp.ui.fragment.NewTabFosterHotelTypeFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = NewTabFosterHotelTypeModule.class, dependencies = AppComponent.class)
public interface NewTabFosterHotelTypeComponent {
    void inject(NewTabFosterHotelTypeFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(NewTabFosterHotelTypeContract.View view);

        /**
         * Mandatory; build() throws IllegalStateException without it.
         */
        Builder appComponent(AppComponent appComponent);

        /**
         * Returns a new graph on each call.
         */
        NewTabFosterHotelTypeComponent build();
    }
}
