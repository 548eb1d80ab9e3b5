/*
 * Dagger component that injects the activity from NoticeMessageModule plus AppComponent's exposed
 * bindings under ActivityScope. With no custom builder, Dagger generates its default one, and no
 * view is bound through a builder method.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.NoticeMessageModule;
import com.calmeno.clb.mvp.ui.activity.NoticeMessageActivity;

import dagger.Component;

@ActivityScope
@Component(modules = NoticeMessageModule.class, dependencies = AppComponent.class)
public interface NoticeMessageComponent {

    void inject(NoticeMessageActivity activity);

}
