/*
 * Builds the injection graph for NewFosterAddConsumeServiceActivity from
 * NewFosterAddConsumeServiceModule and AppComponent, with the activity's contract view bound
 * directly on the builder.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.NewFosterAddConsumeServiceModule;
import com.calmeno.clb.mvp.contract.NewFosterAddConsumeServiceContract;
import com.calmeno.clb.mvp.ui.activity.NewFosterAddConsumeServiceActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * ActivityScope bindings in the module are created once and reused for the life of each component
 * instance.
 */
@ActivityScope
@Component(modules = NewFosterAddConsumeServiceModule.class, dependencies = AppComponent.class)
public interface NewFosterAddConsumeServiceComponent {
    void inject (NewFosterAddConsumeServiceActivity activity);

    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder view(NewFosterAddConsumeServiceContract.View view);

        Builder appComponent(AppComponent appComponent);

        NewFosterAddConsumeServiceComponent build();
    }
}
