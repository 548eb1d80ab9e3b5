/*
 * Shows a searchable, paged list of DistRecordVo records. A keyword held in LiveData drives a
 * Paging pipeline: a RecordRemoteMediator is built for that keyword, and the rows are read from a
 * Room paging source. Pressing Go or Enter in the search box pushes a new keyword, and the
 * pipeline then starts a fresh pager. Load states and an empty-list signal from the adapter drive
 * the swipe spinner and an empty view. Each row shows a thumbnail, a name, two bolded prices and a
 * time with a shelf-state label.
 */
package com.calmeno.clb.wechat.mall.dist.goods

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.os.Bundle
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView

import androidx.core.text.buildSpannedString
import androidx.core.text.inSpans
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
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
import com.calmeno.clb.utils.UiUtils
import com.calmeno.clb.wechat.mall.api.entity.DistRecordVo
import com.calmeno.clb.wechat.mall.api.room.AppDatabase
import com.calmeno.clb.wechat.mall.base.BaseActivity
import com.calmeno.clb.wechat.mall.base.WMallToolbar
import com.calmeno.clb.wechat.mall.dist.repo.RecordRemoteMediator

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map

class RecordActivity: BaseActivity() {
    private lateinit var mAdapter: CustomerAdapter // recyclerView Adapter
    /**
     * Set when the user pulls to refresh. The next load-state emission only clears it and leaves
     * the spinner alone, because the swipe layout is already showing its own spinner for that
     * gesture.
     */
    private var userRefresh = false
    /**
     * Starts as an empty string, so one pager is built at launch with an empty keyword before any
     * search.
     */
    private val mKeywordLiveData = MutableLiveData("")

    /**
     * flatMapLatest cancels collection of the previous Pager's flow whenever a keyword arrives and
     * builds a new Pager with a mediator for that keyword. Rows always come from the same DAO
     * paging source, so what is shown depends on what the mediator stores. With pageSize 20 and
     * initialLoadSize 20, the first load and every append each ask for 20 items.
     */
    @OptIn(InternalCoroutinesApi::class, ExperimentalCoroutinesApi::class)
    val mRecords = mKeywordLiveData.asFlow().flatMapLatest {
        // default LoadType.REFRESH[params:] size = PagingConfig.initialLoadSize | else size = PagingConfig.pageSize
        Pager(
            config = PagingConfig(pageSize=20, initialLoadSize = 20),
            remoteMediator = RecordRemoteMediator(it),
            pagingSourceFactory = { AppDatabase.getInstance().distDao().recordPagingSource() }
        ).flow
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.wmall_dist_goods_record)

        //沉浸状态栏
        ImmersionBar.with(this).titleBar(findViewById<WMallToolbar>(R.id.toolbar)).statusBarDarkFont(true).init()

