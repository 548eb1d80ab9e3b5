/*
 * Dagger component for ServiceItemsActivity that combines ServiceItemsModule, AppComponent and a
 * view passed in at build time. Build it through Builder, then call inject.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.ServiceItemsModule;
import com.calmeno.clb.mvp.contract.ServiceItemsContract;
import com.calmeno.clb.mvp.ui.activity.ServiceItemsActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ServiceItemsModule.class, dependencies = AppComponent.class)
public interface ServiceItemsComponent {
    void inject(ServiceItemsActivity activity);
    @Component.Builder
    interface Builder {
        /**
         * Binds the supplied object as ServiceItemsContract.View. Dagger's build() throws
         * IllegalStateException if this or appComponent was not set.
         */
        @BindsInstance
        Builder view(ServiceItemsContract.View view);

        Builder appComponent(AppComponent appComponent);

        ServiceItemsComponent build();
    }
}
