/*
 * Dagger graph that injects NewSeleteProOrSerActivity from NewSeleteProOrSerModule and the
 * AppComponent dependency, with the view supplied via the builder.
 */
package com.calmeno.clb.di.component;

import com.calmeno.clb.di.module.NewSeleteProOrSerModule;
import com.calmeno.clb.mvp.contract.NewSeleteProOrSerContract;
import com.calmeno.clb.mvp.ui.activity.NewSeleteProOrSerActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = NewSeleteProOrSerModule.class, dependencies = AppComponent.class)
public interface NewSeleteProOrSerComponent {
    void inject(NewSeleteProOrSerActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(NewSeleteProOrSerContract.View view);

        /**
         * Mandatory; build() throws IllegalStateException without it.
         */
        Builder appComponent(AppComponent appComponent);

        NewSeleteProOrSerComponent build();
    }
}
