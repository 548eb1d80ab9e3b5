/*
 * Declares no requests: the model keeps only injected Gson and Application fields, and its
 * onDestroy does nothing beyond BaseModel's.
 */
package com.calmeno.clb.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.calmeno.clb.mvp.contract.NewGroupSMSDetailsContract

import javax.inject.Inject

@ActivityScope
class NewGroupSMSDetailsModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), NewGroupSMSDetailsContract.Model {

    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }
}
