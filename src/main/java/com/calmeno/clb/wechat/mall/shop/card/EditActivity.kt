/*
 * Form for adding or editing which card members can open in the mall. Its state is type and
 * baseCardId. Changing the type clears the chosen template. selectTemplate lists the templates of
 * the current type. showTemplate loads the chosen template into ViewCardDetailsInfoLayout. save
 * adds or edits the card depending on whether a CardVo arrived in the intent.
 */
package com.calmeno.clb.wechat.mall.shop.card

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.lifecycle.lifecycleScope
import com.gyf.immersionbar.ImmersionBar
import com.calmeno.clb.R
import com.calmeno.clb.utils.DialogUtil
import com.calmeno.clb.wechat.mall.api.IShopCardService
import com.calmeno.clb.wechat.mall.api.entity.Card
import com.calmeno.clb.wechat.mall.api.entity.CardVo
import com.calmeno.clb.wechat.mall.api.entity.isSucceed
import com.calmeno.clb.wechat.mall.base.BaseActivity
import com.calmeno.clb.wechat.mall.base.WMallToolbar
import com.calmeno.clb.wechat.mall.base.showApiResult
import com.calmeno.clb.wechat.mall.clickWithTrigger
import com.calmeno.clb.wechat.mall.dialog.WMallDialogUtils

/**
 * 开卡设置 add / edit: which card members can buy in the mall, a member card ("1") or a times card
 * ("2") chosen from the shop's card templates, and whether an SMS goes out on opening. The
 * template's details are shown below. Success answers RESULT_OK.
 */
class EditActivity : BaseActivity() {

    /**
     * Read lazily from the intent. Null means add mode, which drives the title and the choice
     * between card_adds and card_edits.
     */
    private val card: CardVo? by lazy { intent.getParcelableExtra<CardVo>(KEY_CARD) }

