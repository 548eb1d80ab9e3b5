/*
 * Dagger component injecting MyXiaoRepaymentRecordActivity, combining MyXiaoRepaymentRecordModule
 * with AppComponent's exposed bindings; ActivityScope bindings are cached for as long as that
 * component instance exists.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.MyXiaoRepaymentRecordModule;
import com.calmeno.clb.mvp.ui.activity.MyXiaoRepaymentRecordActivity;

import dagger.Component;

@ActivityScope
@Component(modules = MyXiaoRepaymentRecordModule.class, dependencies = AppComponent.class)
public interface MyXiaoRepaymentRecordComponent {
    void inject(MyXiaoRepaymentRecordActivity activity);
}
