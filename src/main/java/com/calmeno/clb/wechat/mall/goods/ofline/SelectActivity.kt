/*
 * onCreate first takes a snapshot of the selection table into originalSelected, using the retained
 * copy after a configuration change. Only then, on a first creation in a publish mode, does it
 * empty the table. From there the table is the shared state: row clicks change it through select,
 * the 已选 count follows its LiveData, and confirm reads it back. Paged goods reach mAdapter through
 * the collectors started in init, and search text goes to viewModel.keyword.
 */
package com.calmeno.clb.wechat.mall.goods.ofline

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.gyf.immersionbar.ImmersionBar
import com.calmeno.clb.R
import com.calmeno.clb.mvp.ui.widget.CustomDrawerLayout
import com.calmeno.clb.mvp.ui.widget.NewClearEditText
import com.calmeno.clb.utils.DialogUtil
import com.calmeno.clb.wechat.mall.api.ApiKt
import com.calmeno.clb.wechat.mall.api.entity.GoodsSelectedVo
import com.calmeno.clb.wechat.mall.api.entity.OfflineGoodsVo
import com.calmeno.clb.wechat.mall.api.entity.isSucceed
import com.calmeno.clb.wechat.mall.api.room.AppDatabase
import com.calmeno.clb.wechat.mall.base.BaseActivity
import com.calmeno.clb.wechat.mall.base.WMallToolbar
import com.calmeno.clb.wechat.mall.base.showApiResult
import com.calmeno.clb.wechat.mall.clickWithTrigger
import kotlinx.coroutines.flow.collectLatest

/**
 * 选择线下商品: the shop's own (offline) products, paged and filtered. The picked ones are kept in the
 * local GoodsSelectedVo table. In [SelectMode.MULTI_SELECT] they become specs of the goods being
 * edited; in the publish modes (one product, or several) 确定 publishes them to the mall. Back
 * restores the table as it was when the screen opened. Success answers RESULT_OK.
 */
class SelectActivity : BaseActivity() {

    val viewModel: SelectViewModel by viewModels()
    /**
     * Paged adapter filled by the collector; select reads and redraws its loaded rows.
     */
    val mAdapter = GoodsAdapter()

    /** The selection table as it was when the screen opened. */
    var originalSelected: List<GoodsSelectedVo> = emptyList()

