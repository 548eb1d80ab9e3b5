/*
 * Dagger component that combines NewTabStatMenberCiCardOpenModule with AppComponent's exposed
 * bindings under FragmentScope and injects either the activity or the fragment once the builder
 * has produced it.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.calmeno.clb.di.module.NewTabStatMenberCiCardOpenModule;
import com.calmeno.clb.mvp.contract.NewTabStatMenberCiCardOpenContract;
import com.calmeno.clb.mvp.ui.activity.NewTabStatMenberCiCardOpenActivity;
import com.calmeno.clb.mvp.ui.fragment.NewTabStatMenberCiCardOpenFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = NewTabStatMenberCiCardOpenModule.class, dependencies = AppComponent.class)
public interface NewTabStatMenberCiCardOpenComponent {
    void inject(NewTabStatMenberCiCardOpenActivity activity);

    void inject(NewTabStatMenberCiCardOpenFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Required: build throws IllegalStateException if this binding was never supplied.
         */
        @BindsInstance
        Builder view(NewTabStatMenberCiCardOpenContract.View view);

        Builder appComponent(AppComponent appComponent);

        NewTabStatMenberCiCardOpenComponent build();
    }
}
