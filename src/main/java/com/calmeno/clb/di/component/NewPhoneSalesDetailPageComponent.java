/*
 * Dagger graph for the sales-detail page activity, an activity-scoped counterpart to the
 * fragment-scoped sales-detail graph, with its own module and view contract.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.NewPhoneSalesDetailPageModule;
import com.calmeno.clb.mvp.contract.NewPhoneSalesDetailPageContract;
import com.calmeno.clb.mvp.ui.activity.NewPhoneSalesDetailPageActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = NewPhoneSalesDetailPageModule.class, dependencies = AppComponent.class)
public interface NewPhoneSalesDetailPageComponent {
    /**
     * Fills the activity's injected fields from the module and AppComponent, and they remain unset
     * until this runs.
     */
    void inject(NewPhoneSalesDetailPageActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(NewPhoneSalesDetailPageContract.View view);

        Builder appComponent(AppComponent appComponent);

        NewPhoneSalesDetailPageComponent build();
    }
}
