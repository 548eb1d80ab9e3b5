/*
 * Dagger component that builds a FragmentScope graph from NewTabStatMenberCiCardBuckleModule and
 * AppComponent's exposed bindings, then injects the activity or the fragment. Scoped objects are
 * shared only within one built component instance.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.calmeno.clb.di.module.NewTabStatMenberCiCardBuckleModule;
import com.calmeno.clb.mvp.contract.NewTabStatMenberCiCardBuckleContract;
import com.calmeno.clb.mvp.ui.activity.NewTabStatMenberCiCardBuckleActivity;
import com.calmeno.clb.mvp.ui.fragment.NewTabStatMenberCiCardBuckleFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = NewTabStatMenberCiCardBuckleModule.class, dependencies = AppComponent.class)
public interface NewTabStatMenberCiCardBuckleComponent {
    void inject(NewTabStatMenberCiCardBuckleActivity activity);

    void inject(NewTabStatMenberCiCardBuckleFragment fragment);

    /**
     * Dagger generates the implementation of this builder; the component can be built only after
     * both view and appComponent have been called, and neither accepts null.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(NewTabStatMenberCiCardBuckleContract.View view);

        Builder appComponent(AppComponent appComponent);

        NewTabStatMenberCiCardBuckleComponent build();
    }
}
