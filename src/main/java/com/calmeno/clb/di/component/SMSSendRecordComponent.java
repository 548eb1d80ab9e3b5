/*
 * Dagger component for SMSSendRecordFragment under FragmentScope: inject draws on
 * SMSSendRecordModule and AppComponent, reusing scoped objects within one component.
 */
package com.calmeno.clb.di.component;

import com.calmeno.clb.mvp.ui.fragment.SMSSendRecordFragment;
import com.calmeno.clb.di.module.SMSSendRecordModule;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(modules = SMSSendRecordModule.class, dependencies = AppComponent.class)
public interface SMSSendRecordComponent {
    void inject(SMSSendRecordFragment fragment);
}
