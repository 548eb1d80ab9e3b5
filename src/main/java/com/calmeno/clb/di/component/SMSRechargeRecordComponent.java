/*
 * Injects SMSRechargeRecordFragment from SMSRechargeRecordModule and AppComponent; being
 * FragmentScope, it accepts only FragmentScope or unscoped bindings from its module.
 */
package com.calmeno.clb.di.component;

import com.calmeno.clb.mvp.ui.fragment.SMSRechargeRecordFragment;
import com.calmeno.clb.di.module.SMSRechargeRecordModule;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(modules = SMSRechargeRecordModule.class, dependencies = AppComponent.class)
public interface SMSRechargeRecordComponent {
    void inject(SMSRechargeRecordFragment fragment);
}
