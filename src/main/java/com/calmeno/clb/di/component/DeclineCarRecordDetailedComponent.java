/*
 * Dagger component wiring DeclineCarRecordDetailedActivity with bindings from
 * DeclineCarRecordDetailedModule and from what AppComponent exposes.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.DeclineCarRecordDetailedModule;
import com.calmeno.clb.mvp.ui.activity.DeclineCarRecordDetailedActivity;

import dagger.Component;

@ActivityScope
@Component(modules = DeclineCarRecordDetailedModule.class, dependencies = AppComponent.class)
public interface DeclineCarRecordDetailedComponent {
    void inject(DeclineCarRecordDetailedActivity activity);
}
