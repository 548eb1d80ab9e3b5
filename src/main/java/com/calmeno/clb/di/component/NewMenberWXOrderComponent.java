/*
 * Builds the fragment-scoped Dagger graph for the member WX order fragment from
 * NewMenberWXOrderModule and AppComponent, then fills the fragment's @Inject members.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.calmeno.clb.di.module.NewMenberWXOrderModule;
import com.calmeno.clb.mvp.contract.NewMenberWXOrderContract;
import com.calmeno.clb.mvp.ui.fragment.NewMenberWXOrderFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = NewMenberWXOrderModule.class, dependencies = AppComponent.class)
public interface NewMenberWXOrderComponent {
    void inject(NewMenberWXOrderFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(NewMenberWXOrderContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Each call returns a new component, so scoped objects are not reused across calls.
         */
        NewMenberWXOrderComponent build();
    }
}
