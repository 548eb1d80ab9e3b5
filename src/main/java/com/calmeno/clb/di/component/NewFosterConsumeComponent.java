/*
 * Injects NewFosterConsumeFragment from NewFosterConsumeModule and AppComponent, with the
 * fragment's contract view bound directly through the builder.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.calmeno.clb.di.module.NewFosterConsumeModule;
import com.calmeno.clb.mvp.contract.NewFosterConsumeContract;
import com.calmeno.clb.mvp.ui.fragment.NewFosterConsumeFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * FragmentScope bindings are cached per built component, giving one shared instance for the
 * component's lifetime.
 */
@FragmentScope
@Component(modules = NewFosterConsumeModule.class, dependencies = AppComponent.class)
public interface NewFosterConsumeComponent {
    void inject (NewFosterConsumeFragment fragment);

    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder view(NewFosterConsumeContract.View view);

        Builder appComponent(AppComponent appComponent);

        NewFosterConsumeComponent build();
    }
}
