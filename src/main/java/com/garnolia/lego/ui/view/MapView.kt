/*
 * Draws a lesson map on a custom view and turns taps on it into lesson-code callbacks. showLesson
 * stores the course list and sets a flag. After that, each onDraw flattens every course's lessons
 * into lessonList, strokes each lesson's connectors to its next lessons, and then, in a second
 * pass, draws each lesson's status icon and name label on top. onTouchEvent hit-tests against that
 * flattened lessonList, so taps do nothing until at least one draw has run after showLesson. Model
 * coordinates go through px2px in both drawing and hit testing, so drawn positions and tap areas
 * share the same scale.
 */
package com.garnolia.lego.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import com.garnolia.lego.model.course.CourseLessonListItem
import com.garnolia.lego.model.course.Lesson
import com.garnolia.lego.utils.changeBitmap
import com.garnolia.lego.utils.px2px

import java.util.ArrayList
import java.util.Date

import top.talrator.utils.ILog

/**
 * MapView用于展示地图数据
 */
class MapView(context: Context, attr: AttributeSet): View(context, attr) {
    /**
     * Stays false until showLesson is called; while false, onDraw draws nothing beyond the base
     * View.
     */
    private var isShowLesson = false                // 是否开始展示课程
    private var courseLessonList: ArrayList<CourseLessonListItem>? = null               // 所有的课程数据
    /**
     * Rebuilt on every draw, so it always mirrors the list last drawn; touch hit testing iterates
     * it.
     */
    private var lessonList: ArrayList<Lesson>? = null               // 所有的lesson数据
    /**
     * Shared by the top connector stroke, the invisible label box and the label text; it is reset
     * before each use so settings from one do not carry into the next.
     */
    private val mPaint = Paint()
    /**
     * Paint for the wider under-stroke drawn beneath each connector.
     */
    private val bottomPaint = Paint()
    /**
     * Reused for every connector and reset before each one is built.
     */
    val path = Path()
    /**
     * Holds the label box of the lesson being drawn; the text position is derived from it.
     */
    private val rectF = RectF()

    private var mapViewLister: MapViewLister? = null                // 地图回调
    /**
     * Time of the last accepted tap in milliseconds; 0 means no tap has been seen yet.
     */
    private var preTime: Long = 0
    /**
     * Updated only on taps after the first.
     */
    private var curTime: Long = 0

    init {
        mPaint.isAntiAlias = true
        bottomPaint.isAntiAlias = true
    }

