/*
 * Injects MemberVaccineRecordFragment from MemberVaccineRecordModule and the bindings AppComponent
 * exposes.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.MemberVaccineRecordModule;
import com.calmeno.clb.mvp.ui.fragment.MemberVaccineRecordFragment;

import dagger.Component;

@ActivityScope
@Component(modules = MemberVaccineRecordModule.class, dependencies = AppComponent.class)
public interface MemberVaccineRecordComponent {
    void inject(MemberVaccineRecordFragment fragment);
}
