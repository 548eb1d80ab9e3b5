/*
 * Dagger graph for NewTabPropertyReportFragment, drawing on NewTabPropertyReportModule and the
 * AppComponent dependency; FragmentScope bindings are single per built instance.
 */
package com.calmeno.clb.di.component;

import com.calmeno.clb.di.module.NewTabPropertyReportModule;
import com.calmeno.clb.mvp.contract.NewTabPropertyReportContract;
import com.calmeno.clb.mvp.ui.fragment.NewTabPropertyReportFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = NewTabPropertyReportModule.class, dependencies = AppComponent.class)
public interface NewTabPropertyReportComponent {
    void inject(NewTabPropertyReportFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(NewTabPropertyReportContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Needs both view and appComponent set; missing either throws IllegalStateException, and
         * each call yields a separate component.
         */
        NewTabPropertyReportComponent build();
    }
}
