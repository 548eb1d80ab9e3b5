/*
 * Dagger component that injects NewRefundListActivity from NewRefundListModule and AppComponent,
 * with the view handed to its builder.
 */
package com.calmeno.clb.di.component;

import com.calmeno.clb.di.module.NewRefundListModule;
import com.calmeno.clb.mvp.contract.NewRefundListContract;
import com.calmeno.clb.mvp.ui.activity.NewRefundListActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = NewRefundListModule.class, dependencies = AppComponent.class)
public interface NewRefundListComponent {
    void inject(NewRefundListActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds this view as NewRefundListContract.View for bindings that request it; null is
         * rejected.
         */
        @BindsInstance
        Builder view(NewRefundListContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Throws IllegalStateException if view or appComponent was not set.
         */
        NewRefundListComponent build();
    }
}
