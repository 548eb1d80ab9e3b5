/*
 * Dagger component that fills HeadManageActivity's @Inject fields from HeadManageModule and the
 * objects AppComponent exports.
 */
package com.calmeno.clb.di.component;

import com.calmeno.clb.di.module.HeadManageModule;
import com.calmeno.clb.mvp.ui.activity.HeadManageActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = HeadManageModule.class, dependencies = AppComponent.class)
public interface HeadManageComponent {
    void inject(HeadManageActivity activity);
}