        // The toolbar is set up first, then the search box, then the list, whose collectors start
        // reading mRecords.
        init()
        initSearch()
        initGoods()

    }

    private fun init() {
        findViewById<WMallToolbar>(R.id.toolbar).left().onClick(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }

        })
        findViewById<WMallToolbar>(R.id.toolbar).right().onClick(object : View.OnClickListener {
            override fun onClick(v: View?) {
            }
        })

    }

    private fun initSearch() {
        // Writes the keyword back into the field only when the text differs. For example, typing
        // "abc" and pressing Go sets "abc", the observer finds matching text and returns, so the
        // user's cursor and text are not reset.
        mKeywordLiveData.observe(this, { data ->
            if (data == findViewById<NewClearEditText>(R.id.etClearSearch).text.toString())
                return@observe
            findViewById<NewClearEditText>(R.id.etClearSearch).setText(data)
        })

        // Returns false so the editor's default handling of the action still runs after the
        // keyword is set.
        findViewById<NewClearEditText>(R.id.etClearSearch).setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_GO) {
                mKeywordLiveData.value = findViewById<NewClearEditText>(R.id.etClearSearch).text.toString()
            }
            false
        }

        //键盘Enter事件监听
        findViewById<NewClearEditText>(R.id.etClearSearch).setOnKeyListener(object : View.OnKeyListener {
            // Only ACTION_DOWN is handled, so one Enter press sets the keyword once rather than on
            // both down and up. Returning false lets the key event continue to the view.
            override fun onKey(v: View?, keyCode: Int, event: KeyEvent): Boolean {
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                    mKeywordLiveData.value = findViewById<NewClearEditText>(R.id.etClearSearch).text.toString()
                }
                return false
            }
        })
    }

    private fun initGoods() {
        mAdapter = CustomerAdapter()

        findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }

        // collectLatest cancels submitting an older PagingData as soon as a newer one arrives
        // after a keyword change.
        lifecycleScope.launchWhenCreated {
            mRecords.collectLatest {
                mAdapter.submitData(it)
            }
        }

        findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                userRefresh = true
                // Asks the current pager to reload, which starts a REFRESH load through the
                // mediator for the current keyword.
                mAdapter.refresh()
            }
        })

        // 更新列表 加载过程的提示展示 Loading mAdapter.loadStateFlow.collectLatest
        lifecycleScope.launchWhenCreated {
            mAdapter.loadStateFlow.collectLatest { loadStates ->
                if (userRefresh) { // 作为下拉刷新回调
                    userRefresh = false
                } else {
                    // The spinner shows while the refresh state is Loading and hides once it is
                    // NotLoading or Error. Append loads never show it.
                    findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = loadStates.refresh is LoadState.Loading
                }
            }
        }

        // 当List为空或者不为空的时候两个都的展示方式 mAdapter.dataRefreshFlow.collectLatest()
        lifecycleScope.launchWhenCreated {
            // The emitted Boolean is true when the list presented after a refresh is empty. In
            // that case the empty view is shown, and it is hidden otherwise.
            mAdapter.onPagesUpdatedFlow.map { mAdapter.itemCount == 0 }.collectLatest { isLoadFinished ->
                if (isLoadFinished) {
                    findViewById<View>(R.id.tvEmpty).visibility = View.VISIBLE
                } else {
                    findViewById<View>(R.id.tvEmpty).visibility = View.GONE
                }
            }
        }
    }
    class CustomerAdapter : PagingDataAdapter<DistRecordVo, GoodsViewHolder>(COMPARATOR) {
        override fun onBindViewHolder(holder: GoodsViewHolder, position: Int) {
            holder.bind(getItem(position))
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GoodsViewHolder {
            return GoodsViewHolder.create(parent)
        }

        companion object {
            /* 内容对比回调 */
            val COMPARATOR = object : DiffUtil.ItemCallback<DistRecordVo>() {

                // Rows are matched by id, and contents are then compared with ==, so any change to
                // a matched record rebinds that row.
                override fun areItemsTheSame(oldItem: DistRecordVo, newItem: DistRecordVo): Boolean =
                    oldItem.id == newItem.id

                // 如果 areItemsTheSame 返回true才会调用
                override fun areContentsTheSame(oldItem: DistRecordVo, newItem: DistRecordVo): Boolean =
                    oldItem == newItem
            }
        }

    }

    /**
     * The item layout must contain all five ids. Otherwise findViewById returns null into a
     * non-null field and construction throws.
     */
    class GoodsViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val thumb: ImageView = view.findViewById(com.calmeno.tatavet.R.id.ivPicture)
        private val title: TextView = view.findViewById(com.calmeno.tatavet.R.id.tvGoodsName)
        private val cz_price: TextView = view.findViewById(R.id.cz_price)
        private val spec_price: TextView = view.findViewById(com.calmeno.tatavet.R.id.tvPrice)
        private val add_time: TextView = view.findViewById(com.calmeno.tatavet.R.id.add_time)

        @SuppressLint("SetTextI18n")
        fun bind(item: DistRecordVo?) {
            // A null item, such as a placeholder, clears the recycled views so they show nothing
            // until the real item is bound.
            if (item != null) {
                ImageUrl.setImageURL(thumb.context, thumb, item.thumb, 10)
                title.text = item.goods_name
                // 标签保持原样，仅价格加粗并设为14sp
                cz_price.text = buildSpannedString {
                    append("分销价：")
                    // sp2px turns 14sp into pixels, because AbsoluteSizeSpan built this way takes
                    // a pixel size. Only the price is bold and resized, not the label.
                    inSpans(StyleSpan(Typeface.BOLD), AbsoluteSizeSpan(UiUtils.sp2px(itemView.context, 14f))) {
                        append(item.cz_price)
                    }
                }
                spec_price.text = buildSpannedString {
                    append("零售价：")
                    inSpans(StyleSpan(Typeface.BOLD), AbsoluteSizeSpan(UiUtils.sp2px(itemView.context, 14f))) {
                        append(item.spec_price)
                    }
                }
                // If type is "0", the time is followed by 下架; any other type gives 上架.
                add_time.text = String.format("于%s%s", item.add_time, if (item.type == "0") "下架" else "上架")
                // Selected only for type "1", so a type other than "0" or "1" reads 上架 but stays
                // unselected.
                add_time.isSelected = item.type == "1"
            } else {
                thumb.setImageDrawable(null)
                title.text = ""
                cz_price.text = ""
                spec_price.text = ""
                add_time.text = ""
                add_time.isSelected = false
            }
        }

        companion object {
            fun create(parent: ViewGroup): GoodsViewHolder {
                // Inflates against the parent so its layout params apply, but does not attach it,
                // since RecyclerView adds the view itself.
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.wmall_dist_goods_record_item, parent, false)
                return GoodsViewHolder(view)
            }
        }
    }
}
