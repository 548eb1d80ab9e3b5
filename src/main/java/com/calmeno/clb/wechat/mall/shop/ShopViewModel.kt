/*
 * Declares an empty ViewModel subclass with no state or methods.
 */
package com.calmeno.clb.wechat.mall.shop

import androidx.lifecycle.ViewModel

class ShopViewModel : ViewModel() {
}
