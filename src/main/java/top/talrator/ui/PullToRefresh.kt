/*
 * Turns downward drags from raw MotionEvents into a damped pull distance reported to a
 * MoveListener. onTouch must receive each event in order: DOWN records the start point, MOVE feeds
 * downward steps into onMove, and UP, CANCEL or OUTSIDE resets the state and calls onUp. The
 * screen height and the cap, 80% of it, are fetched once and kept across gestures.
 */
package top.talrator.ui

import android.content.Context
import android.view.MotionEvent
import top.talrator.utils.CommonTools
import top.talrator.utils.ILog

class PullToRefresh(private val context: Context) {
    /**
     * X轴
     */
    private var lastX = 0f

    /**
     * 记录上次Y轴
     */
    private var lastY = 0f

    /**
     * 最大滑动距离
     */
    private var maxMoveDistance = 0f
    private var totalMove = 0f

    /**
     * 位移监听
     */
    private var moveListener: MoveListener? = null
    private var screenHeight = 0

    private var lastAction = 0

    private fun reset() {
        lastY = 0f
        lastX = 0f
        totalMove = 0f
    }

    fun onTouch(event: MotionEvent) {
        val action = event.actionMasked
        if (action != lastAction){
            ILog.e("===pull===","action is $action")
            lastAction = action
        }
        when (action) {
            MotionEvent.ACTION_DOWN -> {
                reset()
                lastX = event.rawX
                lastY = event.rawY
            }

            MotionEvent.ACTION_MOVE -> {
                val curY = event.rawY
                val offsetY = curY - lastY
                // Upward steps are dropped without updating lastX and lastY, so the next step is
                // measured from the last accepted point.
                if (offsetY < 0) return
                val curX = event.rawX
                val offsetX = curX - lastX
                if (offsetY > offsetX) {
                    onMove(offsetY)
                }
                lastY = curY
                lastX = curX
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_OUTSIDE -> {
                reset()
                moveListener?.onUp()
            }

            else -> {}
        }
    }

    private fun onMove(offset: Float) {
        // 使用手指位置作为滑动的判定标准,减少一次屏幕高度获取
        if (screenHeight < 1) screenHeight = CommonTools.getScreenHeight(context)
        if (maxMoveDistance < 1) maxMoveDistance = screenHeight * 0.8f

        // 凭空增加阻尼
        val interpolation = (maxMoveDistance - totalMove) / screenHeight * offset
        if ((totalMove + interpolation) > maxMoveDistance) {
            // This branch reports the cap without adding to totalMove.
            moveListener?.onMove(maxMoveDistance.toInt())
        } else{
            totalMove += interpolation
            moveListener?.onMove(totalMove.toInt())
        }
    }

    fun moveListener(moveListener: MoveListener): PullToRefresh {
        this.moveListener = moveListener
        return this
    }

    interface MoveListener {
        fun onMove(position: Int)
        fun onUp()
    }
}
