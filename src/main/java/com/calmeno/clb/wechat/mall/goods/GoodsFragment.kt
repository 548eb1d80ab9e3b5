/*
 * Shows a paged, searchable list of shop goods from a view model shared with the host activity,
 * and lets the user publish, edit, delete or toggle the online state of each item. When the view
 * state is restored, init wires the toolbar buttons, initSearch keeps the search field and the
 * view model's keyword in step, and initGoods builds the adapter and collects the paging data and
 * load states. Row clicks go from GoodsViewHolder through the OnItemChildViewClickListener back to
 * the fragment, which starts screens or calls GoodsManager. Edit and publish screens are awaited
 * with startForResult, and the list is refreshed only when they return RESULT_OK.
 */
package com.calmeno.clb.wechat.mall.goods

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.map
import androidx.paging.LoadState
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.calmeno.clb.R
import com.calmeno.clb.manage.NewPermission
import com.calmeno.clb.mvp.model.api.ImageUrl
import com.calmeno.clb.mvp.ui.widget.CustomDrawerLayout
import com.calmeno.clb.mvp.ui.widget.NewClearEditText
import com.calmeno.clb.utils.ToastUtils
import com.calmeno.clb.wechat.mall.clickWithTrigger
import com.calmeno.clb.wechat.mall.api.entity.ShopGoodsVo
import com.calmeno.clb.wechat.mall.base.BaseFragment
import com.calmeno.clb.wechat.mall.base.tryShowApiFailure
import com.calmeno.clb.wechat.mall.base.utils.startForResult
import com.calmeno.clb.wechat.mall.dialog.WMallDialogUtils
import com.calmeno.clb.wechat.mall.goods.OpMode
import com.calmeno.clb.wechat.mall.goods.ofline.SelectActivity
import com.calmeno.clb.wechat.mall.goods.ofline.SelectMode
import com.calmeno.clb.wechat.mall.goods.repo.GoodsManager

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map

class GoodsFragment : BaseFragment() {
    private var param1: String? = null
    private var param2: String? = null

    /**
     * Set only by a swipe gesture and cleared by the next load-state emission, so that one
     * emission is skipped instead of driving the spinner.
     */
    private var userRefresh = false
    /**
     * Scoped to the host activity, so the filter drawer, the search keyword and the goods flow are
     * shared with whatever else in that activity uses ManagerViewModel.
     */
    internal val viewModel: ManagerViewModel by activityViewModels()

