/*
 * Dagger graph for HaveCardMemberActivity, built from HaveCardMemberModule, AppComponent and a
 * view instance set on the builder.
 */
package com.calmeno.clb.di.component;

import com.calmeno.clb.di.module.HaveCardMemberModule;
import com.calmeno.clb.mvp.contract.HaveCardMemberContract;
import com.calmeno.clb.mvp.ui.activity.HaveCardMemberActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = HaveCardMemberModule.class, dependencies = AppComponent.class)
public interface HaveCardMemberComponent {
    void inject(HaveCardMemberActivity activity);

    /**
     * Call view() and appComponent() before build(); the generated build() throws when either is
     * missing.
     */
    @Component.Builder
    interface Builder {
        /**
         * Supplies the object to the graph as HaveCardMemberContract.View for any provider that
         * needs it; null fails.
         */
        @BindsInstance
        Builder view(HaveCardMemberContract.View view);

        Builder appComponent(AppComponent appComponent);

        HaveCardMemberComponent build();
    }
}
