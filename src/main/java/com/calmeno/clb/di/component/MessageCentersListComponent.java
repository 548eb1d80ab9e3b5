/*
 * Injects MessageCentersListActivity or MessageCentersNewListActivity from
 * MessageCentersListModule and the bindings AppComponent exposes.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.MessageCentersListModule;
import com.calmeno.clb.mvp.ui.activity.MessageCentersListActivity;
import com.calmeno.clb.mvp.ui.activity.MessageCentersNewListActivity;

import dagger.Component;

@ActivityScope
@Component(modules = MessageCentersListModule.class, dependencies = AppComponent.class)
public interface MessageCentersListComponent {
    void inject(MessageCentersListActivity activity);

    void inject(MessageCentersNewListActivity activity);
}
