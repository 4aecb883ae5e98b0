/*
 * Shares to WeChat either as a full picture or as a web page card with a thumbnail. doShare loads
 * an image through ImageLoader, and its callback picks one of the two paths. Each path builds a
 * SendMessageToWX request and sends it through the WeChatLogin client. init must be called first
 * with an activity. Until then, activity and weChatLogin are null, and requests go nowhere.
 */
package com.talrelin.fastkotlin.user.share

import android.app.Activity
import android.graphics.Bitmap
import com.talrelin.fastkotlin.user.ShareInfo
import com.talrelin.fastkotlin.user.login.WeChatLogin
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import top.talrator.glide.GetBitmapCall
import top.talrator.glide.ImageLoader
import top.talrator.utils.CommonTools
import top.talrator.utils.DateUtils
import top.talrator.utils.FileUtils
import top.talrator.utils.RegularUtils

class WeChatShare : ShareHandler {

    /**
     * Edge length in pixels for thumbnails. It is also the load size for web page images.
     */
    private var size = 320
    /**
     * JPEG quality passed to the thumbnail compressor.
     */
    private val fromQuality = 90

    private var activity: Activity? = null
    private var weChatLogin: WeChatLogin? = null

    /**
     * 分享
     */
    override fun doShare(shareInfo: ShareInfo?, shareToChat: Boolean) {
        if (shareInfo == null) {
            return
        }
        var url = shareInfo.imageUrl
        var itemSize = size
        var sharePic = false
        // Picture mode is chosen when bigPicture is a common URL or a bitmap is already attached.
        // In that mode the full-size bigPicture is loaded (size -1) instead of a 320 by 320
        // imageUrl.
        if (RegularUtils.isCommonUrl(shareInfo.bigPicture) || shareInfo.bitmap != null) {
            url = shareInfo.bigPicture
            itemSize = -1
            sharePic = true
        }
        ImageLoader.getFromUrl(
            activity,
            url,
            width = itemSize,
            height = itemSize,
            getBitmapCall = object : GetBitmapCall {
                override fun onGetBitmap(bitmap: Bitmap?) {
                    if (sharePic) {
                        // If loading fails, the attached bitmap is used instead. With neither,
                        // nothing is shared.
                        val realBit = bitmap ?: shareInfo.bitmap
                        realBit ?: return
                        // The picture is saved as a new cache JPEG named by timestamp, and WeChat
                        // is given that path. The raw bitmap only feeds the thumbnail.
                        val target = FileUtils.getUnExistsCacheFile("${DateUtils.getTimesTamp()}.jpg")
                        val fitBitmap = CommonTools.changeColor(realBit)
                        FileUtils.savBitmapToJpg(fitBitmap, target.absolutePath)
                        sharePic(target.absolutePath, realBit, shareToChat)
                    } else shareWebPage(
                        shareInfo,
                        bitmap ?: shareInfo.defaultBitmap(activity),
                        shareToChat
                    )
                }
            })
    }

    fun sharePic(imagePath: String, bitmap: Bitmap?, shareToChat: Boolean) {
        bitmap ?: return
        val image = WXImageObject()
        image.imagePath = imagePath

        val message = WXMediaMessage(image)
        // Scaled to size by size, which ignores the aspect ratio. The 65536 limit caps the
        // thumbnail's encoded bytes.
        val thumbBmp = Bitmap.createScaledBitmap(bitmap, size, size, true)
        val safeBitmap = CommonTools.changeColor(thumbBmp)
        safeBitmap?.let {
            message.thumbData = CommonTools.bmpToLimitByteArray(it, false, fromQuality, 65536)
        }

        val req = SendMessageToWX.Req()
        req.transaction = buildTransaction("img")
        req.message = message
        // shareToChat sends to a chat session. Otherwise the share goes to the timeline.
        req.scene = if (shareToChat) SendMessageToWX.Req.WXSceneSession
        else SendMessageToWX.Req.WXSceneTimeline
        weChatLogin?.api()?.sendReq(req)
    }

    private fun shareWebPage(info: ShareInfo, bitmap: Bitmap?, shareToChat: Boolean) {

        // With no loaded bitmap and no default bitmap, the web page share is dropped.
        bitmap ?: return

        val webPage = WXWebpageObject()
        webPage.webpageUrl = info.link

        val message = WXMediaMessage(webPage)
        message.description = info.content
        message.title = info.title

        val thumbBmp = Bitmap.createScaledBitmap(bitmap, size, size, true)
        val safeBitmap = CommonTools.changeColor(thumbBmp ?: info.defaultBitmap(activity))
        safeBitmap?.let {
            message.thumbData = CommonTools.bmpToLimitByteArray(it, false, fromQuality, 65536)
        }

        val req = SendMessageToWX.Req()
        req.transaction = buildTransaction("webpage")
        req.message = message
        req.scene =
            if (shareToChat) SendMessageToWX.Req.WXSceneSession else SendMessageToWX.Req.WXSceneTimeline
        weChatLogin?.api()?.sendReq(req)
    }

    private fun buildTransaction(type: String?): String {
        // Tags the request with the type plus the current milliseconds. For example, "img" becomes
        // "img" followed by the timestamp digits.
        return if (type == null) System.currentTimeMillis().toString()
        else (type + System.currentTimeMillis())
    }

    fun init(activity: Activity?): WeChatShare {
        if (activity == null) return this
        this.activity = activity

        // An existing WeChatLogin is kept, so repeat calls only update the activity.
        if (weChatLogin != null) {
            return this
        } else weChatLogin = WeChatLogin()

        weChatLogin?.init(activity)
        return this
    }
}
