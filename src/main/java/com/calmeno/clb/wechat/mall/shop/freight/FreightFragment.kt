package com.calmeno.clb.wechat.mall.shop.freight

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calmeno.clb.R
import com.calmeno.clb.manage.NewPermission
import com.calmeno.clb.utils.DialogUtil
import com.calmeno.clb.wechat.mall.api.IShopFreightService
import com.calmeno.clb.wechat.mall.api.entity.FreightDetailsVo
import com.calmeno.clb.wechat.mall.api.entity.FreightPointVo
import com.calmeno.clb.wechat.mall.api.entity.FreightVo
import com.calmeno.clb.wechat.mall.api.entity.ProvinceVo
import com.calmeno.clb.wechat.mall.api.entity.RegionVo
import com.calmeno.clb.wechat.mall.api.entity.isSucceed
import com.calmeno.clb.wechat.mall.base.BaseFragment
import com.calmeno.clb.wechat.mall.base.json.Json
import com.calmeno.clb.wechat.mall.base.showApiResult
import com.calmeno.clb.wechat.mall.base.utils.Utils
import com.calmeno.clb.wechat.mall.clickWithTrigger
import com.calmeno.clb.wechat.mall.dialog.WMallDialogUtils
import com.calmeno.clb.wechat.mall.shop.repo.Repo

/**
 * 运费设置: the freight templates of express delivery ("1") and home delivery ("2"). A template has
 * a name, free shipping above an amount, the default flag, the areas it covers
 * ([ViewFreightAreaLayout]) and its charging rules ([ViewFreightTemplateLayout], each edited in
 * [FreightAddPostSettingActivity]); it is edited in the form below the list.
 */
class FreightFragment : BaseFragment() {

    private lateinit var mAdapter: FreightAdapter
    private var observedOwner: LifecycleOwner? = null

    /** Template in the form: null while adding. */
    private var editingId: String? = null
    private var type = "1"

