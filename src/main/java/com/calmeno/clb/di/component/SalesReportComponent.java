/*
 * Dagger component for SalesReportActivity that merges SalesReportModule, AppComponent's exposed
 * objects and a view passed in at build time. Create it through Builder, then call inject on the
 * activity.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.SalesReportModule;
import com.calmeno.clb.mvp.contract.SalesReportContract;
import com.calmeno.clb.mvp.ui.activity.SalesReportActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = SalesReportModule.class, dependencies = AppComponent.class)
public interface SalesReportComponent {
    void inject(SalesReportActivity activity);
    @Component.Builder
    interface Builder {
        /**
         * The view passed here becomes the graph's SalesReportContract.View binding. Dagger's
         * build() throws IllegalStateException if this or appComponent was never set.
         */
        @BindsInstance
        Builder view(SalesReportContract.View view);

        Builder appComponent(AppComponent appComponent);

        SalesReportComponent build();
    }
}
