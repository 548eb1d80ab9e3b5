/*
 * Shows a paged list of the goods one activity kind may use and lets the user tick rows into the
 * local selected-goods table. Text typed in the search box goes to the view model. The view
 * model's goods flow is handed to the paging adapter, and the adapter's load states drive the
 * refresh spinner and the empty label. A row tap goes through select(), which inserts or deletes a
 * table row; the selected-count label observes the table and changes to match. The filter fragment
 * in the side drawer shares this activity's view model, so that view model must exist before the
 * fragment attaches.
 */
package com.calmeno.clb.wechat.mall.act.select

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.gyf.immersionbar.ImmersionBar
import com.calmeno.clb.R
import com.calmeno.clb.mvp.ui.widget.CustomDrawerLayout
import com.calmeno.clb.mvp.ui.widget.NewClearEditText
import com.calmeno.clb.wechat.mall.act.ActType
import com.calmeno.clb.wechat.mall.api.entity.ActGoodsSelectedVo
import com.calmeno.clb.wechat.mall.api.entity.ActGoodsVo
import com.calmeno.clb.wechat.mall.api.room.AppDatabase
import com.calmeno.clb.wechat.mall.base.BaseActivity
import com.calmeno.clb.wechat.mall.base.WMallToolbar
import com.calmeno.clb.wechat.mall.clickWithTrigger
import kotlinx.coroutines.flow.collectLatest

/**
 * 选择活动商品: the goods an activity of [ActType] may use, paged and filtered (keyword, the side
 * filter [SelectFilterFragment]); tapping a row adds it to or removes it from the selection kept in
 * the local ActGoodsSelectedVo table, which the edit screens read back. 确定 answers RESULT_OK.
 */
open class SelectActivity : BaseActivity() {

