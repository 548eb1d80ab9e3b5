/*
 * Dagger component that wires NewTabStatMenberCardBuckleModule together with AppComponent's
 * exposed bindings under FragmentScope, and injects the activity or the fragment. The builder
 * needs the view and AppComponent before build can produce a component.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.calmeno.clb.di.module.NewTabStatMenberCardBuckleModule;
import com.calmeno.clb.mvp.contract.NewTabStatMenberCardBuckleContract;
import com.calmeno.clb.mvp.ui.activity.NewTabStatMenberCardBuckleActivity;
import com.calmeno.clb.mvp.ui.fragment.NewTabStatMenberCardBuckleFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = NewTabStatMenberCardBuckleModule.class, dependencies = AppComponent.class)
public interface NewTabStatMenberCardBuckleComponent {
    void inject(NewTabStatMenberCardBuckleActivity activity);

    void inject(NewTabStatMenberCardBuckleFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(NewTabStatMenberCardBuckleContract.View view);

        Builder appComponent(AppComponent appComponent);

        NewTabStatMenberCardBuckleComponent build();
    }
}
