/*
 * Launches a suspend block in GlobalScope, tied to no lifecycle; the returned Job can cancel it.
 */
package com.renvovel.cn.kotlin

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object CoroutineHelper {
    /**
     * JvmStatic lets Java code call this directly on CoroutineHelper.
     */
    @JvmStatic
    fun startCoroutine(block: suspend () -> Unit): Job {
        return GlobalScope.launch {
            block()
        }
    }
}
