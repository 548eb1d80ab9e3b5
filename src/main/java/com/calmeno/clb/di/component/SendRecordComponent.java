/*
 * Dagger component that fills SendRecordFragment's @Inject members from SendRecordModule and
 * AppComponent, under @ActivityScope.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.SendRecordModule;
import com.calmeno.clb.mvp.ui.fragment.SendRecordFragment;

import dagger.Component;

@ActivityScope
@Component(modules = SendRecordModule.class, dependencies = AppComponent.class)
public interface SendRecordComponent {
    void inject(SendRecordFragment fragment);
}