    /**
     * A custom factory is needed because SelectViewModel takes actType in its constructor, which
     * the default factory cannot supply; the property is open so a subclass can provide its own
     * view model.
     */
    open val viewModel: SelectViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                SelectViewModel(actType) as T
        }
    }

    /**
     * The kind is read by ordinal, so it must match the ordinal written by intentFor; a missing
     * extra falls back to the first ActType constant, and an out-of-range ordinal throws. Being
     * lazy, it reads the intent only on first use, after the activity has its intent.
     */
    protected val actType: ActType by lazy {
        ActType.values()[intent.getIntExtra(KEY_ACT_TYPE, 0)]
    }

    /**
     * One adapter lives as long as the activity; both the swipe refresh and the load-state
     * collector work through it.
     */
    private val goodsAdapter = GoodsAdapter()

    /**
     * True while a pull-to-refresh gesture started the current reload, so the load-state collector
     * leaves the gesture's own spinner alone until loading ends.
     */
    private var userRefresh = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.wmall_act_goods_select)
        val toolbar = findViewById<WMallToolbar>(R.id.toolbar)
        ImmersionBar.with(this)
            .titleBar(toolbar)
            .statusBarDarkFont(true)
            .init()
        toolbar.left().onClick { onBackPressed() }
        toolbar.title().text("选择商品")
        // The view model is created here with its factory, so the filter fragment's
        // activityViewModels() finds this instance in the store.
        viewModel.optionalLiveData
        // Only on first creation: after a recreation the fragment manager restores the drawer
        // fragment, and replacing it would throw away its state.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.layoutFilter, SelectFilterFragment())
                .commit()
        }
        initSearch()
        initGoods()
        initSelected()
    }

    private fun initSearch() {
        findViewById<NewClearEditText>(R.id.etClearSearch).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Fires after every change, including clearing the box, so the view model always holds
            // the current text; a null Editable is sent as an empty string.
            override fun afterTextChanged(s: Editable?) {
                viewModel.keyword(s?.toString() ?: "")
            }
        })
        // The filter label opens the drawer from its right edge.
        findViewById<TextView>(R.id.tvFilter).clickWithTrigger {
            findViewById<CustomDrawerLayout>(R.id.customDrawerLayout).openDrawer(Gravity.RIGHT)
        }
    }

    private fun initGoods() {
        goodsAdapter.onItemClickListener = object : GoodsAdapter.OnItemClickListener {
            // A row tap always goes through select(), which a subclass can override to store the
            // row differently.
            override fun onItemClick(position: Int, vo: ActGoodsVo) {
                select(vo)
            }
        }
        findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = goodsAdapter
        }
        findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setOnRefreshListener {
            // The flag is set before refresh() so it is already true when the Loading state
            // reaches the collector below.
            userRefresh = true
            goodsAdapter.refresh()
        }
        lifecycleScope.launchWhenCreated {
            // collectLatest drops an unfinished submitData as soon as the view model emits a new
            // PagingData, for example after a new keyword, so only the newest list is shown.
            viewModel.goods.collectLatest { goodsAdapter.submitData(it) }
        }
        lifecycleScope.launchWhenCreated {
            goodsAdapter.loadStateFlow.collectLatest {
                val refreshing = it.refresh is LoadState.Loading
                // Traced cases: after a pull, userRefresh is true and the Loading state is
                // skipped, because the gesture already shows the spinner; the next non-loading
                // state hides the spinner and clears the flag. A reload the code starts itself has
                // userRefresh false, so the Loading state turns the spinner on.
                if (!userRefresh || !refreshing) {
                    findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = refreshing
                    userRefresh = false
                }
                // The empty label is set only once a refresh has settled, so it does not flash
                // while rows are loading; zero items shows it.
                if (!refreshing) {
                    findViewById<View>(R.id.tvEmpty).visibility =
                        if (goodsAdapter.itemCount == 0) View.VISIBLE else View.GONE
                }
            }
        }
    }

    /** Keeps the local selection in step with the row's new selected flag. */
    protected open fun select(vo: ActGoodsVo) {
        val dao = AppDatabase.getInstance().selectedDao()
        if (vo.selected) {
            // A ticked row is stored with vo.id as both id and goods_id, and spec_name is stored
            // as spec.
            dao.actGoodsAdd(
                listOf(
                    ActGoodsSelectedVo(
                        id = vo.id,
                        goods_id = vo.id,
                        thumb = vo.thumb,
                        title = vo.title,
                        spec = vo.spec_name,
                        spec_price = vo.spec_price,
                        numbers = vo.numbers
                    )
                )
            )
        } else {
            // An unticked row is looked up by id in the whole selection; if no stored row matches,
            // nothing is deleted.
            dao.actGoods().firstOrNull { it.id == vo.id }?.let { dao.actGoodsDelete(it) }
        }
    }

    private fun initSelected() {
        // The count follows every insert and delete in the table, including changes made from the
        // selection dialogs.
        AppDatabase.getInstance().selectedDao().actGoodsLiveData().observe(this) {
            findViewById<TextView>(R.id.tvSelected).text = String.format("已选(%d)", it.size)
        }
        findViewById<TextView>(R.id.tvSelected).clickWithTrigger {
            // With nothing selected a tap opens no dialog.
            if (AppDatabase.getInstance().selectedDao().actGoods().isEmpty()) return@clickWithTrigger
            if (actType == ActType.Spike) {
                // Flash-sale activities get their own dialog for the selected goods; every other
                // kind shares SelectDialog.
                SpikeSelectGoodsDialog.show(this, it)
            } else {
                SelectDialog.show(this, it)
            }
        }
        findViewById<TextView>(R.id.tvOk).clickWithTrigger {
            // No data goes back with the result; the caller reads the selection from the table.
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    companion object {
        const val KEY_ACT_TYPE = "ACT_TYPE"

        /**
         * Opens the picker for the goods of one activity kind (the flash-sale one for [ActType.Spike]);
         * the selection stays in the database.
         */
        fun intentFor(context: Context, type: ActType): Intent {
            // Only ActType.Spike opens the flash-sale subclass. The ordinal written here is the
            // one actType reads back.
            val clazz = if (type == ActType.Spike) SpikeSelectActivity::class.java else SelectActivity::class.java
            return Intent(context, clazz).putExtra(KEY_ACT_TYPE, type.ordinal)
        }
    }
}
