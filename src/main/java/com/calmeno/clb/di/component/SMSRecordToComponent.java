/*
 * Fills SMSRecordToFragment's @Inject members from SMSRecordToModule and AppComponent; its
 * FragmentScope bindings are created once per component instance.
 */
package com.calmeno.clb.di.component;

import com.calmeno.clb.mvp.ui.fragment.SMSRecordToFragment;
import com.calmeno.clb.di.module.SMSRecordToModule;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(modules = SMSRecordToModule.class, dependencies = AppComponent.class)
public interface SMSRecordToComponent {
    void inject(SMSRecordToFragment fragment);
}
