/*
 * Dagger graph for NewCardAboutExpireBatchSendSmsActivity, assembled from
 * NewCardAboutExpireBatchSendSmsModule bindings and the app-wide objects exported by AppComponent.
 */
package com.calmeno.clb.di.component;

import com.calmeno.clb.mvp.ui.activity.NewCardAboutExpireBatchSendSmsActivity;
import com.calmeno.clb.di.module.NewCardAboutExpireBatchSendSmsModule;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = NewCardAboutExpireBatchSendSmsModule.class, dependencies = AppComponent.class)
public interface NewCardAboutExpireBatchSendSmsComponent {
    void inject(NewCardAboutExpireBatchSendSmsActivity activity);
}
