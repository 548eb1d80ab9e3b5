/*
 * Builds the activity-scoped Dagger graph for the personal centers activity from
 * NewPersonalCentersModule and the bindings AppComponent exposes, then injects that activity.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.NewPersonalCentersModule;
import com.calmeno.clb.mvp.contract.NewPersonalCentersContract;
import com.calmeno.clb.mvp.ui.activity.NewPersonalCentersActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = NewPersonalCentersModule.class, dependencies = AppComponent.class)
public interface NewPersonalCentersComponent {
    void inject(NewPersonalCentersActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(NewPersonalCentersContract.View view);

        /**
         * Only what AppComponent exposes through provision methods reaches this graph; its
         * internal bindings stay hidden.
         */
        Builder appComponent(AppComponent appComponent);

        NewPersonalCentersComponent build();
    }
}
