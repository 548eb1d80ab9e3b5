/*
 * Injects NewAddPDSearchResultActivity from a Dagger graph built out of its contract View, the
 * shared AppComponent and NewAddPDSearchResultModule.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.NewAddPDSearchResultModule;
import com.calmeno.clb.mvp.contract.NewAddPDSearchResultContract;
import com.calmeno.clb.mvp.ui.activity.NewAddPDSearchResultActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * des:关联ActivityComponent和NewAddPDSearchResultActivity
 */
@ActivityScope
@Component(modules = NewAddPDSearchResultModule.class, dependencies = AppComponent.class)
public interface NewAddPDSearchResultComponent {
    void inject(NewAddPDSearchResultActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(NewAddPDSearchResultContract.View view);

        Builder appComponent(AppComponent appComponent);

        NewAddPDSearchResultComponent build();
    }
}
