/*
 * Names three modes: single publish, multi publish and multi select.
 */
package com.calmeno.clb.wechat.mall.goods.ofline

enum class SelectMode {
	SINGLE_PUBLISH,
	MULTI_PUBLISH,
	MULTI_SELECT
}
