/*
 * Keeps the MemberCExpenseContract.View supplied when the module is constructed and provides it,
 * along with the injected MemberCExpenseModel, as the contract's view and model for one activity
 * scope.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.MemberCExpenseContract;
import com.calmeno.clb.mvp.model.MemberCExpenseModel;

import dagger.Provides;

@dagger.Module
//构建MemberCExpenseModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
public class MemberCExpenseModule {
    private MemberCExpenseContract.View view;

    /**
     * 构建MemberCExpenseModule时 将View的实现传入
     * @param view
     */
    public MemberCExpenseModule(MemberCExpenseContract.View view) {
        this.view = view;
    }

    /**
     * Returns the constructor's view as is; the null check happens in the factory that calls this.
     */
    @ActivityScope
    @Provides
    MemberCExpenseContract.View provideMemberCExpenseView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    MemberCExpenseContract.Model provideMemberCExpenseModel(MemberCExpenseModel model) {
        return model;
    }
}