    /**
     * Draws in two passes over courseLessonList: every connector first, then every icon and label,
     * so icons and names always sit above lines. It throws if the stored list is null, or if a
     * course's lessonList or a lesson's nextLessonList is null.
     */
    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        if (isShowLesson) {     // 需要展示Lesson
            // A fresh list each draw keeps repeated draws from piling up duplicate lessons.
            lessonList = ArrayList()
            courseLessonList!!.forEachIndexed { _, courseLessonListItem ->    // 开始循环课程
                // 添加到临时容器中
                lessonList!!.addAll(courseLessonListItem.lessonList!!)

                // One connector per pair of lesson and next lesson; its colours follow the source
                // lesson's status, not the next lesson's.
                courseLessonListItem.lessonList!!.forEachIndexed { _, lesson ->     // 开始循环课时
                    lesson.nextLessonList!!.forEachIndexed { _, nextLesson ->       // 开始循环下一课时
                        mPaint.reset()
                        mPaint.style = Paint.Style.STROKE
                        mPaint.strokeJoin = Paint.Join.ROUND
                        // The top stroke is 10 units wide against 14 for the under-stroke, so
                        // drawing the under-stroke first leaves a (14 - 10) / 2 = 2 unit border on
                        // each side, before scaling.
                        mPaint.strokeWidth = px2px(context, 10f)
                        // 根据课时状态
                        when(lesson.status){
                            // 锁定状态
                            0 ->{
                                // 连接线上层设置
                                mPaint.color = Color.parseColor("#E6E6E6")
                            }
                            // 解锁状态
                            1 ->{
                                // 连接线上层设置
                                mPaint.color = Color.parseColor("#E6E6E6")
                            }
                            // 完成状态
                            2 ->{
                                // 连接线上层设置
                                mPaint.color = Color.parseColor("#DD7741")
                            }
                        }
                        // Any status other than 0, 1 or 2 leaves both paints at the colour reset()
                        // gives them.
                        bottomPaint.reset()
                        bottomPaint.style = Paint.Style.STROKE
                        bottomPaint.strokeJoin = Paint.Join.ROUND
                        bottomPaint.strokeWidth = px2px(context, 14f)
                        // 根据课时状态
                        when(lesson.status){
                            // 锁定状态
                            0 ->{
                                // 连接线底层设置
                                bottomPaint.color = Color.parseColor("#CCCCCC")
                            }
                            // 解锁状态
                            1 ->{
                                // 连接线底层设置
                                bottomPaint.color = Color.parseColor("#CCCCCC")
                            }
                            // 完成状态
                            2 ->{
                                // 连接线底层设置
                                bottomPaint.color = Color.parseColor("#BF541B")
                            }
                        }
                        // 重置路径
                        path.reset()

                        // A next lesson without coordinates gets no connector, and a list with a
                        // single point only moves the pen, so nothing visible is drawn.
                        if (nextLesson.coordinateList != null) {
                            nextLesson.coordinateList!!.forEachIndexed { coordinateIndex, _ ->
                                if (0 == coordinateIndex) {     // 第一个坐标
                                    // The first point starts the path and every later point
                                    // extends it with a straight segment, in list order.
                                    path.moveTo(px2px(context, nextLesson.coordinateList!![coordinateIndex].x!!),
                                            px2px(context, nextLesson.coordinateList!![coordinateIndex].y!!))
                                }else{      // 剩下的所有坐标
                                    path.lineTo(px2px(context, nextLesson.coordinateList!![coordinateIndex].x!!),
                                            px2px(context, nextLesson.coordinateList!![coordinateIndex].y!!))
                                }
                            }

                            // 画底层连接线
                            canvas?.drawPath(path, bottomPaint)
                            // 画上层连接线
                            canvas?.drawPath(path, mPaint)
                        }
                    }
                }
            }
            // This second pass runs after all connectors, so icons cover the line ends. Lessons
            // with an empty coordinate string or a missing x or y get no icon and no label, but
            // they remain in lessonList.
            courseLessonList!!.forEachIndexed { _, courseLessonListItem ->    // 开始循环课程

                courseLessonListItem.lessonList!!.forEachIndexed { _, lesson ->     // 开始循环课时

                    if ((lesson.coordinate != "") && (null != lesson.coordinateDetail) && (null != lesson.coordinateDetail!!.x) && (null != lesson.coordinateDetail!!.y)) {
                        // 根据课时状态
                        when(lesson.status) {
                            // 锁定状态
                            0 -> {
                                // 画锁定图标
                                canvas?.drawBitmap(changeBitmap(context, courseLessonListItem.lockImageBitmap!!), px2px(context, lesson.coordinateDetail!!.x!!).toFloat(),
                                    px2px(context, lesson.coordinateDetail!!.y!!).toFloat(), null)
                            }
                            // 解锁状态
                            1 -> {
                                // 画解锁图标
                                canvas?.drawBitmap(changeBitmap(context, courseLessonListItem.unLockImageBitmap!!), px2px(context, lesson.coordinateDetail!!.x!!).toFloat(),
                                    px2px(context, lesson.coordinateDetail!!.y!!).toFloat(), null)
                            }
                            // 完成状态
                            2 -> {
                                // 画完成图标
                                canvas?.drawBitmap(changeBitmap(context, courseLessonListItem.completeImageBitmap!!), px2px(context, lesson.coordinateDetail!!.x!!).toFloat(),
                                    px2px(context, lesson.coordinateDetail!!.y!!).toFloat(), null)
                            }
                        }
                        // 画遮罩层
                        mPaint.reset()
                        // The box is filled with alpha 0, so it paints nothing visible; its real
                        // role is to set rectF for placing the name.
                        mPaint.style = Paint.Style.FILL
                        mPaint.alpha = 0
                        // Offsets are added before px2px, so they are in model units. For a
                        // coordinate of (100, 200), the box runs from (118, 206) to (193, 223), a
                        // 75 by 17 area, before scaling.
                        rectF.set(px2px(context, lesson.coordinateDetail!!.x!! + 18f),
                                px2px(context, lesson.coordinateDetail!!.y!! + 6f),
                                px2px(context, lesson.coordinateDetail!!.x!! + 93f),
                                px2px(context, lesson.coordinateDetail!!.y!! + 23f))
                        canvas?.drawRect(rectF, mPaint)
                        // 画名字
                        mPaint.reset()
                        mPaint.style = Paint.Style.FILL
                        // The text size of 17 matches the box height of 17 in model units.
                        mPaint.textSize = px2px(context, 17f)
                        mPaint.textAlign = Paint.Align.CENTER
                        mPaint.typeface = Typeface.DEFAULT_BOLD
                        // 根据课时状态
                        when(lesson.status) {
                            // 锁定状态
                            0 -> {
                                // 设置文字颜色
                                mPaint.color = Color.parseColor("#777777")
                            }
                            // 解锁状态
                            1 -> {
                                // 设置文字颜色
                                mPaint.color = Color.parseColor("#333333")
                            }
                            // 完成状态
                            2 -> {
                                // 设置文字颜色
                                mPaint.color = Color.parseColor("#F76F00")
                            }
                        }
                        // 计算文字在矩形内垂直居中的基准线
                        val fontMetrics: Paint.FontMetrics = mPaint.fontMetrics
                        // Shifts the baseline so the glyph span from top to bottom is centred on
                        // the box. For top -20 and bottom 5, the offset is 25 / 2 - 5 = 7.5, so
                        // the baseline lies 7.5 below centerY.
                        val baseline: Float =
                            rectF.centerY() + ((fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom)
                        // With Align.CENTER the x position is the middle of the text, so the name
                        // is centred horizontally in the box; a null name throws.
                        canvas?.drawText(lesson.name!!, rectF.centerX(), baseline, mPaint)
                    }
                }
            }
        }
    }

