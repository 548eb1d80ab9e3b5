/*
 * Shows a paged list of shop goods with a search box, a filter drawer, a category button, bulk
 * shelving and publishing, and per-row edit, detail, shelve and delete actions. Setup runs once,
 * when the fragment has been created, is visible and its parent (if it is a MainWechatFragment) is
 * resumed; it wires the toolbar, then the search text, then the list. The list, keyword and filter
 * state live in a ManagerViewModel shared with the host activity. Paging data is collected into
 * GoodsAdapter, whose rows report child-view clicks back through OnItemChildViewClickListener.
 * Screens that return RESULT_OK trigger an adapter refresh.
 */
package com.calmeno.clb.wechat.mall.goods

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.map
import androidx.paging.LoadState
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.calmeno.clb.manage.NewPermission
import com.calmeno.clb.mvp.model.api.ImageUrl
import com.calmeno.clb.mvp.ui.fragment.MainWechatFragment
import com.calmeno.clb.mvp.ui.widget.CustomDrawerLayout
import com.calmeno.clb.mvp.ui.widget.NewClearEditText
import com.calmeno.clb.utils.ToastUtils
import com.calmeno.clb.wechat.mall.clickWithTrigger
import com.calmeno.clb.wechat.mall.api.entity.ShopGoodsVo
import com.calmeno.clb.wechat.mall.base.BaseFilterFragment
import com.calmeno.clb.wechat.mall.base.tryShowApiFailure
import com.calmeno.clb.wechat.mall.base.utils.startForResult
import com.calmeno.clb.wechat.mall.dialog.WMallDialogUtils
import com.calmeno.clb.wechat.mall.goods.OpMode
import com.calmeno.clb.wechat.mall.goods.ofline.SelectActivity
import com.calmeno.clb.wechat.mall.goods.ofline.SelectMode
import com.calmeno.clb.wechat.mall.goods.repo.GoodsManager
import com.calmeno.tatavet.R

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map

class ManagerFragment : BaseFilterFragment() {
    override fun getContentLayout(): Int =
        com.calmeno.clb.R.layout.wmall_goods_manager_pad

