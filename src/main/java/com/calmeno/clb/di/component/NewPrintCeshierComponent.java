/*
 * Activity component that merges module bindings, a caller-given view and AppComponent's exposed
 * objects. The caller builds it, then calls inject on the activity.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.NewPrintCeshierModule;
import com.calmeno.clb.mvp.contract.NewPrintCeshierContract;
import com.calmeno.clb.mvp.ui.activity.NewPrintCeshierActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = NewPrintCeshierModule.class, dependencies = AppComponent.class)
public interface NewPrintCeshierComponent {
    void inject(NewPrintCeshierActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(NewPrintCeshierContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Requires both the view and AppComponent to have been set; otherwise it throws
         * IllegalStateException.
         */
        NewPrintCeshierComponent build();
    }
}
