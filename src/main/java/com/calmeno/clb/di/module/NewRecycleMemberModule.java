/*
 * Makes NewRecycleMemberModel the implementation injected for NewRecycleMemberContract.Model.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewRecycleMemberContract;
import com.calmeno.clb.mvp.model.NewRecycleMemberModel;

import dagger.Binds;

/**
 * ================================================
 * 类描述：会员管理
 */
@dagger.Module
public abstract class NewRecycleMemberModule {

    /**
     * This is an abstract binding, and the parameter's type decides the implementation.
     */
    @Binds
    abstract NewRecycleMemberContract.Model bindNewRecycleMemberModel(NewRecycleMemberModel model);
}