    /**
     * Lazy, so the extra is read on first use; a missing extra means MULTI_SELECT, and the stored
     * ordinal is resolved against values() as intentFor wrote it.
     */
    private val mode: SelectMode by lazy {
        SelectMode.values()[intent.getIntExtra(KEY_MODE, SelectMode.MULTI_SELECT.ordinal)]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.wmall_goods_offline_select)
        val toolbar = findViewById<WMallToolbar>(R.id.toolbar)
        ImmersionBar.with(this)
            .titleBar(toolbar)
            .statusBarDarkFont(true)
            .init()
        toolbar.left().onClick { onBackPressed() }
        toolbar.title().text(
            when (mode) {
                SelectMode.SINGLE_PUBLISH -> "单商品发布"
                SelectMode.MULTI_PUBLISH -> "批量发布"
                SelectMode.MULTI_SELECT -> "选择商品"
            }
        )
        val dao = AppDatabase.getInstance().selectedDao()
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        val retained = lastCustomNonConfigurationInstance as? List<GoodsSelectedVo>
        // The snapshot must be taken before the clear below, or restoring it later would bring
        // back an empty table.
        originalSelected = retained ?: dao.goods()
        // Skipped on recreation so a rotation does not wipe the picks; in MULTI_SELECT the table
        // keeps the rows it already had.
        if (savedInstanceState == null && mode != SelectMode.MULTI_SELECT) dao.goodsClear()
        // On recreation the fragment manager restores the filter fragment itself, so adding it
        // again would stack a second one.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.layoutFilter, SelectFilterFragment())
                .commit()
        }
        init()
    }

    private fun init() {
        findViewById<NewClearEditText>(R.id.etClearSearch).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Called after every edit, with null when there is no Editable.
                viewModel.keyword(s?.toString())
            }
        })
        findViewById<TextView>(R.id.tvFilter).clickWithTrigger {
            findViewById<CustomDrawerLayout>(R.id.customDrawerLayout).openDrawer(Gravity.RIGHT)
        }
        mAdapter.onItemClickListener = object : GoodsAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, vo: OfflineGoodsVo) {
                select(position, vo)
            }
        }
        findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
        findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setOnRefreshListener { mAdapter.refresh() }
        lifecycleScope.launchWhenCreated { GoodsCollector(this@SelectActivity).run() }
        lifecycleScope.launchWhenCreated { DataRefreshCollector(this@SelectActivity).run() }
        lifecycleScope.launchWhenCreated {
            // collectLatest drops stale states; the spinner shows while refresh is Loading, which
            // covers the first load as well as pulls.
            mAdapter.loadStateFlow.collectLatest {
                findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = it.refresh is LoadState.Loading
            }
        }
        AppDatabase.getInstance().selectedDao().goodsLiveData().observe(this) {
            // Counts stored rows, not checked list rows: with three rows stored it reads 已选(3).
            findViewById<TextView>(R.id.tvSelected).text = String.format("已选(%d)", it.size)
        }
        findViewById<TextView>(R.id.tvSelected).clickWithTrigger {
            if (AppDatabase.getInstance().selectedDao().goods().isNotEmpty()) SelectDialog.show(this, it)
        }
        findViewById<TextView>(R.id.tvOk).clickWithTrigger { confirm() }
    }

    /** Keeps the selection table in step with the row's new selected flag (one row in single mode). */
    private fun select(position: Int, vo: OfflineGoodsVo) {
        val dao = AppDatabase.getInstance().selectedDao()
        // The row already carries its new flag, so false means this click unchecked it and its
        // entry is removed by id.
        if (!vo.selected) {
            dao.goodsDelete(listOf(vo.id))
            return
        }
        // With row 0 checked, a click on row 4 empties the table, unchecks and redraws row 0, then
        // stores row 4.
        if (mode == SelectMode.SINGLE_PUBLISH) {
            dao.goodsClear()
            mAdapter.snapshot().items.forEachIndexed { index, other ->
                if (index != position && other.selected) {
                    other.selected = false
                    mAdapter.notifyItemChanged(index, Any())
                }
            }
        }
        dao.goodsAdd(listOf(vo.toGoodsSelectedVo()))
    }

    private fun confirm() {
        val dao = AppDatabase.getInstance().selectedDao()
        val selected = dao.goods()
        if (selected.isEmpty()) {
            DialogUtil.showFail("请选择商品")
            return
        }
        // The caller reads the picks from the table, so it is left as it is.
        if (mode == SelectMode.MULTI_SELECT) {
            setResult(Activity.RESULT_OK)
            finish()
            return
        }
        lifecycleScope.launchWhenCreated {
            // Stored rows carry only spec ids, so the full offline goods records are looked up by
            // them before upload.
            val vos = AppDatabase.getInstance().goodsDao().offlineGoodsDataByIds(selected.map { it.spec_id })
            showLoading()
            // Any exception becomes a null response, so failure takes the same path as a rejected
            // answer: loading closed, result shown, screen kept open.
            val response = try {
                ApiKt.pro_addArr(vos)
            } catch (e: Exception) {
                null
            }
            closeLoading()
            showApiResult(response, succeed = "发布成功")
            if (response.isSucceed()) {
                // On success the table goes back to its opening contents, so the published picks
                // do not stay in it.
                dao.goodsClear()
                dao.goodsAdd(originalSelected)
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    override fun onBackPressed() {
        // super is not called, so leaving the screen is up to OnBackPressedCleanup; the toolbar's
        // back button also comes here.
        lifecycleScope.launchWhenCreated { OnBackPressedCleanup(this@SelectActivity).run() }
    }

    @Suppress("OVERRIDE_DEPRECATION", "DEPRECATION")
    override fun onRetainCustomNonConfigurationInstance(): Any = originalSelected

    companion object {
        private const val KEY_MODE = "mode"

        /**
         * The mode travels as its ordinal and is turned back into a SelectMode by the mode
         * property.
         */
        fun intentFor(context: Context, mode: SelectMode): Intent =
            Intent(context, SelectActivity::class.java).putExtra(KEY_MODE, mode.ordinal)
    }
}

/** What [GoodsCollector] does with each page of offline goods: hands it to the activity's list. */
internal fun goodsCollectAction(activity: SelectActivity): suspend (PagingData<OfflineGoodsVo>) -> Unit = {
    activity.mAdapter.submitData(it)
}
