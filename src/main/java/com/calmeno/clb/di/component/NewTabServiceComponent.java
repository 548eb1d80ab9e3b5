/*
 * Injects NewTabServiceFragment through Dagger from NewTabServiceModule and AppComponent, with
 * FragmentScope bindings created once per built component.
 */
package com.calmeno.clb.di.component;

import com.calmeno.clb.di.module.NewTabServiceModule;
import com.calmeno.clb.mvp.contract.NewTabServiceContract;
import com.calmeno.clb.mvp.ui.fragment.NewTabServiceFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = NewTabServiceModule.class, dependencies = AppComponent.class)
public interface NewTabServiceComponent {
    void inject(NewTabServiceFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(NewTabServiceContract.View view);

        /**
         * Gives this component access to the bindings AppComponent exposes; build throws
         * IllegalStateException if it was skipped.
         */
        Builder appComponent(AppComponent appComponent);

        NewTabServiceComponent build();
    }
}
