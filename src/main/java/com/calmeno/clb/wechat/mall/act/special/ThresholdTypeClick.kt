/*
 * Handles a tap on the threshold field by offering a reduction amount or a reduction discount in a
 * single-choice dialog, then posting a code to the activity's thresholdType.
 */
package com.calmeno.clb.wechat.mall.act.special

import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.calmeno.clb.wechat.mall.dialog.WMallDialogUtils
import kotlin.collections.listOf

class ThresholdTypeClick(private val activity: SpecialEditActivity):(TextView)->Unit {
    override fun invoke(p1: TextView) {
        activity.lifecycleScope.launchWhenCreated {
            val list= listOf("满减金额","满减折扣")
            val index=WMallDialogUtils.singleSelect(activity,list)
            // Index 0 posts "1" and index 1 posts "2"; any other index leaves thresholdType
            // unchanged.
            if(index== 0){
                activity.thresholdType.postValue( "1" )
            }
            if(index== 1){
                activity.thresholdType.postValue( "2" )
            }
        }
    }
}
