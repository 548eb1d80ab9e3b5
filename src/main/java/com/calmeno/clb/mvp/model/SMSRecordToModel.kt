/*
 * Fragment-scoped model for the SMS record-to screen with no data requests of its own; it only
 * receives the repository manager, Gson and the application context through injection and passes
 * onDestroy on to BaseModel.
 */
package com.calmeno.clb.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.calmeno.clb.mvp.contract.SMSRecordToContract

import javax.inject.Inject

@FragmentScope
class SMSRecordToModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), SMSRecordToContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application//全局的上下文
    override fun onDestroy() {
        super.onDestroy()
    }
}
