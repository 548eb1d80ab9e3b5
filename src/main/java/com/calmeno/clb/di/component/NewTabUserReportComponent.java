/*
 * Dagger component that merges NewTabUserReportModule with AppComponent's exposed bindings under
 * FragmentScope and fills the fragment's @Inject members once the builder has the view and
 * AppComponent.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.calmeno.clb.di.module.NewTabUserReportModule;
import com.calmeno.clb.mvp.contract.NewTabUserReportContract;
import com.calmeno.clb.mvp.ui.fragment.NewTabUserReportFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = NewTabUserReportModule.class, dependencies = AppComponent.class)
public interface NewTabUserReportComponent {
    void inject(NewTabUserReportFragment fragment);
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(NewTabUserReportContract.View view);

        /**
         * Required dependency; build throws IllegalStateException if this setter was not called.
         */
        Builder appComponent(AppComponent appComponent);
        NewTabUserReportComponent build();
    }
}
