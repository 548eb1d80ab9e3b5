/*
 * Defines the activity-scoped Dagger graph for the WX order detail activity, built from
 * NewMenberWXOrderDetailModule and AppComponent and used to inject that activity.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.NewMenberWXOrderDetailModule;
import com.calmeno.clb.mvp.contract.NewMenberWXOrderDetailContract;
import com.calmeno.clb.mvp.ui.activity.NewMenberWXOrderDetailActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = NewMenberWXOrderDetailModule.class, dependencies = AppComponent.class)
public interface NewMenberWXOrderDetailComponent {
    void inject(NewMenberWXOrderDetailActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Must be called before build(): a missing view makes build() throw IllegalStateException,
         * and a null one makes this setter throw NullPointerException.
         */
        @BindsInstance
        Builder view(NewMenberWXOrderDetailContract.View view);

        Builder appComponent(AppComponent appComponent);

        NewMenberWXOrderDetailComponent build();
    }
}
