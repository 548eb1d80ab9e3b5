/*
 * Builds the injection graph for MemberCardEditActivity from MemberCardEditModule, the bindings
 * AppComponent exposes and a view passed to the builder.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.MemberCardEditModule;
import com.calmeno.clb.mvp.contract.MemberCardEditContract;
import com.calmeno.clb.mvp.ui.activity.MemberCardEditActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = MemberCardEditModule.class, dependencies = AppComponent.class)
public interface MemberCardEditComponent {
    void inject(MemberCardEditActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view passed here becomes a binding in this graph, so providers in the module can
         * take it as a parameter.
         */
        @BindsInstance
        Builder view(MemberCardEditContract.View view);

        Builder appComponent(AppComponent appComponent);

        MemberCardEditComponent build();
    }
}
