/*
 * Builds a group SMS request from a chosen set of recipients, a chosen template and a send time,
 * and submits it through the presenter. Picking recipients and templates happens in two other
 * activities whose results arrive in onActivityResult, which fills the fields phone, count and
 * templateId and rebuilds one input row per template placeholder. Each row's text watcher writes
 * its value into changedTextList and re-renders the preview from modelTextList. The save button
 * validates, collects the row values as name/replace pairs, serializes them with Gson and calls
 * addMultiSms.
 */
package com.calmeno.clb.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView

import com.google.gson.Gson
import com.jess.arms.base.BaseActivity
import com.jess.arms.base.statusbar.Eyes
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.calmeno.clb.R
import com.calmeno.clb.di.component.DaggerNewGroupPostComponent
import com.calmeno.clb.di.module.NewGroupPostModule
import com.calmeno.clb.mvp.contract.NewGroupPostContract
import com.calmeno.clb.mvp.model.entity.SmsTemplateBean
import com.calmeno.clb.mvp.presenter.NewGroupPostPresenter
import com.calmeno.clb.utils.AppUtils
import com.calmeno.clb.utils.DialogUtil
import com.calmeno.clb.utils.LogUtils
import com.calmeno.clb.utils.TimeUtils
import com.calmeno.clb.utils.UiUtils

import kotlinx.android.synthetic.main.activity_new_group_post.*

import java.util.ArrayList
import java.util.HashMap

/**
 * 新建群发
 */
class NewGroupPostActivity : BaseActivity<NewGroupPostPresenter>(), NewGroupPostContract.View {

    /**
     * Recipient count from the members screen; it is used as both the number of people and the
     * number of billed messages in the tip.
     */
    private var count = 0

    private val SELECT_SMS_REQUESTCODE = 111

    private val SELECT_MEMBERS_REQUESTCODE = 110

    /**
     * Template text split around placeholder slots; a template with N placeholders gives N+1
     * pieces.
     */
    private var modelTextList = arrayListOf<String>()

    /**
     * One entry per placeholder, in template order: the typed value, or "【】" while that row is
     * empty.
     */
    internal var changedTextList = arrayListOf<String>()

    /**
     * Inflated placeholder rows, in the same order as changedTextList.
     */
    private var viewList = arrayListOf<View>()

    private var phone = ""

    private var templateId = ""

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerNewGroupPostComponent
                .builder()
                .appComponent(appComponent)
                .newGroupPostModule(NewGroupPostModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_new_group_post
    }

    override fun initData(savedInstanceState: Bundle?) {
        initView()
    }

    private fun initView() {
        Eyes.setStatusBarLightMode(this, resources.getColor(R.color.white))
        nav_back.setOnClickListener { finish() }
        nav_title.text = "新建群发"

        tv_select_members.setOnClickListener {
            var intent = Intent(this, NewSelectMembersActivity::class.java)
            startActivityForResult(intent, SELECT_MEMBERS_REQUESTCODE)
        }
        tv_sms_template.setOnClickListener {
            var intent = Intent(this, NewSelectSmsTemplateActivity::class.java)
            startActivityForResult(intent, SELECT_SMS_REQUESTCODE)
        }
        iv1.setOnClickListener {
            DialogUtil.showTextRemind(this, iv1, "运营商可能存在5分钟左右的延迟情况。", 0.1F)
        }
        tv_time.setOnClickListener {
            // tv_time is passed to the picker, and its text is later sent as the date in
            // addMultiSms.
            TimeUtils.showNewTime(this, tv_time, "请选择时间", true, object : TimeUtils.showTimeListen {
                override fun onshowTimeListen() {

                }
            })
        }

        saveTv.setOnClickListener {
            // testing() passes only when members, at least one placeholder row, every row value
            // and the time are all set.
            if (testing()) {
                val map = HashMap<String, String>()
                // Rows are keyed by their label text, so rows with the same label collapse into
                // one entry, and HashMap iteration gives no fixed order to the list.
                for (item in viewList) {
                    val tvName = item.findViewById<TextView>(com.calmeno.tatavet.R.id.tv_name)
                    val tvReplaceName = item.findViewById<TextView>(R.id.tv_replace_name)
                    map[tvName.text.toString()] = tvReplaceName.text.toString()
                }
                val list = arrayListOf<JsonStr>()

                for ((k, v) in map) {
                    val jsonStr = JsonStr()
                    // This strips the literal " *" suffix added to each label when the row was
                    // built, leaving the bare placeholder name.
                    jsonStr.name = k.replace(" *", "")
                    jsonStr.replace = v
                    list.add(jsonStr)

                }

                val jsonStr = Gson().toJson(list)
                LogUtils.e(jsonStr)
                addMultiSms(jsonStr)

            }else if(viewList.size==0 && tv_select_members.text.isNotEmpty()){
                if (templateId.isEmpty()) {
                    UiUtils.alertShowCommon(this, tv_sms_template.hint.toString())
                    return@setOnClickListener
                }
                if (tv_time.text.isEmpty()) {
                    UiUtils.alertShowCommon(this, tv_time.hint.toString())
                    return@setOnClickListener
                }
                // Even with nothing to replace, one pair with empty name and replace is sent.
                val list = arrayListOf<JsonStr>()
                val jsonStr = JsonStr()
                jsonStr.name = ""
                jsonStr.replace = ""
                list.add(jsonStr)
                val str = Gson().toJson(list)
                LogUtils.e(str)
                addMultiSms(str)

            }

        }


    }

