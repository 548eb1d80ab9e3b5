/*
 * Dagger component for the member pro fragment, joining NewMenberProModule with AppComponent and
 * injecting the fragment after its view and the app component are supplied.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.calmeno.clb.di.module.NewMenberProModule;
import com.calmeno.clb.mvp.contract.NewMenberProContract;
import com.calmeno.clb.mvp.ui.fragment.NewMenberProFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = NewMenberProModule.class, dependencies = AppComponent.class)
public interface NewMenberProComponent {
    void inject(NewMenberProFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Exposes this object to the graph as NewMenberProContract.View for any binding that needs
         * it.
         */
        @BindsInstance
        Builder view(NewMenberProContract.View view);

        Builder appComponent(AppComponent appComponent);

        NewMenberProComponent build();
    }
}
