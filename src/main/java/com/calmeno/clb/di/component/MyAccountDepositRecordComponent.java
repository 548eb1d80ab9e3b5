/*
 * Dagger component injecting MyAccountDepositRecordActivity with bindings from
 * MyAccountDepositRecordModule and AppComponent; ActivityScope bindings are made once per
 * component instance and then reused there.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.MyAccountDepositRecordModule;
import com.calmeno.clb.mvp.ui.activity.MyAccountDepositRecordActivity;

import dagger.Component;

@ActivityScope
@Component(modules = MyAccountDepositRecordModule.class, dependencies = AppComponent.class)
public interface MyAccountDepositRecordComponent {
    void inject(MyAccountDepositRecordActivity activity);
}
