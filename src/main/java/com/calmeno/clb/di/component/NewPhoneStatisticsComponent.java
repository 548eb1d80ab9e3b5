/*
 * Assembles an activity graph from the module, the bound view and AppComponent. Both builder calls
 * must precede build(), and the built component then injects the activity.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.NewPhoneStatisticsModule;
import com.calmeno.clb.mvp.contract.NewPhoneStatisticsContract;
import com.calmeno.clb.mvp.ui.activity.NewPhoneStatisticsActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = NewPhoneStatisticsModule.class, dependencies = AppComponent.class)
public interface NewPhoneStatisticsComponent {
    void inject(NewPhoneStatisticsActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * A non-null view is required here; it is then injectable as the contract's View.
         */
        @BindsInstance
        Builder view(NewPhoneStatisticsContract.View view);

        Builder appComponent(AppComponent appComponent);

        NewPhoneStatisticsComponent build();
    }
}
