/*
 * Supplies NewAddFosterActivity's @Inject fields from a Dagger component built from its bound view
 * plus AppComponent, with the other bindings resolved through NewAddFosterModule.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.NewAddFosterModule;
import com.calmeno.clb.mvp.contract.NewAddFosterContract;
import com.calmeno.clb.mvp.ui.activity.NewAddFosterActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * des:关联ActivityComponent和NewAddFosterActivity
 */
@ActivityScope
@Component(modules = NewAddFosterModule.class, dependencies = AppComponent.class)
public interface NewAddFosterComponent {
    /**
     * Call this before the activity reads its injected fields; until then, object fields stay
     * null.
     */
    void inject(NewAddFosterActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(NewAddFosterContract.View view);

        Builder appComponent(AppComponent appComponent);

        NewAddFosterComponent build();
    }
}
