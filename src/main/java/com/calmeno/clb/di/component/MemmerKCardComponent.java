/*
 * Builds the injection graph for MemmerKCardActivity from MemmerKCardModule, the bindings
 * AppComponent exposes and a view passed to the builder.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.MemmerKCardModule;
import com.calmeno.clb.mvp.contract.MemmerKCardContract;
import com.calmeno.clb.mvp.ui.activity.MemmerKCardActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = MemmerKCardModule.class, dependencies = AppComponent.class)
public interface MemmerKCardComponent {
    void inject(MemmerKCardActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(MemmerKCardContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * The generated build() throws IllegalStateException when view or appComponent was not
         * set.
         */
        MemmerKCardComponent build();
    }

}
