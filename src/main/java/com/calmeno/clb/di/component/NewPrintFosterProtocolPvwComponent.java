/*
 * Assembles an activity's dependencies from the module, the bound view and AppComponent. The
 * caller completes the builder and then injects the activity with the resulting instance.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.NewPrintFosterProtocolPvwModule;
import com.calmeno.clb.mvp.contract.NewPrintFosterProtocolPvwContract;
import com.calmeno.clb.mvp.ui.activity.NewPrintFosterProtocolPvwActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = NewPrintFosterProtocolPvwModule.class, dependencies = AppComponent.class)
public interface NewPrintFosterProtocolPvwComponent {
    void inject(NewPrintFosterProtocolPvwActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The given view is what any request for the contract's View receives in this graph, and
         * null is rejected.
         */
        @BindsInstance
        Builder view(NewPrintFosterProtocolPvwContract.View view);

        Builder appComponent(AppComponent appComponent);

        NewPrintFosterProtocolPvwComponent build();
    }
}
