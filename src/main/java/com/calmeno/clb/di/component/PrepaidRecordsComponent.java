/*
 * Injects PrepaidRecordsActivity from PrepaidRecordsModule and AppComponent's exposed bindings,
 * keeping one instance of each ActivityScope binding per component instance.
 */
package com.calmeno.clb.di.component;

import com.calmeno.clb.di.module.PrepaidRecordsModule;
import com.calmeno.clb.mvp.ui.activity.PrepaidRecordsActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = PrepaidRecordsModule.class, dependencies = AppComponent.class)
public interface PrepaidRecordsComponent {
    void inject(PrepaidRecordsActivity activity);
}
