/*
 * Shows a searchable, paged list of distribution log entries and lets the user clear all of them.
 * Text typed in the search field becomes a keyword in a LiveData. Each new keyword builds a Pager
 * whose RemoteMediator receives that keyword, while rows are read back from the Room DAO's paging
 * source. The PagingData goes to LogAdapter, whose load states drive the pull-to-refresh spinner
 * and whose page updates toggle the empty view and the toolbar's clear button. userRefresh is
 * shared by the swipe listener and the load-state collector, so a swipe skips one spinner update.
 */
package com.calmeno.clb.wechat.mall.dist.log

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadState
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.gyf.immersionbar.ImmersionBar
import com.calmeno.clb.R
import com.calmeno.clb.mvp.model.api.ImageUrl
import com.calmeno.clb.mvp.ui.widget.NewClearEditText
import com.calmeno.clb.wechat.mall.api.IDistService
import com.calmeno.clb.wechat.mall.api.entity.DistLogVo
import com.calmeno.clb.wechat.mall.api.room.AppDatabase
import com.calmeno.clb.wechat.mall.base.BaseActivity
import com.calmeno.clb.wechat.mall.base.WMallToolbar
import com.calmeno.clb.wechat.mall.base.tryShowApiFailure
import com.calmeno.clb.wechat.mall.base.utils.Utils
import com.calmeno.clb.wechat.mall.dist.repo.LogRemoteMediator
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map

/**
 * 分销商品
 */
class LogActivity : BaseActivity() {
    /**
     * Starts empty (no filter), the mediator's first keyword before any text is typed.
     */
    private val mKeywordLiveData = MutableLiveData<String>("")

    /**
     * flatMapLatest drops the previous keyword's Pager when a new keyword arrives, so only the
     * latest search feeds the adapter. The factory lambda runs for every new PagingSource, for
     * example after an invalidation. Pages hold 20 rows, and the first load also asks for 20.
     */
    @ExperimentalPagingApi
    val mLogs = mKeywordLiveData.asFlow()
        .flatMapLatest {
            val pagingSourceFactory =
                { AppDatabase.getInstance().distDao().logPagingSource() }
            Pager(
                config = PagingConfig(
                    pageSize = 20,
                    initialLoadSize = 20
                ),
                remoteMediator = LogRemoteMediator(it),
                pagingSourceFactory = pagingSourceFactory
            ).flow
        }
    /**
     * Assigned in initGoods; reading it before onCreate reaches that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mLogAdapter: LogAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.wmall_dist_goods_log)
        ImmersionBar.with(this)
            .titleBar(findViewById<WMallToolbar>(R.id.toolbar))
            .statusBarDarkFont(true)
            .init()
        // A "jsondata" extra is put into the search field before initSearch attaches the text
        // watcher, so this setText does not post a keyword. The keyword is set directly instead,
        // so the first query uses it.
        if (!TextUtils.isEmpty(intent.getStringExtra("jsondata"))) {
            val goodsIdData = intent.getStringExtra("jsondata")
            Log.e("print", "onCreate: $goodsIdData")
            val etClearSearch: NewClearEditText = findViewById(R.id.etClearSearch)
            etClearSearch.setText(goodsIdData)
            mKeywordLiveData.value = goodsIdData
        }
        init()
        initSearch()
        initGoods()
    }

    private fun init() {
        // The left toolbar button closes the screen and the right one deletes all entries through
        // clear.
        findViewById<WMallToolbar>(R.id.toolbar).left().onClick {
            finish()
        }
        findViewById<WMallToolbar>(R.id.toolbar).right().onClick {
            clear()
        }
    }

    private fun initSearch() {
        // distinctUntilChanged and the text check break the loop between field and keyword.
        // setText fires the watcher, which posts the same string; that duplicate is dropped, so
        // the field is not rewritten again.
        mKeywordLiveData.distinctUntilChanged().observe(this) {
            if (it != findViewById<NewClearEditText>(R.id.etClearSearch).text.toString()) {
                findViewById<NewClearEditText>(R.id.etClearSearch).setText(it)
            }
        }
        findViewById<NewClearEditText>(R.id.etClearSearch).addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // postValue delivers on the main thread later, not at once. A null Editable
                    // posts null, which then reaches LogRemoteMediator as the keyword.
                    mKeywordLiveData.postValue(s?.toString())
                }
            })
    }

    /**
     * 数据
     */
    private fun initGoods() {
        mLogAdapter = LogAdapter()
        findViewById<RecyclerView>(R.id.recyclerView).run {
            layoutManager = LinearLayoutManager(context)
            adapter = mLogAdapter
        }
        // collectLatest cancels a submitData that is still running when a newer PagingData
        // arrives, as happens after each keyword change.
        lifecycleScope.launchWhenCreated {
            //加载数据
            mLogs.collectLatest {
                mLogAdapter.submitData(it)
            }
        }
        //下拉刷新设置
        findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setOnRefreshListener {
            // Marks the next load-state emission as user-driven, since SwipeRefreshLayout is
            // already animating its own spinner.
            userRefresh = true
            //手动触发本地刷新，会触发 PagingData 的更新
            mLogAdapter.refresh()
        }
        lifecycleScope.launchWhenCreated {
            mLogAdapter.loadStateFlow.collectLatest {
                // Exactly one emission after a swipe is skipped and the flag is reset. Later
                // emissions set isRefreshing again, so the spinner turns off once refresh is no
                // longer Loading.
                if (userRefresh) {
                    //下拉时有动画，不需要这里再处理
                    userRefresh = false
                    return@collectLatest
                }
                findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing =
                    it.refresh is LoadState.Loading
            }
        }
        // onPagesUpdatedFlow emits after each page change, and itemCount is read at that moment.
        lifecycleScope.launchWhenCreated {
            // The flow emits true when the list is empty: the clear button is
            // then hidden and the empty view is shown. On false both are reversed, so the button
            // only shows while there is data to clear.
            mLogAdapter.onPagesUpdatedFlow.map { mLogAdapter.itemCount == 0 }.collectLatest {
                if (it) {
                    findViewById<WMallToolbar>(R.id.toolbar).right().view().visibility =
                        View.GONE
                    findViewById<View>(R.id.tvEmpty).visibility = View.VISIBLE
                } else {
                    findViewById<WMallToolbar>(R.id.toolbar).right().view().visibility =
                        View.VISIBLE
                    findViewById<View>(R.id.tvEmpty).visibility = View.GONE
                }
            }
        }
    }


