/*
 * Assembles the Dagger graph for InvitePresentActivity from InvitePresentModule and AppComponent,
 * with the contract view handed in at build time rather than provided by a module.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.InvitePresentModule;
import com.calmeno.clb.mvp.contract.InvitePresentContract;
import com.calmeno.clb.mvp.ui.activity.InvitePresentActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = InvitePresentModule.class, dependencies = AppComponent.class)
public interface InvitePresentComponent {
    void inject(InvitePresentActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binding the view here lets any binding in the graph depend on InvitePresentContract.View
         * without a module method providing it.
         */
        @BindsInstance
        Builder view(InvitePresentContract.View view);

        Builder appComponent(AppComponent appComponent);

        InvitePresentComponent build();
    }
}
