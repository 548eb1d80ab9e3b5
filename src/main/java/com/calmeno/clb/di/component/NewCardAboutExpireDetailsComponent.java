/*
 * Dagger component that fills NewCardAboutExpireDetailsActivity's @Inject fields from
 * NewCardAboutExpireDetailsModule and AppComponent's exports, within ActivityScope.
 */
package com.calmeno.clb.di.component;

import com.calmeno.clb.mvp.ui.activity.NewCardAboutExpireDetailsActivity;
import com.calmeno.clb.di.module.NewCardAboutExpireDetailsModule;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = NewCardAboutExpireDetailsModule.class, dependencies = AppComponent.class)
public interface NewCardAboutExpireDetailsComponent {
    void inject(NewCardAboutExpireDetailsActivity activity);
}