    override fun getContentLayout(): Int = R.layout.wmall_shop_freight

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        mAdapter = FreightAdapter().apply { setEmptyView(Utils.emptyView(requireContext())) }
        mAdapter.setOnItemChildClickListener { _, view, position ->
            val vo = mAdapter.getItem(position) ?: return@setOnItemChildClickListener
            when (view.id) {
                R.id.tvEdit, R.id.layoutMain -> edit(vo)
                R.id.tvDelete -> delete(vo)
            }
        }
        requireView().findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(context)
            isNestedScrollingEnabled = false
            adapter = mAdapter
        }
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setOnRefreshListener { fetchData() }
        requireView().findViewById<TextView>(R.id.tvAdd).clickWithTrigger { bindForm(null) }
        requireView().findViewById<TextView>(R.id.tv_type).clickWithTrigger { tv ->
            viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                when (WMallDialogUtils.singleSelect(requireContext(), listOf("快递配送", "送货上门"))) {
                    0 -> type = "1"
                    1 -> type = "2"
                }
                tv.text = typeName(type)
            }
        }
        requireView().findViewById<TextView>(R.id.tvOk).clickWithTrigger { save() }
        fetchData()
    }

    private fun fetchData() {
        val owner = view?.let { viewLifecycleOwner } ?: return
        val liveData = Repo.freightLiveData {
            view?.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)?.isRefreshing = false
        }
        if (observedOwner !== owner) {
            observedOwner = owner
            liveData.observe(owner) { mAdapter.setNewData(it) }
        }
    }

    private fun typeName(type: String?) = if (type == "2") "送货上门" else "快递配送"

    private fun edit(vo: FreightVo) {
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            showLoading()
            val details = IShopFreightService.infos(vo.id)
            closeLoading()
            if (details == null) {
                DialogUtil.showFail("获取模板信息失败")
                return@launchWhenCreated
            }
            bindForm(details)
        }
    }

    /** Fills the form with a template, or empties it for a new one. */
    private fun bindForm(vo: FreightDetailsVo?) {
        val root = requireView()
        root.findViewById<View>(R.id.layoutEdit).visibility = View.VISIBLE
        editingId = vo?.id
        type = if (vo?.type == "2") "2" else "1"
        root.findViewById<EditText>(R.id.etName).setText(vo?.name)
        root.findViewById<TextView>(R.id.tv_type).text = typeName(type)
        root.findViewById<AppCompatCheckBox>(R.id.cbMail).isChecked = vo?.is_mail == "1"
        root.findViewById<EditText>(R.id.etMailQuota).setText(vo?.mail_quota)
        root.findViewById<AppCompatCheckBox>(R.id.cbDefault).isChecked = vo?.is_default == "1"
        val region = vo?.region
        val ids = region?.cascIds.orEmpty()
        val names = region?.select.orEmpty()
        val provinces = ids.mapIndexed { i, id -> ProvinceVo(id, null, names.getOrNull(i)) }
        val cityMap = mutableMapOf<String, List<String>>()
        val countyMap = mutableMapOf<String, List<String>>()
        region?.cascader?.forEachIndexed { i, cities ->
            val provinceId = ids.getOrNull(i) ?: return@forEachIndexed
            cityMap[provinceId] = cities.mapNotNull { it.firstOrNull() }
            cities.forEach { city -> city.firstOrNull()?.let { countyMap[it] = city.drop(1) } }
        }
        root.findViewById<ViewFreightAreaLayout>(R.id.layoutArea).bind(provinces, cityMap, countyMap)
        root.findViewById<ViewFreightTemplateLayout>(R.id.layoutTemplate)
            .bind(vo?.pointlist?.takeIf { it.isNotEmpty() } ?: listOf(FreightPointVo()))
    }

    private fun save() {
        val root = requireView()
        val name = root.findViewById<EditText>(R.id.etName).text?.toString()?.trim() ?: ""
        val isMail = root.findViewById<AppCompatCheckBox>(R.id.cbMail).isChecked
        val quota = root.findViewById<EditText>(R.id.etMailQuota).text?.toString()?.trim() ?: ""
        val areaLayout = root.findViewById<ViewFreightAreaLayout>(R.id.layoutArea)
        val provinces: List<ProvinceVo> = areaLayout.proviceData()
        when {
            name.isEmpty() -> return DialogUtil.showFail("请输入模板名称")
            isMail && quota.isEmpty() -> return DialogUtil.showFail("请输入包邮金额")
            provinces.isEmpty() -> return DialogUtil.showFail("请选择配送区域")
        }
        val cityMap: Map<String, List<String>> = areaLayout.cityMap()
        val countyMap: Map<String, List<String>> = areaLayout.countyMap()
        val region = RegionVo(
            select = provinces.map { it.name ?: "" },
            cascader = provinces.map { p ->
                cityMap[p.id].orEmpty().map { city -> listOf(city) + countyMap[city].orEmpty() }
            },
            cascIds = provinces.map { it.id }
        )
        val params = mutableMapOf(
            "name" to name,
            "type" to type,
            "is_mail" to if (isMail) "1" else "0",
            "mail_quota" to quota,
            "is_default" to if (root.findViewById<AppCompatCheckBox>(R.id.cbDefault).isChecked) "1" else "0",
            "region" to Json.get().toJson(region),
            "pointlist" to Json.get().toJson(root.findViewById<ViewFreightTemplateLayout>(R.id.layoutTemplate).freightTemplate())
        )
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            showLoading()
            val response = try {
                val id = editingId
                if (id == null) {
                    IShopFreightService.adds(params)
                } else {
                    params["id"] = id
                    IShopFreightService.edits(params)
                }
            } catch (e: Exception) {
                null
            }
            closeLoading()
            showApiResult(response)
            if (response.isSucceed()) {
                view?.findViewById<View>(R.id.layoutEdit)?.visibility = View.GONE
                fetchData()
            }
        }
    }

    private fun delete(vo: FreightVo) {
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            if (!WMallDialogUtils.showConfirm(requireContext(), "", "是否删除该运费模板？")) return@launchWhenCreated
            showLoading()
            val response = try {
                IShopFreightService.dels(vo.id)
            } catch (e: Exception) {
                null
            }
            closeLoading()
            showApiResult(response)
            if (response.isSucceed()) fetchData()
        }
    }

    override fun onResume() {
        super.onResume()
        requireView().findViewById<RelativeLayout>(R.id.layout_access).visibility =
            if (NewPermission.checkAccess2(context, "166")) View.GONE else View.VISIBLE
    }

    inner class FreightAdapter : BaseQuickAdapter<FreightVo, BaseViewHolder>(R.layout.wmall_shop_list_item) {
        override fun convert(helper: BaseViewHolder, item: FreightVo) {
            helper.addOnClickListener(R.id.layoutMain, R.id.tvEdit, R.id.tvDelete)
            helper.getView<View>(R.id.ivPicture).visibility = View.GONE
            helper.getView<TextView>(R.id.tvName).text =
                item.name + if (item.is_default == "1") "（默认）" else ""
            helper.getView<TextView>(R.id.tvDesc).text = listOfNotNull(
                typeName(item.type),
                if (item.is_mail == "1") "满${item.mail_quota ?: ""}元包邮" else null
            ).joinToString("  ")
        }
    }
}
