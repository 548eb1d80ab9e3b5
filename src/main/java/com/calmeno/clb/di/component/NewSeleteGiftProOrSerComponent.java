/*
 * Dagger graph that injects NewSeleteGiftProOrSerActivity using NewSeleteGiftProOrSerModule and
 * AppComponent, with the view given to the builder.
 */
package com.calmeno.clb.di.component;

import com.calmeno.clb.di.module.NewSeleteGiftProOrSerModule;
import com.calmeno.clb.mvp.contract.NewSeleteGiftProOrSerContract;
import com.calmeno.clb.mvp.ui.activity.NewSeleteGiftProOrSerActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = NewSeleteGiftProOrSerModule.class, dependencies = AppComponent.class)
public interface NewSeleteGiftProOrSerComponent {
    void inject(NewSeleteGiftProOrSerActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(NewSeleteGiftProOrSerContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Throws IllegalStateException when a required setter was skipped.
         */
        NewSeleteGiftProOrSerComponent build();
    }
}
