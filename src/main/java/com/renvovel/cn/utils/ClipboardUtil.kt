package com.renvovel.cn.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

/**
 * Plain-text copy and paste through the system clipboard.
 */
object ClipboardUtil {

    fun copyToClipboard(context: Context, text: String?) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text))
    }

    /**
     * The first clipboard item as text, or null when the clipboard is empty.
     */
    fun getClipboardText(context: Context): String? {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = clipboard.primaryClip
        if (clip == null || clip.itemCount == 0) {
            return null
        }
        return clip.getItemAt(0).coerceToText(context)?.toString()
    }
}
