package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.SMSRecordModule;
import com.calmeno.clb.mvp.ui.activity.SMSRecordActivity;

import dagger.Component;

/**
 * Graph for SMSRecordActivity, built from SMSRecordModule plus what AppComponent exposes.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = SMSRecordModule.class)
public interface SMSRecordComponent {
    void inject(SMSRecordActivity activity);
}