    /**
     * Assigned only in initGoods; the toolbar and publish handlers read it at click time, which is
     * after initGoods has run.
     */
    private lateinit var goodsAdapter: GoodsAdapter

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
    }

    /**
     * Marks the fragment as prepared and tries setup; together with setUserVisibleHint, whichever
     * of the two runs last satisfies the guard in initData.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        isPrepared = true
        initData()
    }

    /**
     * Set true once in onActivityCreated and never reset.
     */
    private var isPrepared: Boolean = false
    private var isVisibleToUser: Boolean = false

    /**
     * Cleared the first time setup runs, so init, initSearch and initGoods run at most once per
     * instance even though initData and onResume call them repeatedly.
     */
    private var isFirstEnter = true

    /**
     * Records visibility from the pager and retries setup, since the fragment may become visible
     * before or after onActivityCreated.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        this.isVisibleToUser = isVisibleToUser
        initData()
    }

    /**
     * Does nothing when there is no parent fragment; in that case setup can still happen from
     * onResume.
     */
    private fun initData() {
        if (parentFragment != null) {
            val mainFragment = parentFragment as? MainWechatFragment
            if (mainFragment != null) {
                // Under a MainWechatFragment parent the extra isResume check defers setup until
                // that parent is resumed; otherwise the same three flags decide.
                if (isPrepared && this.isVisibleToUser && isFirstEnter && mainFragment.isResume) {
                    Log.d("ManagerFragment", "ManagerFragment")
                    isFirstEnter = false
                    init()
                    initSearch()
                    initGoods()
                }
            } else {
                if (isPrepared && isVisibleToUser && isFirstEnter) {
                    Log.d("ManagerFragment", "ManagerFragment")
                    isFirstEnter = false
                    init()
                    initSearch()
                    initGoods()
                }
            }
        }
    }

    /**
     * Wires the four toolbar buttons; each click goes through clickWithTrigger rather than a plain
     * listener.
     */
    private fun init() {
        requireView().findViewById<TextView>(com.calmeno.clb.R.id.tv_fenlei)
            .clickWithTrigger {
                // The category screen opens only when checkAccess returns true for the given
                // access code.
                if (NewPermission.checkAccess(context, "151")) {
                    startActivity(
                        Intent(
                            requireActivity(),
                            CategoryManagerActivity::class.java
                        )
                    )
                }
            }

        requireView().findViewById<TextView>(com.calmeno.clb.R.id.tvFilter)
            .clickWithTrigger {
                // Writing the current time gives the LiveData a new value on every click, so
                // observers see a change even when the drawer is opened repeatedly.
                viewModel.filterOpen.value = System.currentTimeMillis()
                val customDrawerLayout = requireView().findViewById<CustomDrawerLayout>(com.calmeno.clb.R.id.customDrawerLayout)
                customDrawerLayout.openDrawer(Gravity.RIGHT)
            }

        requireView().findViewById<TextView>(com.calmeno.clb.R.id.tvPutAway)
            .clickWithTrigger {
                // With no loaded rows the button does nothing.
                if (goodsAdapter.itemCount > 0) {
                    startActivity(
                        Intent(
                            requireActivity(),
                            ManagerPutAwayActivity::class.java
                        )
                    )
                }
            }

        requireView().findViewById<TextView>(com.calmeno.clb.R.id.tvRelease)
            .clickWithTrigger {
                lifecycleScope.launch {
                    val list = listOf("单商品发布", "批量发布")
                    // singleSelect suspends until the user picks; index 0 maps to single publish,
                    // 1 to batch publish, and any other result falls through the when and does
                    // nothing.
                    val selectId = WMallDialogUtils.singleSelect(requireActivity(), list)
                    when (selectId) {
                        0 -> { //单发布
                            publish(true)
                        }
                        1 -> { //统一发布
                            publish(false)
                        }
                    }
                }
            }
    }

    /**
     * Opens SelectActivity in single or multi publish mode and suspends until it returns; the list
     * is refreshed only when the result is RESULT_OK.
     */
    internal fun publish(single: Boolean) {
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            val resultObj = requireActivity().startForResult(
                SelectActivity.intentFor(
                    requireContext(),
                    if (single) SelectMode.SINGLE_PUBLISH else SelectMode.MULTI_PUBLISH
                )
            )
            if (resultObj.resultCode == Activity.RESULT_OK) {
                goodsAdapter.refresh()
            }
        }
    }

    /**
     * Keeps the search box and the view model's keyword in step in both directions.
     */
    private fun initSearch() {
        viewModel.optionalLiveData.map {
            it.keyword
        }.distinctUntilChanged().observe(viewLifecycleOwner, {
            // Only writes when the text differs; otherwise setText would fire afterTextChanged,
            // push the same keyword back to the view model and loop.
            if (it != requireView().findViewById<NewClearEditText>(com.calmeno.clb.R.id.etClearSearch).text.toString())
                requireView().findViewById<NewClearEditText>(com.calmeno.clb.R.id.etClearSearch).setText(it)
        })
        requireView().findViewById<NewClearEditText>(com.calmeno.clb.R.id.etClearSearch).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Every edit, including clearing the box, is sent as the keyword; a null Editable
                // is passed on as null.
                viewModel.keyword(s?.toString())
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }
        })
    }

    /**
     * Builds the adapter with a click router for row buttons, attaches it to the RecyclerView and
     * starts three collectors: paging data, load state for the refresh spinner, and page updates
     * for the empty view.
     */
    private fun initGoods() {
        goodsAdapter = GoodsAdapter().apply {
            onItemChildViewClickListener = object : OnItemChildViewClickListener {
                override fun onItemChildViewClick(view: View, position: Int, item: ShopGoodsVo) {
                    when (view.id) {
                        com.calmeno.clb.R.id.tvEdit -> {
                            // Editing waits for EditActivity's result and refreshes the list only
                            // on RESULT_OK; viewing details opens the same activity in Details
                            // mode without waiting for a result.
                            lifecycleScope.launchWhenCreated {
                                val resultObj = requireActivity().startForResult(
                                    EditActivity.intentFor(
                                        requireContext(),
                                        OpMode.Edit,
                                        item.id
                                    )
                                )
                                if (resultObj.resultCode == Activity.RESULT_OK) {
                                    goodsAdapter.refresh()
                                }
                            }
                        }
                        com.calmeno.clb.R.id.tvDetail -> {
                            startActivity(
                                EditActivity.intentFor(
                                    requireActivity(),
                                    OpMode.Details,
                                    item.id
                                )
                            )
                        }
                        // Row shelve and delete buttons route to online and delete respectively.
                        R.id.tvPutAway -> {
                            online(item)
                        }
                        R.id.tvDelete -> {
                            delete(item)
                        }
                    }
                }
            }
        }
        val recyclerView = requireView().findViewById<RecyclerView>(com.calmeno.clb.R.id.recyclerView)
        recyclerView.adapter = goodsAdapter
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // collectLatest drops a pending submit when a newer PagingData arrives, so only the latest
        // list is shown.
        lifecycleScope.launchWhenCreated {
            viewModel.goods.collectLatest {
                goodsAdapter.submitData(it)
            }
        }

        // A pull sets userRefresh before refreshing so the load-state collector below skips its
        // next emission.
        requireView().findViewById<SwipeRefreshLayout>(com.calmeno.clb.R.id.swipeRefreshLayout).setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                userRefresh = true
                goodsAdapter.refresh()
            }
        })

        lifecycleScope.launchWhenCreated {
            goodsAdapter.loadStateFlow.collectLatest {
                // Skips exactly one emission after a user pull, then clears the flag; later
                // emissions drive the spinner from refresh state. Example: pull sets the flag, the
                // first emission is ignored, and a following NotLoading sets isRefreshing to
                // false.
                if (userRefresh) {
                    userRefresh = false
                    return@collectLatest
                }
                requireView().findViewById<SwipeRefreshLayout>(com.calmeno.clb.R.id.swipeRefreshLayout).isRefreshing = it.refresh is LoadState.Loading
            }
        }

        lifecycleScope.launchWhenCreated {
            // After each page update the row count is checked: zero rows shows tvEmpty, any rows
            // hide it.
            goodsAdapter.onPagesUpdatedFlow.map { goodsAdapter.itemCount == 0 }.collectLatest {
                if (it)
                    requireView().findViewById<View>(com.calmeno.clb.R.id.tvEmpty).visibility = View.VISIBLE
                else
                    requireView().findViewById<View>(com.calmeno.clb.R.id.tvEmpty).visibility = View.GONE
            }
        }
    }

    /**
     * Set by the swipe listener and cleared by the load-state collector.
     */
    internal var userRefresh = false

    /**
     * Scoped to the host activity, so other fragments in the same activity get the same instance
     * and state.
     */
    internal val viewModel: ManagerViewModel by activityViewModels()

    /**
     * Requests the opposite of the item's current isOnline state for this single item, with a
     * loading indicator shown around the call.
     */
    internal fun online(item: ShopGoodsVo) {
        val token = !item.isOnline
        lifecycleScope.launch {
            showLoading()
            val response = GoodsManager.onOffline(listOf(item), token)
            // A null response also counts as failure here and shows the fallback message, since
            // null result is not equal to 0.
            if (response?.result != 0) {
                ToastUtils.showToast(response?.msg ?: "操作失败")
            }
            closeLoading()
        }
    }

    /**
     * Asks for confirmation first and returns without any request if the user declines.
     */
    internal fun delete(goods: ShopGoodsVo) {
        lifecycleScope.launchWhenCreated {
            val ok = WMallDialogUtils.showConfirm(requireActivity() , "", "是否删除该商品？")
            if (!ok) {
                return@launchWhenCreated
            }
            showLoading()
            val response = GoodsManager.delete(listOf(goods))
            // Loading is closed before the response is handed to tryShowApiFailure, whether the
            // call succeeded or not.
            closeLoading()
            tryShowApiFailure(response)
        }
    }

    /**
     * Shows or hides the two access overlays on every resume, so permission changes made while
     * away take effect when the user returns.
     */
    override fun onResume() {
        super.onResume()
        Log.d("onResume", "onResumeonResume")
        // The second overlay is only checked when the first check passes; when the first fails the
        // second overlay's visibility is left as it was.
        if (!NewPermission.checkAccess2(requireContext(), "233")) {
            val layout_access1 = requireView().findViewById<RelativeLayout>(com.calmeno.clb.R.id.layout_access1)
            layout_access1.visibility = View.VISIBLE
        } else {
            val layout_access1 = requireView().findViewById<RelativeLayout>(com.calmeno.clb.R.id.layout_access1)
            layout_access1.visibility = View.GONE
            if (!NewPermission.checkAccess2(requireContext(), "150")) {
                val layout_access = requireView().findViewById<RelativeLayout>(com.calmeno.clb.R.id.layout_access)
                layout_access.visibility = View.VISIBLE
            } else {
                val layout_access = requireView().findViewById<RelativeLayout>(com.calmeno.clb.R.id.layout_access)
                layout_access.visibility = View.GONE
            }
        }
        // Same one-time setup as initData, but without the parent's isResume check.
        if (isPrepared && isVisibleToUser && isFirstEnter) {
            Log.d("ManagerFragment", "ManagerFragment")
            isFirstEnter = false
            init()
            initSearch()
            initGoods()
        }
    }

    /**
     * Paging adapter whose diff callback can emit a payload so a shelf-status change rebinds only
     * the shelve button.
     */
    class GoodsAdapter : PagingDataAdapter<ShopGoodsVo, GoodsViewHolder>(COMPARATOR) {

        var onItemChildViewClickListener: OnItemChildViewClickListener? = null

        override fun onBindViewHolder(holder: GoodsViewHolder, position: Int) {
            val item = getItem(position)
            holder.bind(item)
        }

        /**
         * A non-empty payload means only isonline changed, so just the shelve button is updated;
         * an empty list falls back to the full bind through super.
         */
        override fun onBindViewHolder(
            holder: GoodsViewHolder,
            position: Int,
            payloads: MutableList<Any>
        ) {
            if (payloads.isNotEmpty()) {
                holder.updateOperate(getItem(position))
            } else {
                super.onBindViewHolder(holder, position, payloads)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GoodsViewHolder {
            return GoodsViewHolder.create(parent, onItemChildViewClickListener)
        }

    }

    /**
     * Holds one row's views and forwards clicks on detail, edit, delete and shelve to the listener
     * given at creation, which may be null.
     */
    class GoodsViewHolder(
        view: View,
        private val onItemChildViewClickListener: OnItemChildViewClickListener?
    ) : RecyclerView.ViewHolder(view) {

        private val title: TextView = view.findViewById(R.id.tvGoodsName)

        private val thumbnail: ImageView = view.findViewById(R.id.ivPicture)
        private val category: TextView = view.findViewById(R.id.tvCategory)
        private val putAway: TextView = view.findViewById(R.id.tvPutAway)

        /**
         * The click lambdas read absoluteAdapterPosition when clicked, so the position reported is
         * the row's current one, not the one at bind time.
         */
        fun bind(item: ShopGoodsVo?) {
            // A null item, such as a paging placeholder, clears the row.
            item ?: run {
                thumbnail.setImageDrawable(null)
                title.text = ""
                category.text = ""
                putAway.text = ""
            }
            item?.let { goods ->
                val context = itemView.context
                // Loads the thumbnail into the image view through ImageUrl with the fixed argument
                // 6.
                ImageUrl.setImageURL(
                    context,
                    thumbnail,
                    goods.thumb,
                    6
                )
                title.text = goods.title
                category.text = goods.catname
                updateOperate(item)
                itemView.findViewById<View>(com.calmeno.clb.R.id.tvDetail).clickWithTrigger {
                    onItemChildViewClickListener?.onItemChildViewClick(
                        it,
                        absoluteAdapterPosition,
                        goods
                    )
                }
                itemView.findViewById<View>(com.calmeno.clb.R.id.tvEdit).clickWithTrigger {
                    onItemChildViewClickListener?.onItemChildViewClick(
                        it,
                        absoluteAdapterPosition,
                        goods
                    )
                }
                itemView.findViewById<View>(R.id.tvDelete).clickWithTrigger {
                    onItemChildViewClickListener?.onItemChildViewClick(
                        it,
                        absoluteAdapterPosition,
                        goods
                    )
                }
            }
        }

        /**
         * Sets the shelve button's text, background and click handler from isonline; it is also
         * called alone for payload binds.
         */
        fun updateOperate(item: ShopGoodsVo?) {
            item?.let { goods ->
                if (goods.isonline == "0") {
                    putAway.text = "下架"
                    putAway.setBackgroundResource(com.calmeno.clb.R.drawable.wmall_common_btn_cancel_bg_radius_13dp)
                } else if (goods.isonline == "1") {
                    putAway.text = "上架"
                    putAway.setBackgroundResource(com.calmeno.clb.R.drawable.wmall_common_btn_ok_bg_radius_13dp)
                }
                putAway.clickWithTrigger {
                    onItemChildViewClickListener?.onItemChildViewClick(
                        it,
                        absoluteAdapterPosition,
                        goods
                    )
                }
            }
        }

        companion object {
            /**
             * Inflates the row layout without attaching it to parent, as RecyclerView attaches
             * rows itself.
             */
            fun create(
                parent: ViewGroup,
                onItemChildViewClickListener: OnItemChildViewClickListener?
            ): GoodsViewHolder {
                return GoodsViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        com.calmeno.clb.R.layout.wmall_goods_manager_item_fragment,
                        parent,
                        false
                    ),
                    onItemChildViewClickListener
                )
            }
        }
    }

    /**
     * Callback for taps on a row's buttons; the view's id tells which button was pressed.
     */
    interface OnItemChildViewClickListener{
        fun onItemChildViewClick(view: View, position: Int, item: ShopGoodsVo)
    }

    companion object {
        val COMPARATOR = object : DiffUtil.ItemCallback<ShopGoodsVo>() {
            // Rows with the same id are treated as the same goods, so a changed item updates in
            // place rather than being removed and re-inserted.
            override fun areItemsTheSame(oldItem: ShopGoodsVo, newItem: ShopGoodsVo): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: ShopGoodsVo,
                newItem: ShopGoodsVo
            ): Boolean {
                // Contents are compared with equals, so any differing field that equals checks
                // counts as a change.
                return oldItem == newItem
            }

            override fun getChangePayload(oldItem: ShopGoodsVo, newItem: ShopGoodsVo): Any? {
                // Any non-null payload triggers a partial bind. It is returned only when isonline
                // differs while title, category and thumbnail stay the same, and other changes fall
                // back to a full bind.
                val sameIsOnline = oldItem.isonline == newItem.isonline
                if (!sameIsOnline && oldItem.title == newItem.title &&
                    oldItem.catname == newItem.catname && oldItem.thumb == newItem.thumb
                ) {
                    return Any() // 上下架
                }
                return null
            }
        }
    }
}
