package com.calmeno.clb.wechat.mall.shop.ad

import kotlinx.coroutines.CoroutineScope

/**
 * The block TextViewInitHandler hands to launchWhenCreated. The handler keeps neither the text
 * view it was called with nor anything else it exposes, so the block has nothing to work on and
 * ends at once.
 */
class LaunchWhenCreatedBlock(private val handler: TextViewInitHandler) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    }
}
