/*
 * Dagger component that fills a DeclineCarRecordFragment's @Inject fields, drawing on
 * DeclineCarRecordModule and AppComponent.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.DeclineCarRecordModule;
import com.calmeno.clb.mvp.ui.fragment.DeclineCarRecordFragment;

import dagger.Component;

@ActivityScope
@Component(modules = DeclineCarRecordModule.class, dependencies = AppComponent.class)
public interface DeclineCarRecordComponent {
    /**
     * No builder is declared, so Dagger generates one with setters for the module and for
     * AppComponent.
     */
    void inject(DeclineCarRecordFragment declineCarRecordFragment);
}
