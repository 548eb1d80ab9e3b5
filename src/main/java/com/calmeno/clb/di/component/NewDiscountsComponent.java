/*
 * A single Dagger graph serving two activities, NewDiscountsActivity and
 * NewDiscountsSeleteActivity, both drawing on NewDiscountsModule, AppComponent and one bound
 * NewDiscountsContract.View.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.NewDiscountsModule;
import com.calmeno.clb.mvp.contract.NewDiscountsContract;
import com.calmeno.clb.mvp.ui.activity.NewDiscountsActivity;
import com.calmeno.clb.mvp.ui.activity.NewDiscountsSeleteActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = NewDiscountsModule.class, dependencies = AppComponent.class)
public interface NewDiscountsComponent {
    void inject (NewDiscountsActivity activity);

    /**
     * Shares the graph above, so whatever the module provides must suit this activity too, and a
     * component built here injects the one view given to the builder.
     */
    void inject (NewDiscountsSeleteActivity activity);

    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder view(NewDiscountsContract.View view);

        Builder appComponent(AppComponent appComponent);

        NewDiscountsComponent build();
    }
}
