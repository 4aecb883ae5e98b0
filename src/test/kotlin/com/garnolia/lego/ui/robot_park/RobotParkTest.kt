package com.garnolia.lego.ui.robot_park

import com.garnolia.lego.AppTest
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

class RobotParkTest : AppTest() {
    fun dialog(text: String): android.view.View {
        var v: android.view.View? = null
        waitFor { v = ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView }.lastOrNull { d -> texts(d).any { text in it } }; v != null }
        return v!!
    }

    @Test
    fun explore() {
        val main = loginToMain()
        waitFor { texts(main).size > 3 }
        main.contentView!!.robotPark.performClick()
        val park = follow(RobotParkActivity::class.java)
        waitFor { texts(park).size > 2 }
        println("PARK " + texts(park))
        val rv = park.contentView!!.list.mRecyclerView
        println("children " + rv.childCount + " items " + rv.adapter?.itemCount)
        rv.getChildAt(0).performClick()
        val detail = follow(RobotParkDetailActivity::class.java)
        waitFor(5000) { texts(detail).size > 5 }
        idleFor(1000)
        println("DETAIL " + texts(detail))
        println("VM " + (detail.viewModel as RobotParkDetailVm).actionBtnText.get())
        clickText(detail.window.decorView, "100个魔法币兑换")
        for (k in 0..5) { idle(); Thread.sleep(300); println("U " + com.garnolia.lego.data.User.userInfo?.student?.magicBeanNum + " " + ShadowDialog.getShownDialogs().size) }
        println("TOAST " + latestToast())
        ShadowDialog.getShownDialogs().forEach { println("D " + it.isShowing + " " + texts(it.window!!.decorView)) }
        val d = dialog("确认兑换")
        println("DIALOG " + texts(d))
        clickText(d, "确认兑换")
        val d2 = dialog("兑换成功")
        println("DIALOG2 " + texts(d2))
        println("DETAIL2 " + texts(detail))
        clickText(detail.window.decorView, "查看课程")
        val cl = follow(CourseListActivity::class.java)
        waitFor { texts(cl).size > 3 }
        println("CL " + texts(cl))
    }
}
