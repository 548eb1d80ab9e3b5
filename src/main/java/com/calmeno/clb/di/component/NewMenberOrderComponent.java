/*
 * Creates the Dagger graph for the member order fragment from NewMenberOrderModule and
 * AppComponent, binding the fragment's contract view and injecting its @Inject members.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.calmeno.clb.di.module.NewMenberOrderModule;
import com.calmeno.clb.mvp.contract.NewMenberOrderContract;
import com.calmeno.clb.mvp.ui.fragment.NewMenberOrderFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = NewMenberOrderModule.class, dependencies = AppComponent.class)
public interface NewMenberOrderComponent {
    void inject(NewMenberOrderFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(NewMenberOrderContract.View view);

        /**
         * Required: build() throws IllegalStateException if this was never called.
         */
        Builder appComponent(AppComponent appComponent);

        NewMenberOrderComponent build();
    }
}
