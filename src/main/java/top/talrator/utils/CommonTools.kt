/*
 * Collects stateless Android helpers in one object: per-pixel blending of a bitmap onto white,
 * JPEG encoding with an optional size cap, drawable rasterizing, opening and checking notification
 * settings, dialing, publishing launcher shortcuts, screen and memory queries, and camera capture
 * intents. Several helpers take no context and read the application from IApplication.app instead.
 * The bitmap helpers build on each other: bmpToLimitByteArray calls bmpToByteArray again and again
 * and decides when the source is recycled, and changeColor maps every pixel through
 * getMixtureWhite, which blends each channel in getSingleMixtureWhite.
 */
package top.talrator.utils

import android.annotation.TargetApi
import android.app.Activity
import android.app.ActivityManager
import android.app.AppOpsManager
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PixelFormat
import android.graphics.Point
import android.graphics.drawable.Drawable
import android.graphics.drawable.Icon
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.text.ClipboardManager
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.widget.EditText
import android.widget.TextView

import androidx.core.app.NotificationManagerCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity

import java.io.ByteArrayOutputStream
import java.io.File

import kotlin.math.min
import kotlin.math.pow

import top.talrator.ibase.IApplication
import top.talrator.model.ShortCutInfoModel

/**
 * Holds no fields, so every member can be called as CommonTools.name from any thread that may use
 * the Android APIs involved.
 */
object CommonTools {

    /**
     *将图片与白色背景混合
     */
    fun changeColor(bitmap: Bitmap?): Bitmap? {
        if (bitmap == null) return null
        val w = bitmap.width
        val h = bitmap.height
        // One slot per pixel, filled row by row (y outer, x inner), which is the row-major order
        // Bitmap.createBitmap expects for an int array with stride equal to the width.
        val pps = IntArray(w * h) //图片像素列表
        var p: Int
        var n = 0 //当前像素下标
        for (i in 0 until h) {
            for (j in 0 until w) {
                p = bitmap.getPixel(j, i) //获取单个像素值（带透明值）
                pps[n++] = getMixtureWhite(p) //添加混合白后的像素到列表
            }
        }
        // Each pixel is rebuilt with Color.rgb, so the result is fully opaque; the transparency
        // has already been folded into the colour values.
        return Bitmap.createBitmap(pps, w, h, Bitmap.Config.ARGB_8888)
    }

    private fun getMixtureWhite(pixel: Int): Int {
        var a: Int
        var r: Int
        var g: Int
        var b: Int
        a = Color.alpha(pixel)
        r = Color.red(pixel)
        g = Color.green(pixel)
        b = Color.blue(pixel)
        // Every channel is blended with the same alpha, so a fully transparent pixel becomes white
        // and a fully opaque one keeps its colour.
        val rColor = getSingleMixtureWhite(r, a)
        val gColor = getSingleMixtureWhite(g, a)
        val bColor = getSingleMixtureWhite(b, a)
        return Color.rgb(rColor, gColor, bColor)
    }

    //单个像素点计算与白色混合颜色值
    private fun getSingleMixtureWhite(color_value: Int, a_value: Int): Int {
        // Computes alpha blending over white, c*a/255 + 255*(1 - a/255), in integers; for example
        // a=128 and c=0 give 255 + 0 - 128 = 127, a=255 and c=100 give 100, and a=0 gives 255 for
        // any c.
        val r = 255 + a_value * color_value / 255 - a_value
        return if (r > 255) 255 else r
    }

