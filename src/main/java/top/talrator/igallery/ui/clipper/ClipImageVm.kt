/*
 * Drives the clipping screen. After creation it loads the image into either the circle or the
 * rectangle clipper of the activity's layout and remembers that one. A right-text click clips it
 * and saves the bitmap as a JPG cache file inside a Main-dispatcher coroutine, then returns the
 * file path as the result. A back press instead returns a cancel result; both paths finish the
 * activity.
 */
package top.talrator.igallery.ui.clipper

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View

import androidx.databinding.ObservableInt

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import top.talrator.ibase.base.BaseViewModel
import top.talrator.utils.FileUtils
import top.talrator.utils.ILog

class ClipImageVm(private val path: String) : BaseViewModel() {

    private var currentClipper: ClipViewLayout? = null

    val circleVisible = ObservableInt(View.GONE)
    val rectangleVisible = ObservableInt(View.GONE)

    override fun afterCreate() {
        super.afterCreate()
        // Falls back to the circle clipper when the extra is missing or no activity is attached.
        val circle = this.mActivity?.intent?.getBooleanExtra("circle", true) ?: true
        if (circle) {
            this.circleVisible.set(View.VISIBLE)
            this.rectangleVisible.set(View.GONE)
            showImage((mActivity as? ClipImageActivity)?.contentView?.circle)
        } else {
            this.circleVisible.set(View.GONE)
            this.rectangleVisible.set(View.VISIBLE)
            showImage((mActivity as? ClipImageActivity)?.contentView?.rectangle)
        }
    }

    private fun showImage(clipper: ClipViewLayout?) {
        clipper?.setImagePath(path)
        // Remembered so the right-text click clips the shown clipper; if the view was null, clip()
        // is skipped and saveBitmap receives null.
        currentClipper = clipper
    }

    override fun rightTextClick() {
        super.rightTextClick()
        saveBitmap(currentClipper?.clip())
    }

    private fun saveBitmap(bitmap: Bitmap?): Job {
        return GlobalScope.launch(Dispatchers.Main) {
            this@ClipImageVm.showDialog()
            ILog.e("===jpg===", "begin save...")
            val saveTo = FileUtils.getUnExistsCacheFile("clipper.jpg").absolutePath
            // Suspends until the write completes, so the dialog stays up and the result is set
            // only after the save finishes.
            FileUtils.saveBitmapToJpgAsync(bitmap, saveTo).await()
            ILog.e("===jpg===", "finish save...")
            ILog.e("===jpg===", "saveTo $saveTo")
            this@ClipImageVm.cancelDialog()
            setResult(saveTo)
        }
    }

    /**
     * Back always sends RESULT_CANCELED and finishes, even while a save is still running.
     */
    override fun backPress(): Boolean {
        setResult(null)
        return true
    }

    /**
     * A non-null path goes back as the "path" extra with RESULT_OK; null sends RESULT_CANCELED
     * with no data.
     */
    private fun setResult(path: String?) {
        if (path != null) {
            val bundle = Bundle()
            bundle.putString("path", path)
            val data = Intent()
            data.putExtras(bundle)
            mActivity?.setResult(Activity.RESULT_OK, data)
        } else {
            mActivity?.setResult(Activity.RESULT_CANCELED)
        }
        mActivity?.finish()
    }
}
