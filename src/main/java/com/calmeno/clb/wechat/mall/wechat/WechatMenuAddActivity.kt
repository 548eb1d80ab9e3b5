/*
 * One screen adds, edits or shows a menu entry, with the mode and the entry id read from the
 * intent that intentFor builds. fetchData loads the entry's info, which carries the lists of kinds
 * and parents. In Edit or Details mode it also fills the fields, typeId and parentId. The two
 * pickers change typeId and parentId. save checks the name and kind, then sends an add or an edit;
 * on success it returns RESULT_OK and finishes. Details mode disables the text fields and hides
 * the save button.
 */
package com.calmeno.clb.wechat.mall.wechat

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.gyf.immersionbar.ImmersionBar
import com.calmeno.clb.R
import com.calmeno.clb.utils.DialogUtil
import com.calmeno.clb.wechat.mall.api.IWechatService
import com.calmeno.clb.wechat.mall.api.entity.CatListVo
import com.calmeno.clb.wechat.mall.api.entity.TypeListVo
import com.calmeno.clb.wechat.mall.api.entity.WechatMenuEditVo
import com.calmeno.clb.wechat.mall.api.entity.isSucceed
import com.calmeno.clb.wechat.mall.base.BaseActivity
import com.calmeno.clb.wechat.mall.base.WMallToolbar
import com.calmeno.clb.wechat.mall.base.showApiResult
import com.calmeno.clb.wechat.mall.clickWithTrigger
import com.calmeno.clb.wechat.mall.dialog.WMallDialogUtils

/**
 * 自定义菜单 add / edit / details: a menu entry of the official account, with its name, its parent
 * entry (or none, a top entry), its kind and its link. The kinds and the possible parents come with
 * the entry's info. Success answers RESULT_OK.
 */
class WechatMenuAddActivity : BaseActivity() {

    /**
     * The mode is stored as an ordinal and defaults to Add. The ordinal must lie within
     * OperateType.values(), or the lookup throws.
     */
    private val type: OperateType by lazy {
        OperateType.values()[intent.getIntExtra(KEY_TYPE, OperateType.Add.ordinal)]
    }
    private val menuId: String? by lazy { intent.getStringExtra(KEY_ID) }

    /**
     * Both lists stay empty until fetchData succeeds. Until then selectType refuses and
     * selectParent offers only the top level.
     */
    private var typeList: List<TypeListVo> = emptyList()
    private var catList: List<CatListVo> = emptyList()
    private var typeId: String? = null
    /**
     * "0" stands for a top entry with no parent. typeId stays null until it is loaded or picked,
     * and save refuses while it is null.
     */
    private var parentId: String? = "0"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.wmall_wechat_menu_add)
        val toolbar = findViewById<WMallToolbar>(R.id.toolbar)
        ImmersionBar.with(this)
            .titleBar(toolbar)
            .statusBarDarkFont(true)
            .init()
        toolbar.left().onClick { finish() }
        toolbar.title().text(
            when (type) {
                OperateType.Add -> "添加菜单"
                OperateType.Edit -> "编辑菜单"
                OperateType.Details -> "菜单详情"
            }
        )
        // In Details mode the parent, kind and save controls get no click handlers.
        if (type == OperateType.Details) {
            findViewById<EditText>(R.id.etName).isEnabled = false
            findViewById<EditText>(R.id.etUrl).isEnabled = false
            findViewById<View>(R.id.tvOk).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.tvParent).clickWithTrigger { selectParent() }
            findViewById<TextView>(R.id.tv_type).clickWithTrigger { selectType() }
            findViewById<TextView>(R.id.tvOk).clickWithTrigger { save() }
        }
        fetchData()
    }

    private fun fetchData() {
        lifecycleScope.launchWhenCreated {
            showLoading()
            val vo = try {
                // A missing id is sent as an empty string, so the kinds and parents are still
                // requested when adding.
                IWechatService.getInfo(menuId ?: "").data
            } catch (e: Exception) {
                null
            }
            closeLoading()
            // On failure the lists stay empty and no error is shown.
            vo ?: return@launchWhenCreated
            typeList = vo.typelist.orEmpty()
            catList = vo.catlist.orEmpty()
            if (type != OperateType.Add) {
                findViewById<EditText>(R.id.etName).setText(vo.name)
                findViewById<EditText>(R.id.etUrl).setText(vo.url)
                typeId = vo.typeid
                // A missing parent becomes "0", the top level.
                parentId = vo.parentid ?: "0"
            }
            // The kind label is blank when no kind matches typeId. The parent label falls back to
            // "一级菜单" when parentId is "0" or is not in catList.
            findViewById<TextView>(R.id.tv_type).text = typeList.firstOrNull { it.id == typeId }?.name
            findViewById<TextView>(R.id.tvParent).text = catList.firstOrNull { it.id == parentId }?.name ?: "一级菜单"
        }
    }

    private fun selectParent() {
        lifecycleScope.launchWhenCreated {
            // The top-level choice comes first, so catList[i] sits at names[i + 1]. For example,
            // picking index 2 sets catList[1]. A negative index means cancel.
            val names = listOf("一级菜单") + catList.map { it.name }
            val index = WMallDialogUtils.singleSelect(this@WechatMenuAddActivity, names)
            if (index < 0) return@launchWhenCreated
            parentId = if (index == 0) "0" else catList[index - 1].id
            findViewById<TextView>(R.id.tvParent).text = names[index]
        }
    }

    private fun selectType() {
        lifecycleScope.launchWhenCreated {
            if (typeList.isEmpty()) {
                DialogUtil.showFail("获取菜单类型失败")
                return@launchWhenCreated
            }
            // getOrNull turns a cancelled (negative) choice into null, which stops here.
            val vo = typeList.getOrNull(WMallDialogUtils.singleSelect(this@WechatMenuAddActivity, typeList.map { it.name }))
                ?: return@launchWhenCreated
            typeId = vo.id
            findViewById<TextView>(R.id.tv_type).text = vo.name
        }
    }

    private fun save() {
        val name = findViewById<EditText>(R.id.etName).text?.toString()?.trim() ?: ""
        val url = findViewById<EditText>(R.id.etUrl).text?.toString()?.trim() ?: ""
        // Each check shows its message and returns, so no request is sent. An empty url is
        // allowed.
        if (name.isEmpty()) return DialogUtil.showFail("请输入菜单名称")
        if (typeId == null) return DialogUtil.showFail("请选择菜单类型")
        // On Add, menuId is null, so the id is null.
        val vo = WechatMenuEditVo(id = menuId, name = name, url = url, type = typeId, parentid = parentId)
        lifecycleScope.launchWhenCreated {
            showLoading()
            val response = try {
                // Edit mode edits; every other mode adds. Details mode cannot reach here because
                // its save button is hidden.
                if (type == OperateType.Edit) IWechatService.edit(vo) else IWechatService.add(vo)
            } catch (e: Exception) {
                null
            }
            closeLoading()
            showApiResult(response)
            if (response.isSucceed()) {
                // The result is set before finish, so the caller's startForResult sees RESULT_OK.
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    companion object {
        private const val KEY_TYPE = "type"
        private const val KEY_ID = "id"

        /**
         * The mode goes in as its ordinal, which the type property reads back.
         */
        fun intentFor(context: Context, type: OperateType, id: String?): Intent =
            Intent(context, WechatMenuAddActivity::class.java)
                .putExtra(KEY_TYPE, type.ordinal)
                .putExtra(KEY_ID, id)
    }
}