    /**
     * 将Bitmap转换为byte数组
     */
    fun bmpToByteArray(bmp: Bitmap?, needRecycle: Boolean, qu: Int): ByteArray? {
        bmp?.let {
            val output = ByteArrayOutputStream()
            // Encodes as JPEG, which drops alpha; qu is the JPEG quality from 0 to 100.
            bmp.compress(Bitmap.CompressFormat.JPEG, qu, output)
            // The bitmap is recycled only after compress has finished with its pixels, so the
            // caller must not touch it again when needRecycle is true.
            if (needRecycle) {
                bmp.recycle()
            }
            val result: ByteArray = output.toByteArray()
            try {
                output.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return result
        }
        return null
    }

    /**
     * 将Bitmap转换为byte数组,并限制最大值
     */
    fun bmpToLimitByteArray(bmp: Bitmap?, needRecycle: Boolean = true, fromQuality: Int = 100, minBytes: Int): ByteArray? {
        // Each call re-encodes the whole bitmap, lowering quality by 1 until the result is
        // strictly smaller than minBytes or quality reaches 0.
        ILog.e("===weChatShare===","fromQuality is $fromQuality")
        // Passes false for recycling here, so the bitmap survives to be encoded again at a lower
        // quality on the next recursive call.
        val b = bmpToByteArray(bmp, false, fromQuality)
        b?.let {
            ILog.e("===weChatShare","size is ${it.size}")
            // Example: with fromQuality 100 and minBytes 32768, a 50,000-byte result recurses at
            // 99, 98 and so on; the first size under 32768 is returned, or the quality-0 bytes if
            // none gets that small. That can mean up to 101 encodes and recursion frames.
            if (it.size >= minBytes && fromQuality > 0)
                return bmpToLimitByteArray(bmp, needRecycle, fromQuality - 1, minBytes)
            else {
                // Recycling happens once, in the call that returns, after the last encode has been
                // made.
                if (needRecycle && bmp != null) {
                    bmp.recycle()
                }
                return it
            }
        }
        // Reached only when bmp is null, since bmpToByteArray then returns null.
        return null
    }

    /**
     * Drawable转Bitmap
     */
    fun drawableToBitmap(drawable: Drawable?): Bitmap? {
        drawable?.let {
            // Uses the drawable's intrinsic size, at least 1 pixel. Drawables that report OPAQUE
            // get RGB_565 at 2 bytes per pixel instead of 4.
            val w = it.getIntrinsicWidth().coerceAtLeast(1)
            val h = it.getIntrinsicHeight().coerceAtLeast(1)
            val bmp = Bitmap.createBitmap(w, h, if (it.getOpacity() != PixelFormat.OPAQUE)
                Bitmap.Config.ARGB_8888
            else
                Bitmap.Config.RGB_565)
            val canvas: Canvas = Canvas(bmp)
            // setBounds changes the passed drawable's own bounds, which stay set to w by h after
            // this call; without it the drawable would draw into whatever bounds it already had.
            it.setBounds(0, 0, w, h)
            it.draw(canvas)
            return bmp
        }
        return null
    }

    /**
     * 跳转到本应用的通知设置页
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    fun setNotify(activity: Context?): Boolean {
        // Returns false for a null context or an API level below 19; otherwise returns true once
        // one of the branches below has been tried.
        activity ?: return false
        if (Build.VERSION.SDK_INT >= 19) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                //8.0手机以上
                try {
                    val localIntent = Intent()
                    localIntent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                    // From API 26 the settings page reads the package from the EXTRA_APP_PACKAGE
                    // key; the older "app_package" and "app_uid" extras are used in the API 21–25
                    // branch.
                    localIntent.putExtra("android.provider.extra.APP_PACKAGE", activity.getPackageName())
                    localIntent.putExtra("android.provider.extra.CHANNEL_ID",
                        activity.getApplicationInfo().uid)
                    // FLAG_ACTIVITY_NEW_TASK is needed because the context may be an application
                    // context rather than an Activity.
                    localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    activity.startActivity(localIntent)
                } catch (e: Exception) {
                    e.printStackTrace()
                    // If the notification settings screen cannot be started, the app details page
                    // is opened instead.
                    startAPI19Setting(activity)
                }
            } else {
                if (Build.VERSION.SDK_INT >= 21) {
                    try {
                        val localIntent = Intent()
                        localIntent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                        localIntent.putExtra("app_package", activity.getPackageName())
                        localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        localIntent.putExtra("app_uid", activity.getApplicationInfo().uid)
                        activity.startActivity(localIntent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        startAPI19Setting(activity)
                    }
                } else if (Build.VERSION.SDK_INT == 19) {
                    startAPI19Setting(activity)
                }
            }
        } else {
            return false
        }
        return true
    }

    /**
     * Opens the system app details screen for this package, using a "package:" data URI; it is the
     * fallback for every notification-settings branch and is used directly on API 19.
     */
    private fun startAPI19Setting(activity: Context) {
        val intent: Intent = Intent()
        intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
        intent.putExtra("package", activity.packageName)
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        intent.data = Uri.parse("package:" + activity.packageName)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        activity.startActivity(intent)
    }


    /**
     * @param context
     * 判断系统打开中的通知是否已经启用
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    fun isNotificationEnabled(context: Context?): Boolean {
        context?.let {
            // From API 24 NotificationManagerCompat answers directly; on API 19–23 the check goes
            // through AppOpsManager by reflection, and below 19 notifications are treated as
            // enabled.
            if (Build.VERSION.SDK_INT >= 24) {
                val notificationManagerCompat = NotificationManagerCompat.from(it)
                return notificationManagerCompat.areNotificationsEnabled()
            } else {
                if (Build.VERSION.SDK_INT >= 19) {
                    try {
                        val mAppOps = it.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
                        val appInfo = it.getApplicationInfo()
                        val pkg = it.getApplicationContext().getPackageName()
                        val uid = appInfo.uid

                        val appOpsClass = Class.forName(AppOpsManager::class.java.name)
                        // Looks up the non-public checkOpNoThrow(op, uid, package) and the
                        // OP_POST_NOTIFICATION constant by reflection; any failure lands in the
                        // catch and the method returns false.
                        val checkOpNoThrowMethod = appOpsClass.getMethod("checkOpNoThrow", kotlin.Int::class.java, kotlin.Int::class.java, String::class.java)
                        val opPostNotificationValue = appOpsClass.getDeclaredField("OP_POST_NOTIFICATION")

                        val value = opPostNotificationValue.get(Int::class.java) as Int
                        // Only MODE_ALLOWED counts as enabled; ignored, errored or default modes
                        // all give false.
                        return (checkOpNoThrowMethod.invoke(mAppOps, value, uid, pkg) as Int) == AppOpsManager.MODE_ALLOWED

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    return false
                } else {
                    return true
                }
            }
        }
        return false
    }

    fun getMetaData(context: Context?, key: String?): String? {
        context ?: return null
        if (TextUtils.isEmpty(key)) return null
        var value: Any? = null
        try {
            val appInfo = context.packageManager?.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            // Meta-data values can be strings, numbers or booleans, so they are read as Any and
            // turned into text.
            value = appInfo?.metaData?.get(key)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        // When the context has no meta-data or the key is absent, value stays null and Kotlin's
        // toString on null gives the text "null", not a null result.
        return value.toString()
    }

    fun callPhone(context: Context?, phone: String?): Boolean {
        if (context != null && !StringUtils.isEmpty(phone)) {
            val uri: Uri = Uri.parse("tel:${phone}")
            val intent: Intent = Intent(Intent.ACTION_CALL, uri)
            // If no app handles ACTION_CALL, it falls back to toCallPhoneActivity, which only
            // opens the dialer with the number filled in.
            val info = intent.resolveActivity(context.packageManager)
            if (info == null) {
                return toCallPhoneActivity(context, phone)
            } else {
                // The chooser lets the user pick which app places the call.
                context.startActivity(Intent.createChooser(intent, "请选择您需要打开的软件！"))
                return true
            }
        }
        return false
    }

    fun toCallPhoneActivity(context: Context?, phone: String?): Boolean {
        if (phone != null && context != null && !StringUtils.isEmpty(phone)) {
            val uri: Uri = Uri.parse("tel:${phone}")
            val intent: Intent = Intent(Intent.ACTION_DIAL, uri)
            val info = intent.resolveActivity(context.packageManager)
            // Returns false when no dialer is installed, so the caller can show its own message.
            if (info == null) {
                return false
            } else {
                context.startActivity(Intent.createChooser(intent, "请选择您需要打开的软件！"))
                return true
            }
        }
        return false
    }

    fun isConnected(): Boolean {
        val connectivityManager = (IApplication.app?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager)
        // Returns false when the application or connectivity manager is unavailable or there is no
        // active network.
        connectivityManager?.activeNetworkInfo?.let {
            return it.isConnected
        }
        return false
    }

    fun shortCut(shortCutInfos: ArrayList<ShortCutInfoModel>) {
        // ShortcutManager exists only from API 25, so older devices publish nothing.
        if (Build.VERSION.SDK_INT < 25) {
            return
        }
        val shortcutManager = IApplication.app?.getSystemService(ShortcutManager::class.java)
        val infos = ArrayList<ShortcutInfo>()
        for (item in shortCutInfos.withIndex()) {
            val shortcutBuilder = ShortcutInfo.Builder(IApplication.app, item.value.id)
                .setShortLabel(item.value.label)
                .setLongLabel(item.value.longLabel)
                .setIcon(Icon.createWithResource(IApplication.app, item.value.icon))
                .setIntent(item.value.intent)
            item.value.disableMessage?.let {
                shortcutBuilder.setDisabledMessage(it)
            }
            infos.add(shortcutBuilder.build())
        }
        // Assigning dynamicShortcuts replaces the app's whole dynamic set, so shortcuts missing
        // from this list are removed.
        shortcutManager?.dynamicShortcuts = infos
    }

    fun getScreenWidth(context: Context?): Int {
        return getScreenSize(context).x
    }

    fun getScreenHeight(context: Context?): Int {
        return getScreenSize(context).y
    }

    private fun getScreenSize(context: Context?): Point {
        // When the context or window manager is null, getSize never runs and the point stays (0,
        // 0), so both screen getters return 0.
        val wm = context?.getSystemService(Context.WINDOW_SERVICE)
        val display = (wm as? android.view.WindowManager)?.defaultDisplay
        val result = Point()
        display?.getSize(result)
        return result
    }

    fun getAvailMemory(context: Context): Int {// 获取android当前可用内存大小（MB）
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val mi = ActivityManager.MemoryInfo()
        am.getMemoryInfo(mi)
        // Converts bytes to whole megabytes by integer division; for example 1,610,612,736 bytes
        // gives 1536.
        return (mi.availMem / (1024 * 1024)).toInt()
    }

    fun getString(context: Context?, resId: Int): String? {
        return context?.resources?.getString(resId)
    }

    fun closeIme(activity: Activity?): Boolean {
        return false
    }

    fun showPw(isShow: Boolean, view: TextView?) {
        view?.let {
            it.transformationMethod = if (isShow) HideReturnsTransformationMethod.getInstance()
            else PasswordTransformationMethod.getInstance()
            if (it is EditText) {
                it.setSelection(it.editableText.length)
            }
        } ?: ILog.e("===CommonTool===", "showPw view can not be null ...")
    }

    fun getShortDouble(double: Double, point: Double = 2.0): Double {
        // Example: 3.14159 with point 2.0 gives s = 100, round(314.159) = 314, and 314 / 100 =
        // 3.14; values halfway round up, as with Math.round.
        val s = 10.0.pow(point)
        return Math.round(double * s) / s
    }

    fun minTargetSize(): Int {
        // Reads the design_width and design_height meta-data through getMetaData and returns the
        // smaller of the two.
        val widthHeight = StringUtils.getInt(CommonTools.getMetaData(IApplication.app, "design_width"))
        val heightWidth = StringUtils.getInt(CommonTools.getMetaData(IApplication.app, "design_height"))
        return min(heightWidth, widthHeight)
    }

    fun copyToClipboard(content: String?) {
        content?.let {
            val cm = IApplication.app?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
            // Does nothing when content is null or the clipboard service cannot be cast to this
            // ClipboardManager type.
            cm?.text = it
        }
    }

    /**
     * Returns an empty string when the application, package manager or package info is null.
     */
    fun versionName()=IApplication.app?.packageManager?.getPackageInfo(IApplication.app?.packageName,0)?.versionName ?: ""


    fun takePhoto(file: File?, act: Activity?, minPhotoRequestCode: Int) {
        if (act != null && file != null) {
            //创建一个调用系统相机的intent
            val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // Assigning flags replaces any existing ones; the read grant lets the camera app
                // open the content URI.
                takePictureIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                val uri = FileProvider.getUriForFile(act, act.applicationInfo.packageName + ".fileProvider", file)//通过FileProvider创建一个content类型的Uri
                //规定输出
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
            } else {
                //默认输出
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file))
            }
            takePictureIntent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString())
            //判断手机是否有相机
            if (takePictureIntent.resolveActivity(act.packageManager) != null) {
                // Starts only when some app can handle the capture intent; otherwise nothing
                // happens and no result arrives for this request code.
                act.startActivityForResult(takePictureIntent, minPhotoRequestCode)
            }
        }
    }

    fun takeVideo(file: File?, act: Activity?, minVideoRequestCode: Int, timeLong: Int? = null) {
        if (act != null && file != null) {
            //创建一个调用系统相机的intent
            val takeVideoIntent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                takeVideoIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                val uri = FileProvider.getUriForFile(act, act.applicationInfo.packageName + ".fileProvider", file)//通过FileProvider创建一个content类型的Uri
                //规定输出
                takeVideoIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
            } else {
                //默认输出
                takeVideoIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file))
            }
            takeVideoIntent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1)
            // A duration limit, in seconds, is added only for positive values; null or zero leaves
            // recording unlimited.
            timeLong?.let {
                if (it > 0)
                    takeVideoIntent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, it)
            }
            //判断手机是否有相机
            if (takeVideoIntent.resolveActivity(act.packageManager) != null) {
                act.startActivityForResult(takeVideoIntent, minVideoRequestCode)
            }
        }
    }

    fun realContext(context: Context?): Context? {
        // Activities are returned unchanged; any other ContextWrapper is unwrapped by exactly one
        // level, and null or a context that is not a wrapper gives null.
        return if (context is FragmentActivity || context is Activity) {
            context
        } else {
            (context as? ContextWrapper)?.baseContext
        }
    }

}
