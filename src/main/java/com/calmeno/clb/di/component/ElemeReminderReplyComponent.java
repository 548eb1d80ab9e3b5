/*
 * Dagger component for ElemeReminderReplyActivity; both builder setters are required, and the
 * built graph injects the activity using ElemeReminderReplyModule.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.ElemeReminderReplyModule;
import com.calmeno.clb.mvp.contract.ElemeReminderReplyContract;
import com.calmeno.clb.mvp.ui.activity.ElemeReminderReplyActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ElemeReminderReplyModule.class, dependencies = AppComponent.class)
public interface ElemeReminderReplyComponent {
    void inject(ElemeReminderReplyActivity activity);

    @Component.Builder
    interface Builder{
        @BindsInstance
        Builder view(ElemeReminderReplyContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Throws IllegalStateException if either the view or the AppComponent was not supplied.
         */
        ElemeReminderReplyComponent build();
    }
}
