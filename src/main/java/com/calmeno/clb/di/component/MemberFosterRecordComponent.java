/*
 * Injects MemberFosterRecordFragment from MemberFosterRecordModule and the bindings AppComponent
 * exposes.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.MemberFosterRecordModule;
import com.calmeno.clb.mvp.ui.fragment.MemberFosterRecordFragment;

import dagger.Component;

@ActivityScope
@Component(modules = MemberFosterRecordModule.class, dependencies = AppComponent.class)
public interface MemberFosterRecordComponent {
    void inject(MemberFosterRecordFragment fragment);
}