    /**
     * Written by the swipe listener and read and reset by the load-state collector. Both run on
     * the main thread, the listener as a view callback and the collector in lifecycleScope.
     */
    var userRefresh = false


    /**
     * Deletes all log entries through IDistService while a loading indicator is shown. A failed
     * result is handed to tryShowApiFailure before the indicator closes.
     */
    private fun clear() {
        lifecycleScope.launchWhenCreated {
            val startTime = System.currentTimeMillis()
            showLoading()
            val result = IDistService.notice_all_del()
            tryShowApiFailure(result)
            val duration = System.currentTimeMillis() - startTime
            // Keeps the indicator up for at least 500 ms. If the call took 120 ms it waits 380 ms
            // more; if it took 700 ms there is no wait.
            if (duration <= 500) {
                delay(500 - duration)
            }
            closeLoading()
        }
    }

    /**
     * ivPicture and tvGoodsName are looked up with ids from com.calmeno.tatavet.R; the other three
     * views use this module's R.
     */
    class GoodsViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val ivPicture: ImageView = view.findViewById(com.calmeno.tatavet.R.id.ivPicture)
        private val tvGoodsName: TextView = view.findViewById(com.calmeno.tatavet.R.id.tvGoodsName)
        private val tvDate: TextView = view.findViewById(R.id.tvDate)
        private val contents: TextView = view.findViewById(R.id.contents)
        private val changeValue: TextView = view.findViewById(R.id.changeValue)
        fun bind(item: DistLogVo?) {
            // A null item, such as a placeholder, clears the holder's views.
            item ?: run {
                ivPicture.setImageDrawable(null)
                tvGoodsName.text = ""
                contents.text = ""
                tvDate.text = ""
                changeValue.visibility = View.GONE
            }
            item?.let {
                ImageUrl.setImageURL4(
                    ivPicture.context,
                    ivPicture,
                    it.thumb,
                    10
                )
                tvGoodsName.text = it.goods_title
                contents.text = it.contents
                tvDate.text = Utils.timestampToDateTimeSecond(it.inputtime)
                // Only notice_type "1" shows type_val. Status "1" puts wmall_ic_shangsheng at the
                // start, "2" puts wmall_ic_xiajiang, and any other status removes the drawable, so
                // a recycled holder keeps no stale icon.
                if (it.notice_type == "1") {
                    changeValue.text = it.type_val
                    changeValue.visibility = View.VISIBLE
                    when (it.status) {
                        "1" -> {
                            changeValue.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                R.drawable.wmall_ic_shangsheng,
                                0,
                                0,
                                0
                            )

                        }
                        "2" -> {
                            changeValue.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                R.drawable.wmall_ic_xiajiang,
                                0,
                                0,
                                0
                            )
                        }
                        else -> {
                            changeValue.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                0,
                                0,
                                0,
                                0
                            )
                        }
                    }
                } else {
                    // Hiding here also covers recycled holders that showed a change value for an
                    // earlier row.
                    changeValue.visibility = View.GONE
                }
            }
        }

        companion object {
            fun create(parent: ViewGroup): GoodsViewHolder {
                // attachToRoot is false because the RecyclerView adds the view itself; the parent
                // is passed only for its layout params.
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.wmall_dist_goods_log_item, parent, false)
                return GoodsViewHolder(view)
            }
        }
    }

    class LogAdapter : PagingDataAdapter<DistLogVo, GoodsViewHolder>(COMPARATOR) {
        override fun onBindViewHolder(holder: GoodsViewHolder, position: Int) {
            // getItem returns null for a placeholder that is not loaded yet, and bind clears the
            // row in that case.
            holder.bind(getItem(position))
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GoodsViewHolder {
            return GoodsViewHolder.create(parent)
        }

        companion object {
            /**
             * 用于计算两个条目是否表示相同的Items。
             * 调用时机：DifferCallback.areItemsTheSame(int, int)。
             * */
            val COMPARATOR = object : DiffUtil.ItemCallback<DistLogVo>() {
                // Entries with the same id count as the same row, so DiffUtil rebinds a changed
                // entry in place instead of removing it and inserting it again.
                override fun areItemsTheSame(oldItem: DistLogVo, newItem: DistLogVo): Boolean =
                    oldItem.id == newItem.id

                /**
                 * 用于检测两个条目是否有相同的数据。
                 * 调用时机：DifferCallback.areContentsTheSame(int, int)。
                 * 只有当areItemsTheSame返回true时才会调用。
                 * */
                override fun areContentsTheSame(oldItem: DistLogVo, newItem: DistLogVo): Boolean =
                    oldItem == newItem
            }
        }
    }
}
