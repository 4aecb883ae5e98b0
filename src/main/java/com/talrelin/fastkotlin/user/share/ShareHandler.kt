package com.talrelin.fastkotlin.user.share

import com.talrelin.fastkotlin.user.ShareInfo

/**
 * Shares to a chat when shareToChat is true, otherwise to the timeline.
 */
interface ShareHandler {

    fun doShare(shareInfo: ShareInfo?, shareToChat: Boolean)
}
