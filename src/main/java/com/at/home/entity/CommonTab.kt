/*
 * Keeps one process-wide list of CategoryBean tabs, starting empty, in a lazily created singleton.
 */
package com.at.home.entity

import kotlin.LazyThreadSafetyMode
import kotlin.collections.emptyList

class CommonTab {

    var mTabs: List<CategoryBean> = emptyList()

    companion object {
        val instance: CommonTab by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            CommonTab()
        }
    }
}
