/*
 * Dagger component that joins NewTabStatMenberCardOpenModule with the bindings AppComponent
 * exposes, under FragmentScope, and injects either the activity or the fragment after build. The
 * view and AppComponent come in through the builder.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.calmeno.clb.di.module.NewTabStatMenberCardOpenModule;
import com.calmeno.clb.mvp.contract.NewTabStatMenberCardOpenContract;
import com.calmeno.clb.mvp.ui.activity.NewTabStatMenberCardOpenActivity;
import com.calmeno.clb.mvp.ui.fragment.NewTabStatMenberCardOpenFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = NewTabStatMenberCardOpenModule.class, dependencies = AppComponent.class)
public interface NewTabStatMenberCardOpenComponent {
    void inject(NewTabStatMenberCardOpenActivity activity);

    void inject(NewTabStatMenberCardOpenFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * The bound view becomes available to every provider in this component, so the module can
         * hand it to whatever it constructs.
         */
        @BindsInstance
        Builder view(NewTabStatMenberCardOpenContract.View view);

        Builder appComponent(AppComponent appComponent);

        NewTabStatMenberCardOpenComponent build();
    }
}
