/*
 * Injects MessageCentersDetailActivity from MessageCentersDetailModule and the bindings
 * AppComponent exposes.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.MessageCentersDetailModule;
import com.calmeno.clb.mvp.ui.activity.MessageCentersDetailActivity;

import dagger.Component;

@ActivityScope
@Component(modules = MessageCentersDetailModule.class, dependencies = AppComponent.class)
public interface MessageCentersDetailComponent {
    void inject(MessageCentersDetailActivity activity);
}
