/*
 * Dagger graph for NewTabFosterListTypeFragment: NewTabFosterListTypeModule bindings plus what
 * AppComponent exposes, with the view bound at build time.
 */
package com.calmeno.clb.di.component;

import com.calmeno.clb.di.module.NewTabFosterListTypeModule;
import com.calmeno.clb.mvp.contract.NewTabFosterListTypeContract;
import com.calmeno.clb.mvp.ui.fragment.NewTabFosterListTypeFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = NewTabFosterListTypeModule.class, dependencies = AppComponent.class)
public interface NewTabFosterListTypeComponent {
    void inject(NewTabFosterListTypeFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(NewTabFosterListTypeContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Throws IllegalStateException if a setter is missing.
         */
        NewTabFosterListTypeComponent build();
    }
}
