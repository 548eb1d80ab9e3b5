/*
 * Activity-scoped Dagger component for NewInspectItemActivity that joins NewInspectItemModule with
 * AppComponent and a view handed to its builder.
 */
package com.calmeno.clb.di.component;

import com.calmeno.clb.di.module.NewInspectItemModule;
import com.calmeno.clb.mvp.contract.NewInspectItemContract;
import com.calmeno.clb.mvp.ui.activity.NewInspectItemActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = NewInspectItemModule.class, dependencies = AppComponent.class)
public interface NewInspectItemComponent {
    void inject(NewInspectItemActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view given here is what bindings receive for NewInspectItemContract.View; null is
         * rejected.
         */
        @BindsInstance
        Builder view(NewInspectItemContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Throws IllegalStateException if view or appComponent was not set.
         */
        NewInspectItemComponent build();
    }
}
