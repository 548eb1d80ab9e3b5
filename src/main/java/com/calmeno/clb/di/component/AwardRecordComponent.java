/*
 * Dagger component that fills AwardRecordActivity's @Inject members from AwardRecordModule and
 * AppComponent, with scoped bindings cached per component instance.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.AwardRecordModule;
import com.calmeno.clb.mvp.ui.activity.AwardRecordActivity;

import dagger.Component;

@ActivityScope
@Component(modules = AwardRecordModule.class, dependencies = AppComponent.class)
public interface AwardRecordComponent {
    void inject(AwardRecordActivity activity);
}
