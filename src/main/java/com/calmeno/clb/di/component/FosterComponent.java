/*
 * Supplies FosterFragment's @Inject fields from FosterModule and AppComponent exports;
 * activity-scoped bindings are single per component instance.
 */
package com.calmeno.clb.di.component;

import com.calmeno.clb.di.module.FosterModule;
import com.calmeno.clb.mvp.ui.activity.FosterFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = FosterModule.class, dependencies = AppComponent.class)
public interface FosterComponent {
    void inject(FosterFragment fragment);
}
