/*
 * Holds the order list's filter options as one immutable OptionalVo in LiveData and turns each new
 * value into a fresh paged query from Repo. Each setter reads the current options and copies them
 * with one field changed. The copy is posted only when it differs, so repeated input causes no
 * reload. Enums are sent as their ordinals in string form.
 */
package com.calmeno.clb.wechat.mall.order

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.paging.PagingData
import com.calmeno.clb.wechat.mall.order.repo.OptionalVo
import com.calmeno.clb.wechat.mall.order.repo.OrderVo
import com.calmeno.clb.wechat.mall.order.repo.Repo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest

class OrderViewModel : ViewModel() {
    /**
     * Starts with an all-null OptionalVo because every setter returns early while the value is
     * null.
     */
    private val _optionalLiveData = MutableLiveData<OptionalVo>(OptionalVo())
    val optionalLiveData: LiveData<OptionalVo> = _optionalLiveData
    val filterInit = MutableLiveData<Long>()

    // Re-queries the paged order list whenever the filter options change
    val orderList: Flow<PagingData<OrderVo>> = _optionalLiveData.asFlow().flatMapLatest {
        // flatMapLatest drops the flow built for the previous options as soon as new ones arrive,
        // so only the latest filter feeds the list.
        Repo.mediator(it)
    }

    fun keyword(keyword: String?) {
        val value = _optionalLiveData.value ?: return
        if (keyword != value.key) {
            // postValue hands the update to the main thread, so this setter may be called from any
            // thread.
            _optionalLiveData.postValue(value.copy(key = keyword))
        }
    }

    fun begin(date: String) {
        val value = _optionalLiveData.value ?: return
        if (date != value.begin) {
            _optionalLiveData.postValue(value.copy(begin = date))
        }
    }

    fun end(date: String) {
        val value = _optionalLiveData.value ?: return
        if (date != value.end) {
            _optionalLiveData.postValue(value.copy(end = date))
        }
    }

    fun status(status: Status?) {
        val value = _optionalLiveData.value ?: return
        // Example: Status.DAI_FA_HUO has ordinal 2, so type becomes "2"; ALL gives "0" and null
        // clears the field.
        val type = status?.ordinal?.toString()
        if (type != value.type) {
            _optionalLiveData.postValue(value.copy(type = type))
        }
    }

    fun payType(type: PayType?) {
        val value = _optionalLiveData.value ?: return
        val code = type?.ordinal?.toString()
        if (code != value.payment_code) {
            _optionalLiveData.postValue(value.copy(payment_code = code))
        }
    }

    fun orderType(type: OrderType?) {
        val value = _optionalLiveData.value ?: return
        // OrderType has no ALL constant, so null is the only way to clear this filter.
        val t = type?.ordinal?.toString()
        if (t != value.order_type) {
            _optionalLiveData.postValue(value.copy(order_type = t))
        }
    }

    fun filter(status: Status?, payType: PayType?, orderType: OrderType?) {
        val value = _optionalLiveData.value ?: return
        val type = status?.ordinal?.toString()
        val code = payType?.ordinal?.toString()
        val t = orderType?.ordinal?.toString()
        // Posts without comparing, so the query restarts even when all three values are unchanged.
        _optionalLiveData.postValue(
            value.copy(
                payment_code = code,
                order_type = t,
                type = type
            )
        )
    }

    /**
     * Uses a synchronous set, so this must run on the main thread; the comparison skips the update
     * when nothing is set.
     */
    fun reset() {
        val vo = _optionalLiveData.value?.copy(
            key = null, type = null, payment_code = null, order_type = null,
            begin = null, end = null
        )
        if (vo != _optionalLiveData.value) {
            _optionalLiveData.value = vo ?: return
        }
    }

    /**
     * Keeps the keyword and the type filters and clears only the date range.
     */
    fun resetTime() {
        val vo = _optionalLiveData.value?.copy(begin = null, end = null)
        if (vo != _optionalLiveData.value) {
            _optionalLiveData.value = vo ?: return
        }
    }

    /**
     * 全部，待支付，待发货，待收货，待退款，已驳回，已退款，拼团中，已取消
     */
    enum class Status {
        /**
         * These ordinals, 0 to 8, are the codes sent as type, so reordering constants changes the
         * query.
         */
        ALL, DAI_ZHI_FU, DAI_FA_HUO, DAI_SHOU_HUO, DAI_TUI_KUAN, YI_BO_HUI, YI_TUI_KUAN,
        PIN_TUAN_ZHONG, YI_QU_XIAO
    }

    /**
     * 全部，微信，线下，会员卡
     */
    enum class PayType {
        ALL, WEI_XIN, XIAN_XIA, HUI_YUAN_KA
    }

    /**
     * 混合，自销, 分销
     */
    enum class OrderType {
        HUN_HE, ZI_XIAO, FEN_XIAO
    }
}
