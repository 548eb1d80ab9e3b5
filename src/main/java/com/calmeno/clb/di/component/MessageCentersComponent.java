/*
 * Injects MessageCentersActivity or MessageCentersNewActivity from MessageCentersModule and the
 * bindings AppComponent exposes.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.MessageCentersModule;
import com.calmeno.clb.mvp.ui.activity.MessageCentersActivity;
import com.calmeno.clb.mvp.ui.activity.MessageCentersNewActivity;

import dagger.Component;

@ActivityScope
@Component(modules = MessageCentersModule.class, dependencies = AppComponent.class)
public interface MessageCentersComponent {
    void inject(MessageCentersActivity activity);

    /**
     * The second activity is served by the same module, and a single built component can inject
     * either one.
     */
    void inject(MessageCentersNewActivity activity);
}
