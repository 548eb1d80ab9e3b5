/*
 * Dagger graph for the marketing activity: the view and AppComponent go into the builder, and
 * inject then fills the activity from the resulting graph.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.NewPhoneMarketingModule;
import com.calmeno.clb.mvp.contract.NewPhoneMarketingContract;
import com.calmeno.clb.mvp.ui.activity.NewPhoneMarketingActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = NewPhoneMarketingModule.class, dependencies = AppComponent.class)
public interface NewPhoneMarketingComponent {
    void inject(NewPhoneMarketingActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(NewPhoneMarketingContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Returns a new component on each call, so activity-scoped objects are not shared between
         * separate builds.
         */
        NewPhoneMarketingComponent build();
    }
}