    private fun addMultiSms(jsonStr: String) {
        val map = HashMap<String, String>()
        map["act"] = "add_multi_sms"
        map["phone"] = phone
        map["sms_sign"] = "宠物店APP"
        map["date"] = tv_time.text.toString()
        map["id"] = templateId
        map["jsonStr"] = jsonStr
        // The request parameters pass through AppUtils.getHashMapData before reaching the
        // presenter; success comes back through onAddMultiSmsSuccess.
        mPresenter.addMultiSms(AppUtils.getHashMapData(map) as HashMap<String, String>)

    }

    private fun testing(): Boolean {
        if (tv_select_members.text.isEmpty()) {
            UiUtils.alertShowCommon(this, tv_select_members.hint.toString())
            return false
        }

        // An empty row list returns false without an alert, which leaves the no-placeholder case
        // to the save handler's second branch.
        if (viewList.size == 0) {
            return false
        } else {
            for (item in viewList) {
                val tvName = item.findViewById<TextView>(com.calmeno.tatavet.R.id.tv_name)
                val tvReplaceName = item.findViewById<TextView>(R.id.tv_replace_name)
                if (tvReplaceName.text.isEmpty()) {
                    UiUtils.alertShowCommon(this, tvReplaceName.hint.toString())
                    return false
                }
            }

            if (tv_time.text.isEmpty()) {
                UiUtils.alertShowCommon(this, tv_time.hint.toString())
                return false
            }
        }
        return true
    }

    internal fun updateTipsText() {
        tv_tips.text = "当前总计" + mCareAndPrecautionsEt.text.length + "字，按每人一条计费，合计发送" + "$count" + "人。" + "合计计费条数" + "$count" + "条"
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The members screen returns "count" and "phone" extras; a missing count becomes 0 and a
        // missing phone becomes "".
        if (requestCode == SELECT_MEMBERS_REQUESTCODE && resultCode == RESULT_OK && data != null) {
            count = data.getIntExtra("count", 0)
            tv_select_members.text = "选择对象（" + "$count" + "）"
            phone = data.getStringExtra("phone") ?: ""
            updateTipsText()
        } else if (requestCode == SELECT_SMS_REQUESTCODE && resultCode == RESULT_OK && data != null) {
            val bean = data.getSerializableExtra("data") as SmsTemplateBean
            // The placeholder area is shown only when the template has placeholders.
            if (bean.extra.size > 0) {
                rl_blmc.visibility = View.VISIBLE
            } else {
                rl_blmc.visibility = View.GONE
            }
            templateId = bean.id
            mCareAndPrecautionsEt.setText(bean.model.toString())
            // This runs after the new template text is set, so the tip shows its length.
            updateTipsText()
            tv_sms_template.text = bean.title
            // Example: model "Hi 【name】, pet 【pet】 ok" with extra [name, pet] gives
            // changedTextList ["【name】","【pet】"] and text "Hi 【】, pet 【】 ok".
            var text = bean.model
            changedTextList.clear()
            bean.extra?.forEachIndexed { index, item ->
                changedTextList.add("【$item】")
                text = text.replace("【$item】", "【】")
            }

            // Splitting that text gives ["Hi ", ", pet ", " ok"]. When no "【" remains,
            // modelTextList keeps its earlier contents.
            if (text.contains("【")) {
                modelTextList = text.split("【】") as ArrayList<String>
            }

            // Old rows are removed and viewList is cleared so that rows, viewList and
            // changedTextList stay index-aligned for the new template.
            mLinearLayout.removeAllViews()
            viewList.clear()
            bean.extra?.forEachIndexed { index, item ->
                val view = layoutInflater.inflate(R.layout.layout_add_view, null)
                val tvName = view.findViewById<TextView>(com.calmeno.tatavet.R.id.tv_name)
                val tvReplaceName = view.findViewById<TextView>(R.id.tv_replace_name)
                tvName.text = "$item" + " *"
                tvReplaceName.hint = "请输入$item"
                tvReplaceName.addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {

                    }

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        updateTipsText()
                        // The captured loop index ties each watcher to its own slot in
                        // changedTextList; clearing the row puts the "【】" marker back.
                        val indexTmp = index
                        val tmp = tvReplaceName.text.toString()
                        if (tmp.isEmpty()) {
                            changedTextList[indexTmp] = "【】"
                        } else {
                            changedTextList[indexTmp] = tmp
                        }
                        updateText(indexTmp)
                    }
                })


                viewList.add(view)
                mLinearLayout.addView(view)
            }
        }

    }

    /**
     * Gson serializes each instance as an object with "name" and "replace" fields for the jsonStr
     * parameter.
     */
    class JsonStr {
        var name: String = ""
        var replace: String = ""
    }

    /**
     * The pieces are interleaved with the current values, and the last piece gets no value after
     * it. With the example above and "Tom" typed for name, the preview becomes "Hi Tom, pet 【pet】
     * ok". The argument is not read.
     */
    internal fun updateText(indexTmp: Int) {
        var text = ""
        for ((index, value) in modelTextList.withIndex()) {
            if (index != modelTextList.size - 1) {
                text += value + changedTextList[index]
            } else {
                text += value
            }
        }
        mCareAndPrecautionsEt.setText(text)
    }


    override fun showLoading() {

    }

    override fun hideLoading() {

    }

    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    /**
     * Success closes the screen with RESULT_OK, so the screen that opened it can react.
     */
    override fun onAddMultiSmsSuccess(it: String) {
        DialogUtil.showCompleted("发送成功")
        setResult(RESULT_OK)
        finish()
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }


    override fun killMyself() {
        finish()
    }
}
