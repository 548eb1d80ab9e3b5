/*
 * Dagger module that binds MemberCiCardRonsumeContract.Model to MemberCiCardRonsumeModel; the
 * interface is satisfied by whatever binding Dagger has for that class.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.MemberCiCardRonsumeContract;
import com.calmeno.clb.mvp.model.MemberCiCardRonsumeModel;

import dagger.Binds;

@dagger.Module
public abstract   class MemberCiCardRonsumeModule {

    @Binds
    abstract MemberCiCardRonsumeContract.Model bindMemberCiCardRonsumeModel(MemberCiCardRonsumeModel model);

}