    // 显示课程
    fun showLesson(list: ArrayList<CourseLessonListItem>?) {
        // Every later draw uses this list; a null list makes the next draw throw.
        courseLessonList = list
        isShowLesson = true
        // Requests a redraw, which also rebuilds lessonList for hit testing.
        invalidate()
    }

    /**
     * Only ACTION_UP is examined. Returning true on every event keeps the view receiving the rest
     * of a gesture after ACTION_DOWN; a null event throws.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        when(event!!.action) {
            MotionEvent.ACTION_UP -> {
                val mUpX = event.x
                val mUpY = event.y
                var time: Long
                // On the first tap, the current time is stored and the elapsed time is treated as
                // 1000, so the tap passes the check below. preTime is set here even when
                // lessonList is still null.
                if (0L == preTime) {
                    preTime = Date().time
                    time = 1000L
                }else {
                    curTime = Date().time
                    // Elapsed time is measured from the last accepted tap, so rejected taps do not
                    // extend the wait.
                    time = curTime - preTime
                }
                ILog.e("===ACTION_UP===", "mUpX is ${mUpX} and mUpY is $mUpY")
                ILog.e("===ACTION_UP===", "preTime is ${preTime} and curTime is $curTime and time is $time")
                // Taps less than 1000 ms after the last accepted one are ignored. For example,
                // after a tap accepted at t=0, a tap at 600 is dropped, while one at 1000 is
                // accepted and becomes the new reference.
                if (null != lessonList && time >= 1000L) {
                    preTime = Date().time
                    lessonList!!.forEachIndexed { _, lesson ->     // 开始循环课时
                        if ((null != lesson.coordinateDetail) && (null != lesson.coordinateDetail!!.x) && (null != lesson.coordinateDetail!!.y)) {
                            // The hit area is a 110-unit square starting at the lesson's
                            // coordinate, scaled and then truncated to whole pixels.
                            val startWidth = px2px(context, lesson.coordinateDetail!!.x!!).toInt()
                            val startHeight = px2px(context, lesson.coordinateDetail!!.y!!).toInt()
                            val endWidth = px2px(context, lesson.coordinateDetail!!.x!! + 110f).toInt()
                            val endHeight = px2px(context, lesson.coordinateDetail!!.y!! + 110f).toInt()
                            val reft = Rect(startWidth, startHeight, endWidth, endHeight)
                            // Every lesson whose square contains the point is reported, so
                            // overlapping squares can yield several callbacks for one tap;
                            // lessonCode must be non-null.
                            if (reft.contains(mUpX.toInt(), mUpY.toInt())) {      //检查是否点中
                                mapViewLister?.clickLesson(lesson.lessonCode!!)
                            }
                        }
                    }
                }
            }
        }
        return true
    }

    // 地图回调接口
    interface MapViewLister{
        // 点击课程回调
        fun clickLesson(lessonCode: String)
    }

    // 设置地图回调
    fun setListener(mL: MapViewLister) {
        // Only one listener is held, and setting another replaces it; with none set, hits are
        // still computed but nobody is notified.
        mapViewLister = mL
    }
}