    /**
     * "1" is the member card and "2" the times card. Any value other than "2" from an edited card
     * becomes "1".
     */
    private var type = "1"
    /**
     * Id of the chosen template. It is null until one is picked or loaded from the edited card,
     * and save refuses to continue without it.
     */
    private var baseCardId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.wmall_shop_card_edit)
        val toolbar = findViewById<WMallToolbar>(R.id.toolbar)
        ImmersionBar.with(this)
            .titleBar(toolbar)
            .statusBarDarkFont(true)
            .init()
        toolbar.left().onClick { finish() }
        toolbar.title().text(if (card == null) "添加开卡" else "编辑开卡")
        card?.let {
            type = if (it.type == "2") "2" else "1"
            baseCardId = it.base_card_id
            findViewById<TextView>(R.id.tvTemplate).text = it.name
            findViewById<AppCompatCheckBox>(R.id.cbSms).isChecked = it.issms == "1"
        }
        showType()
        // In edit mode, this loads the existing template's details so they show on arrival.
        baseCardId?.let { showTemplate(it) }
        findViewById<TextView>(R.id.tv_type).clickWithTrigger {
            lifecycleScope.launchWhenCreated {
                val index = WMallDialogUtils.singleSelect(this@EditActivity, listOf("会员卡", "次卡"))
                // A negative index counts as no choice and leaves the form unchanged.
                if (index < 0) return@launchWhenCreated
                val newType = if (index == 1) "2" else "1"
                // Templates belong to one type, so switching the type clears the chosen template
                // and its details, forcing a new pick. Picking the same type keeps them.
                if (newType != type) {
                    type = newType
                    baseCardId = null
                    findViewById<TextView>(R.id.tvTemplate).text = ""
                    findViewById<ViewCardDetailsInfoLayout>(R.id.layoutCardInfo).bindMemberCardInfo(null, null, true, null)
                }
                showType()
            }
        }
        findViewById<TextView>(R.id.tvTemplate).clickWithTrigger { selectTemplate() }
        findViewById<TextView>(R.id.tvOk).clickWithTrigger { save() }
    }

    private fun showType() {
        findViewById<TextView>(R.id.tv_type).text = if (type == "2") "次卡" else "会员卡"
    }

    private fun selectTemplate() {
        lifecycleScope.launchWhenCreated {
            val templates: List<Pair<String, String>> = try {
                if (type == "2") {
                    // The current baseCardId, or "" when none is chosen, is passed to the list
                    // call. Entries without an id are dropped, and missing names become "".
                    IShopCardService.card_ci_model_list(baseCardId ?: "").data.orEmpty()
                        .mapNotNull { vo -> vo.id?.let { it to (vo.name ?: "") } }
                } else {
                    IShopCardService.card_model_list(baseCardId ?: "").data.orEmpty()
                        .mapNotNull { vo -> vo.id?.let { it to (vo.name ?: "") } }
                }
            } catch (e: Exception) {
                // A failed request is treated like an empty list, so the user sees the "no card"
                // message.
                emptyList()
            }
            if (templates.isEmpty()) {
                DialogUtil.showFail("暂无可选的卡")
                return@launchWhenCreated
            }
            // getOrNull returns null for a negative or out-of-range index, which ends the pick
            // without changes.
            val chosen = templates.getOrNull(
                WMallDialogUtils.singleSelect(this@EditActivity, templates.map { it.second })
            ) ?: return@launchWhenCreated
            baseCardId = chosen.first
            findViewById<TextView>(R.id.tvTemplate).text = chosen.second
            showTemplate(chosen.first)
        }
    }

    /** Shows the details of the chosen template. */
    private fun showTemplate(id: String) {
        lifecycleScope.launchWhenCreated {
            // The SMS flag is read when this runs and passed to the details view. Toggling it
            // later does not re-render the details.
            val issms = if (findViewById<AppCompatCheckBox>(R.id.cbSms).isChecked) "1" else "0"
            val infoView = findViewById<ViewCardDetailsInfoLayout>(R.id.layoutCardInfo)
            if (type == "2") {
                val times: Card.TimesCardTemplateVo? = try {
                    // The times template is found by fetching the list with the id and taking the
                    // entry whose id matches. No match or a failure gives null.
                    IShopCardService.card_ci_model_list(id).data.orEmpty().firstOrNull { it.id == id }
                } catch (e: Exception) {
                    null
                }
                infoView.bindTimesCardInfo(times, null, true, issms)
            } else {
                val member: Card.MemberTemplateVo? = try {
                    // A failed request passes null to the binder.
                    IShopCardService.get_card_model_info(id).data
                } catch (e: Exception) {
                    null
                }
                infoView.bindMemberCardInfo(member, null, true, issms)
            }
        }
    }

    private fun save() {
        val base = baseCardId
        // Validation happens before any coroutine or loading indicator starts.
        if (base.isNullOrEmpty()) {
            DialogUtil.showFail("请选择卡")
            return
        }
        val issms = if (findViewById<AppCompatCheckBox>(R.id.cbSms).isChecked) "1" else "0"
        lifecycleScope.launchWhenCreated {
            showLoading()
            // An exception becomes a null response, which both showApiResult and isSucceed
            // receive. Only a success sets RESULT_OK and closes the screen.
            val response = try {
                val vo = card
                if (vo == null) {
                    IShopCardService.card_adds(type, issms, base)
                } else {
                    // Editing sends the existing card's id along with the new type, SMS flag and
                    // template.
                    IShopCardService.card_edits(vo.id, type, issms, base)
                }
            } catch (e: Exception) {
                null
            }
            closeLoading()
            showApiResult(response)
            if (response.isSucceed()) {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    companion object {
        private const val KEY_CARD = "card"

        /** Adds a card when [card] is null, otherwise edits it. */
        fun intentFor(context: Context, card: CardVo?): Intent =
            Intent(context, EditActivity::class.java).putExtra(KEY_CARD, card)
    }
}
