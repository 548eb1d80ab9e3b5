/*
 * Points settings screen that loads the current configuration, lets the user edit it, and saves it
 * back through the presenter. On start it sends act gift_config_info, and the JSON reply is parsed
 * into a GiftConfigInfoBean that fills the switches, ratio fields and pay-way label. The toggle
 * and picker listeners write switch and type values into that bean, while the ratio values are
 * read from the edit texts only at save time. Saving sends act gift_config_confirm, and a
 * successful reply shows the message and reloads the configuration.
 */
package com.calmeno.clb.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View

import com.google.gson.Gson
import com.jess.arms.base.BaseActivity
import com.jess.arms.base.statusbar.Eyes
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.calmeno.clb.R
import com.calmeno.clb.di.component.DaggerNewIntegralSetUpComponent
import com.calmeno.clb.di.module.NewIntegralSetUpModule
import com.calmeno.clb.manage.UserManage
import com.calmeno.clb.mvp.contract.NewIntegralSetUpContract
import com.calmeno.clb.mvp.model.entity.DialogSelete
import com.calmeno.clb.mvp.model.entity.GiftConfigInfoBean
import com.calmeno.clb.mvp.presenter.NewIntegralSetUpPresenter
import com.calmeno.clb.mvp.ui.wheelview.WheelView
import com.calmeno.clb.utils.DialogUtil
import com.calmeno.clb.utils.UiUtils
import kotlinx.android.synthetic.main.activity_new_integral_set_up.*

import java.util.ArrayList

class NewIntegralSetUpActivity : BaseActivity<NewIntegralSetUpPresenter>(), NewIntegralSetUpContract.View {

    /**
     * Stays null until the first load succeeds, so listener writes made before then are dropped by
     * the safe calls.
     */
    private var mGiftConfigInfoBean: GiftConfigInfoBean? = null

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Builds the component with this activity as the view in the module, then injects into
        // this activity.
        DaggerNewIntegralSetUpComponent
            .builder()
            .appComponent(appComponent)
            .newIntegralSetUpModule(NewIntegralSetUpModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_new_integral_set_up
    }

    /**
     * Listeners are attached before the request goes out, so setData later drives them when it
     * sets the toggle states.
     */
    override fun initData(savedInstanceState: Bundle?) {
        Eyes.setStatusBarLightMode(this, resources.getColor(R.color.newnav_white))
        initView()
        initData()
    }

    private fun initData() {
        val hashMap = HashMap<String, String>()
        hashMap["act"] = "gift_config_info"
        mPresenter.giftConfigInfo(hashMap)
    }

