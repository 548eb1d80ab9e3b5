/*
 * Dagger component that builds an ActivityScope graph from NrAddReportModule and AppComponent's
 * exposed bindings, then injects the activity once the builder has received the view and
 * AppComponent.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.NrAddReportModule;
import com.calmeno.clb.mvp.contract.NrAddReportContract;
import com.calmeno.clb.mvp.ui.activity.NrAddReportActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = NrAddReportModule.class, dependencies = AppComponent.class)
public interface NrAddReportComponent {
    void inject(NrAddReportActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view is bound as an instance for every provider here; passing null throws.
         */
        @BindsInstance
        Builder view(NrAddReportContract.View view);

        Builder appComponent(AppComponent appComponent);

        NrAddReportComponent build();
    }
}