    /**
     * Copies the two optional arguments written by newInstance; without arguments both stay null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun getContentLayout(): Int {
        return R.layout.fragment_goods
    }

    /**
     * Runs each time the fragment's view is restored, so listeners and collectors bind to the
     * current view; the coroutines use viewLifecycleOwner and end with that view.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        init()
        initSearch()
        initGoods()
    }

    private fun init() {

        requireView().findViewById<TextView>(R.id.tvFilter).clickWithTrigger {
            viewModel.filterOpen.value = System.currentTimeMillis() //通知打开 /时间戳
            requireView().findViewById<CustomDrawerLayout>(R.id.customDrawerLayout).openDrawer(
                Gravity.RIGHT
            )
        }
        // goodsAdapter is created later in initGoods, but it is read only when the button is
        // clicked. The put-away screen opens only if the adapter holds at least one row; with an
        // empty list the click does nothing.
        requireView().findViewById<TextView>(R.id.tvPutAway).clickWithTrigger {
            if (goodsAdapter.itemCount > 0) {
                startActivity(
                    Intent(
                        context, ManagerPutAwayActivity::class.java
                    )
                )
            }
        }
        requireView().findViewById<TextView>(R.id.tvRelease).clickWithTrigger {
            viewLifecycleOwner.lifecycleScope.launch {
                val list = listOf("单商品发布", "批量发布")
                // Suspends until the user picks an entry and returns its index in list: 0
                // publishes one item, 1 publishes in batch, and any other value does nothing.
                val select: Int = WMallDialogUtils.singleSelect(requireContext(), list)
                when (select) {
                    0 -> {
                        //单商品
                        publish(true)
                    }
                    1 -> {
                        //多商品
                        publish(false)
                    }
                    else -> {

                    }
                }
            }
        }

    }

    /**
     * Opens SelectActivity in single or multi publish mode and waits for its result; RESULT_OK
     * reloads the list from the first page, and any other result leaves it as it is.
     */
    private fun publish(single: Boolean) {
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            val result = startForResult(
                requireActivity(),
                SelectActivity.intentFor(
                    requireContext(), if (single) SelectMode.SINGLE_PUBLISH
                    else SelectMode.MULTI_PUBLISH
                )
            )
            if (result.resultCode == Activity.RESULT_OK) {
                goodsAdapter.refresh()
            }
        }
    }

    private fun initSearch() {
        // Pushes keyword changes from the view model into the search field; distinctUntilChanged
        // drops repeats of the same keyword.
        viewModel.optionalLiveData.map { it.keyword }.distinctUntilChanged()
            .observe(viewLifecycleOwner, Observer {
                // Without this guard, setText would fire afterTextChanged, send the same keyword
                // back to the view model and reset the cursor while the user types.
                if (it == requireView().findViewById<NewClearEditText>(R.id.etClearSearch).text.toString()) return@Observer
                requireView().findViewById<NewClearEditText>(R.id.etClearSearch).setText(it)
            })

        requireView().findViewById<NewClearEditText>(R.id.etClearSearch).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(editable: Editable?) {
                // Every edit, including clearing the field (an empty string), becomes the view
                // model's keyword.
                viewModel.keyword(editable?.toString())
            }
        })
    }


    /**
     * Asks GoodsManager for the opposite of the item's current online state. A null response or
     * any result other than 0 shows the server message, or a fixed failure text when the message
     * is null; the loading indicator closes in both cases.
     */
    private fun online(item: ShopGoodsVo) {
        val toOnline = !(item.isOnline)
        viewLifecycleOwner.lifecycleScope.launch {
            showLoading()
            val response = GoodsManager.onOffline(listOf(item), toOnline)
            if (response?.result != 0) ToastUtils.showToast(response?.msg ?: "操作失败")
            closeLoading()
        }
    }

    /**
     * Deletes one item after the user confirms; if the dialog returns false, nothing is shown or
     * sent. Loading is closed before tryShowApiFailure handles the response.
     */
    private fun delete(item: ShopGoodsVo) {
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            val confirm = WMallDialogUtils.showConfirm(requireContext(), "", "是否删除该商品？")
            if (!confirm) return@launchWhenCreated
            showLoading()
            val response = GoodsManager.delete(listOf(item))
            closeLoading()
            tryShowApiFailure(response)
        }
    }

    /**
     * Assigned only in initGoods; anything that reads it before initGoods has run throws.
     */
    private lateinit var goodsAdapter: GoodsAdapter
    private fun initGoods() {
        goodsAdapter = GoodsAdapter()

        // Routes each row click by view id: the row body opens the details screen, edit waits for
        // a result and refreshes on RESULT_OK, and delete and put-away call the methods above.
        goodsAdapter.onItemChildViewClickListener = object : OnItemChildViewClickListener {
            override fun onItemChildViewClick(view: View, position: Int, item: ShopGoodsVo) {
                //open, edit, delete, put away
                when (view.id) {
                    R.id.layoutMain -> {
                        //详情
                        startActivity(
                            EditActivity.intentFor(
                                requireContext(), OpMode.Details, item.id
                            )
                        )
                    }
                    R.id.tvEdit -> {
                        //编辑
                        lifecycleScope.launchWhenCreated {
                            val result = startForResult(
                                requireActivity(),
                                EditActivity.intentFor(
                                    requireContext(), OpMode.Edit, item.id
                                )
                            )
                            if (result.resultCode == Activity.RESULT_OK) {
                                goodsAdapter.refresh()
                            }
                        }
                    }
                    R.id.tvDelete -> {
                        delete(item)
                    }
                    R.id.tvPutAway -> {
                        online(item)
                    }
                }
            }
        }

        requireView().findViewById<RecyclerView>(R.id.recyclerView)
            .apply {
                layoutManager = LinearLayoutManager(context)
                adapter = goodsAdapter
            }

        // collectLatest cancels the previous submitData call when the view model emits a new
        // PagingData, so only the newest list is shown.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.goods.collectLatest {
                goodsAdapter.submitData(it)
            }
        }
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
            .setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
                override fun onRefresh() {
                    userRefresh = true
                    goodsAdapter.refresh()
                }
            })
        // Keeps the swipe spinner in step with the refresh load state; the emission right after a
        // user swipe is skipped and the flag cleared, and later emissions set the spinner again.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            goodsAdapter.loadStateFlow.collectLatest {
                if (userRefresh) {
                    userRefresh =false
                    return@collectLatest
                }
                requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing =
                    it.refresh is LoadState.Loading
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // After each page update, tvEmpty shows when the adapter holds no rows and hides
            // otherwise.
            goodsAdapter.onPagesUpdatedFlow.map { goodsAdapter.itemCount == 0 }.collectLatest { isEmpty ->
                //数据刷新
                if (isEmpty) requireView().findViewById<View>(R.id.tvEmpty).visibility = View.VISIBLE
                else requireView().findViewById<View>(R.id.tvEmpty).visibility = View.GONE
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Checked on every resume, so the access overlay follows permission changes made while the
        // fragment was paused.
        if (NewPermission.checkAccess2(requireContext(), "150")) {
            //有权限
            requireView().findViewById<RelativeLayout>(R.id.layout_access).visibility = View.GONE
        } else {
            //无权限
            requireView().findViewById<RelativeLayout>(R.id.layout_access).visibility = View.VISIBLE
        }
    }

    interface OnItemChildViewClickListener {
        fun onItemChildViewClick(view: View, position: Int, item: ShopGoodsVo)
    }

    /**
     * Compares rows with COMPARATOR; the listener must be set before holders are created, because
     * each holder keeps the listener it was given at creation.
     */
    class GoodsAdapter : PagingDataAdapter<ShopGoodsVo, GoodsViewHolder>(COMPARATOR) {

        var onItemChildViewClickListener: OnItemChildViewClickListener? = null

        override fun onBindViewHolder(holder: GoodsViewHolder, position: Int) {
            holder.bind(getItem(position))
        }

        /**
         * RecyclerView calls this overload. With a payload from COMPARATOR, only the put-away
         * button is redrawn; with no payload, the whole row is bound.
         */
        override fun onBindViewHolder(
            holder: GoodsViewHolder, position: Int, payloads: MutableList<Any>
        ) {
            if (payloads.isNullOrEmpty()) onBindViewHolder(holder, position)
            else holder.updateOperate(getItem(position))
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GoodsViewHolder {
            return GoodsViewHolder.create(parent, onItemChildViewClickListener)
        }
    }

    class GoodsViewHolder(view: View, private val onItemChildViewClickListener: OnItemChildViewClickListener?) :
        RecyclerView.ViewHolder(view) {

        private val title: TextView = view.findViewById(R.id.tvGoodsName)
        private val category: TextView = view.findViewById(R.id.tvCategory)
        private val putAway: TextView = view.findViewById(R.id.tvPutAway)
        private val thumbnail: ImageView = view.findViewById(R.id.ivPicture)

        /**
         * Registers click handlers again on each bind, so they hold the current item, and reads
         * absoluteAdapterPosition when clicked rather than at bind time.
         */
        fun bind(item: ShopGoodsVo?) {
            // A null item, such as a paging placeholder, clears the row.
            item ?: run {
                thumbnail.setImageDrawable(null)
                title.text = ""
                category.text = ""
                putAway.text = ""
                return
            }
            itemView.apply {
                ImageUrl.setImageURL(context, thumbnail, item.thumb, 6)
                title.text = item.title
                category.text = item.catname
                updateOperate(item)
                findViewById<View>(R.id.layoutMain).clickWithTrigger {
                    onItemChildViewClickListener?.onItemChildViewClick(
                        it, absoluteAdapterPosition, item
                    )
                }
                findViewById<View>(R.id.tvEdit).clickWithTrigger {
                    onItemChildViewClickListener?.onItemChildViewClick(
                        it, absoluteAdapterPosition, item
                    )
                }
                findViewById<View>(R.id.tvDelete).clickWithTrigger {
                    onItemChildViewClickListener?.onItemChildViewClick(
                        it, absoluteAdapterPosition, item
                    )
                }
            }
        }

        /**
         * isonline "0" and "1" set the button's text and style; any other value leaves them
         * unchanged. The click handler is set here, so a payload-only rebind also gives the button
         * the new item.
         */
        fun updateOperate(item: ShopGoodsVo?) {
            item?:return
            if (item.isonline == "0") {
                putAway.text = "下架"
                putAway.setBackgroundResource(R.drawable.wmall_common_btn_cancel_bg_radius_13dp)
                putAway.setTextColor(ContextCompat
                    .getColor(itemView.context, R.color.text_drak))
            }
            else if (item.isonline == "1") {
                putAway.text = "上架"
                putAway.setBackgroundResource(R.drawable.wmall_common_btn_ok_bg_radius_13dp)
                putAway.setTextColor(ContextCompat
                    .getColor(itemView.context, R.color.white))
            }

            putAway.clickWithTrigger {
                onItemChildViewClickListener?.onItemChildViewClick(
                    it, absoluteAdapterPosition, item
                )
            }
        }

        companion object {
            fun create(
                parent: ViewGroup, onItemChildViewClickListener: OnItemChildViewClickListener?
            ): GoodsViewHolder {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.wmall_goods_manager_item, parent, false)
                return GoodsViewHolder(view, onItemChildViewClickListener)
            }
        }
    }


    companion object {
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"

        /**
         * Rows match by id. Contents match by ==, so any field difference counts as a change.
         */
        val COMPARATOR = object : DiffUtil.ItemCallback<ShopGoodsVo>() {
            override fun areItemsTheSame(oldItem: ShopGoodsVo, newItem: ShopGoodsVo): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: ShopGoodsVo, newItem: ShopGoodsVo): Boolean {
                return oldItem == newItem
            }

            // A change in isonline alone returns a non-null payload. The adapter then takes the
            // partial bind path, which only redraws the put-away button instead of the whole row.
            override fun getChangePayload(oldItem: ShopGoodsVo, newItem: ShopGoodsVo): Any? {
                // Example: an item whose isonline goes from "0" to "1" with the same title,
                // category and thumb gets a payload and takes the button-only path; if the title
                // also changes, super is used and the row is fully rebound.
                return if (oldItem.isOnlineChanged(newItem) && oldItem.title == newItem.title &&
                    oldItem.catname == newItem.catname && oldItem.thumb == newItem.thumb
                ) {
                    Any()
                } else super.getChangePayload(oldItem, newItem)
            }

            private fun ShopGoodsVo.isOnlineChanged(newItem: ShopGoodsVo): Boolean {
                return isonline != newItem.isonline
            }
        }

        @JvmStatic
        fun newInstance(param1: String, param2: String) = GoodsFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_PARAM1, param1)
                putString(ARG_PARAM2, param2)
            }
        }
    }
}