    private fun initView() {
        nav_title.text = "积分设置"
        nav_back.setOnClickListener {
            finish()
        }
        saveTv.setOnClickListener {
            giftConfigConfirm()
        }

        // Checking this toggle shows the recharge ratio row and stores "1" in the bean, and
        // unchecking hides the row and stores "0".
        czjfblTb.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                czjfblRl_layout.visibility = View.VISIBLE
                mGiftConfigInfoBean?.recharge_switch =  "1"
            } else {
                czjfblRl_layout.visibility = View.GONE
                mGiftConfigInfoBean?.recharge_switch = "0"
            }
        }

        // One toggle controls all five consumption-related rows together and the consume_switch
        // value.
        payWayTb.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                payWay_layout.visibility = View.VISIBLE
                goodXf_layout.visibility = View.VISIBLE
                serverXf_layout.visibility = View.VISIBLE
                jyXf_layout.visibility = View.VISIBLE
                htXf_layout.visibility = View.VISIBLE
                mGiftConfigInfoBean?.consume_switch = "1"

            } else {
                payWay_layout.visibility = View.GONE
                goodXf_layout.visibility = View.GONE
                serverXf_layout.visibility = View.GONE
                jyXf_layout.visibility = View.GONE
                htXf_layout.visibility = View.GONE
                mGiftConfigInfoBean?.consume_switch = "0"
            }
        }


        payWayTv.setOnClickListener {
            val seletelist = ArrayList<DialogSelete>()
            seletelist.add(DialogSelete("1", "所有支付方式"))
            seletelist.add(DialogSelete("2", "仅会员卡消费"))

            // The dialog hands back the WheelView, and its selected position indexes seletelist.
            // For example, position 1 stores id "2" as consume_type.
            DialogUtil.showSeleteOneLineDialog(this, "0", "", seletelist, View.OnClickListener { v ->
                val wheelView = v as WheelView
                val wheelViewPosition = wheelView.selectedPosition

                payWayTv.text = wheelView.selectedItem
                mGiftConfigInfoBean?.consume_type = seletelist[wheelViewPosition].id


            })
        }


    }


    private fun setData(){
        // Changing isChecked fires the initView listeners, which update row visibility and write
        // the same "1" or "0" back into the bean.
        czjfblTb.isChecked =  mGiftConfigInfoBean?.recharge_switch == "1"
        payWayTb.isChecked =  mGiftConfigInfoBean?.consume_switch == "1"

        czjfblEt.setText(mGiftConfigInfoBean?.recharge_ratio)
        goodXfEt.setText(mGiftConfigInfoBean?.product_ratio)
        serverXfEt.setText(mGiftConfigInfoBean?.service_ratio)
        jyXfEt.setText(mGiftConfigInfoBean?.foster_ratio)
        htXfEt.setText(mGiftConfigInfoBean?.living_ratio)
        GiftDhEt.setText(mGiftConfigInfoBean?.consume_ratio)
        sytJfEt.setText(mGiftConfigInfoBean?.cashier_ratio)


        // Any value other than "1", including null, shows the second label.
        if(mGiftConfigInfoBean?.consume_type == "1"){
            payWayTv.text = "所有支付方式"
        }else{
            payWayTv.text = "仅会员卡消费"
        }

    }


    /**
     * The ratios come straight from the edit texts, while the switches and type come from the bean
     * as the listeners last set them.
     */
    private fun giftConfigConfirm(){
        val hashMap = HashMap<String, String>()
        hashMap["act"] = "gift_config_confirm"
        hashMap["product_ratio"] = goodXfEt.text.toString()
        hashMap["service_ratio"] = serverXfEt.text.toString()
        hashMap["consume_ratio"] = GiftDhEt.text.toString()
        // Nothing is sent until a config has loaded, so these three fields come from a loaded bean.
        if (mGiftConfigInfoBean == null) return
        hashMap["recharge_switch"] = mGiftConfigInfoBean?.recharge_switch.toString()
        hashMap["consume_switch"] = mGiftConfigInfoBean?.consume_switch.toString()
        hashMap["consume_type"] = mGiftConfigInfoBean?.consume_type.toString()
        hashMap["foster_ratio"] = jyXfEt.text.toString()
        hashMap["living_ratio"] = htXfEt.text.toString()
        hashMap["recharge_ratio"] = czjfblEt.text.toString()
        hashMap["cashier_ratio"] = sytJfEt.text.toString()
        mPresenter.giftConfigConfirm(hashMap)
    }


    override fun onGiftConfigInfoSuccess(json: String?) {
        // Replaces the bean wholesale, so toggle changes that were never saved are discarded. Gson
        // returns null for a null json, which leaves the bean null.
        mGiftConfigInfoBean = Gson().fromJson(json, GiftConfigInfoBean::class.java)
        setData()
        // The cashier ratio is cached through UserManage on every successful load.
        UserManage.getInstance().saveCashierRatio(mGiftConfigInfoBean?.cashier_ratio)
    }


    override fun onGiftConfigConfirmSuccess(it: String?) {
        UiUtils.alertShowCommon(this,it)
        // Fetches the configuration again so the screen shows what the server now holds.
        initData()
    }


    /**
     * Left empty, so no loading indicator appears during either request.
     */
    override fun showLoading() {

    }

    override fun hideLoading() {

    }

    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {
        finish()
    }


}
