/*
 * UI tests for the user's own works screen and the work detail it opens, run against a backend
 * seeded with seven works by this user. openMyWork goes from Main to MyWorkActivity and waits for
 * all seven items. fragment and items read whichever MyWorkFragment is visible, so switching tabs
 * changes what they return. The tests then open a detail through the grid's item bindings and
 * check likes, comments, WeChat sharing and the work report web page. Several assert that a change
 * made in the detail shows up in the list's item data.
 */
package com.garnolia.lego.ui.my_work

import android.view.View
import com.garnolia.lego.AppTest
import com.garnolia.lego.R
import com.garnolia.lego.databinding.CommentsView
import com.garnolia.lego.databinding.MyWorkDetailBannerView
import com.garnolia.lego.databinding.MyWorkItemView
import com.garnolia.lego.databinding.ShareWorkView
import com.garnolia.lego.ui.robot_park.bindings
import com.garnolia.lego.ui.robot_park.icon
import com.garnolia.lego.ui.robot_park.tap
import com.garnolia.lego.ui.web.WebViewWorkReportActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import com.talrelin.fastkotlin.user.login.WeChatLogin

class MyWorkTest : AppTest() {
    companion object {
        /** Six newer works of the user beside the seeded W1: two pages of six. */
        @JvmStatic
        @BeforeClass
        fun moreWorks() = repeat(6) { backend.addWork(MOBILE, "N1", "Top $it") }
    }

    private fun openMyWork(): MyWorkActivity {
        val main = loginToMain()
        waitFor { texts(main).size > 3 }
        main.contentView!!.myWork.performClick()
        val myWork = follow(MyWorkActivity::class.java)
        // Seven items means both pages of six have arrived: six on the first page and W1 alone on
        // the second.
        waitFor { items(myWork).size == 7 }
        return myWork
    }

    /**
     * single throws unless exactly one MyWorkFragment is visible, so a tab switch that leaves two
     * or none showing fails at once.
     */
    private fun fragment(a: MyWorkActivity) = a.supportFragmentManager.fragments.filterIsInstance<MyWorkFragment>().single { it.isVisible }

    /**
     * Unlike fragment, this returns an empty list while no tab is visible or its data is unset, so
     * waitFor conditions can poll it during a tab change.
     */
    private fun items(a: MyWorkActivity) = a.supportFragmentManager.fragments.filterIsInstance<MyWorkFragment>()
        .singleOrNull { it.isVisible }?.iDataInterface?.data ?: emptyList()

    /** Opens the work at position of the visible tab's grid and waits for its detail. */
    private fun openWork(a: MyWorkActivity, position: Int): WorkDetailActivity {
        // position indexes the item bindings under the visible fragment in view-tree order. Index
        // 0 is the newest work and index 6 is W1.
        bindings<MyWorkItemView>(fragment(a).requireView())[position].root.performClick()
        val detail = follow(WorkDetailActivity::class.java)
        // The comments binding appearing is taken as the sign that the detail has loaded.
        waitFor { bindings<CommentsView>(detail.window.decorView).isNotEmpty() }
        return detail
    }

    @Test
    fun myWorksComeByTypeInPagesUntilTheLast() {
        val myWork = openMyWork()
        assertTrue(texts(myWork).containsAll(listOf("Building Basics", "MoLi Island")))
        // The extra second of idling checks that no request past the last page adds items, so the
        // count stays at 7.
        idleFor(1_000)
        assertEquals(7, items(myWork).size)
        assertEquals("W1", items(myWork).last().workCode)
        val first = fragment(myWork)
        // The second tab gets its own fragment instance, checked by identity. Returning to the
        // first tab must bring back that very instance, not a new one.
        tap(myWork.window.decorView, "MoLi Island")
        waitFor { fragment(myWork) !== first && "还没有作品，快去上传吧" in texts(fragment(myWork).requireView()) }
        tap(myWork.window.decorView, "Building Basics")
        assertTrue(fragment(myWork) === first)
    }

    @Test
    fun workDetailLikesAndUnlikesAndTellsTheList() {
        val myWork = openMyWork()
        val detail = openWork(myWork, 0)
        val banner = bindings<MyWorkDetailBannerView>(detail.window.decorView).single()
        assertEquals(View.VISIBLE, banner.share.visibility)
        assertTrue(texts(detail).contains("Top 5"))
        assertEquals("点赞", banner.likeCount.text.toString())

        // One like updates three places: the banner's count text, the banner's icon resource, and
        // thumbUpFlag and thumbUpNum of the list's first item, which is the work opened at
        // position 0.
        banner.like.performClick()
        waitFor { latestToast() == "Liked" && banner.likeCount.text.toString() == "1" }
        assertEquals(R.drawable.like_yes, icon(banner.like))
        assertEquals(listOf("1", "1"), items(myWork).first().let { listOf(it.thumbUpFlag, it.thumbUpNum) })

        // A second click undoes the like. With no likes, the count shows its label text again
        // instead of a number.
        banner.like.performClick()
        waitFor { latestToast() == "Like cancelled" && banner.likeCount.text.toString() == "点赞" }
        assertEquals(R.drawable.like_no, icon(banner.like))
        assertEquals(listOf("0", "0"), items(myWork).first().let { listOf(it.thumbUpFlag, it.thumbUpNum) })
    }

    @Test
    fun commentsListTeachersFirstAndRefuseEmptyOrBlankPosts() {
        val myWork = openMyWork()
        // Position 6 is W1, the seeded work that already carries one teacher comment.
        val detail = openWork(myWork, 6)
        val comments = bindings<CommentsView>(detail.window.decorView).single()
        waitFor { "Well built!" in texts(comments.root) }
        assertTrue(texts(comments.root).containsAll(listOf("全部评论（1）", "Teacher Wang")))
        // The comment time is shown relative to now, as a number of seconds followed by a suffix,
        // which the regex matches.
        assertTrue(texts(comments.root).any { Regex("\\d+秒前").matches(it) })

        // Empty and blank posts are refused before any request, each with its own toast. That is
        // why the toast is asserted right after the click, without waiting.
        comments.publish.performClick()
        assertEquals("请输入评论内容", latestToast())
        comments.edit.setText("   ")
        comments.publish.performClick()
        assertEquals("评论不能只有空格", latestToast())
        comments.edit.setText("Nice top")
        comments.publish.performClick()
        waitFor { "全部评论（2）" in texts(comments.root) }
        assertEquals("评论成功", latestToast())
        // After a successful post, the edit field is cleared and the header count goes from 1 to
        // 2.
        assertEquals("", comments.edit.text.toString())
        // The rows as the list's adapter binds them (the nested list is not laid out again here).
        val adapter = comments.list.adapter!!
        // Each position is bound into a fresh view holder and its texts are collected in adapter
        // order, so the order check below does not depend on layout.
        val shown = (0 until adapter.itemCount).flatMap { p -> texts(adapter.createViewHolder(comments.list, adapter.getItemViewType(p)).also { adapter.bindViewHolder(it, p) }.itemView) }
        // Both comments must be present. If "Well built!" is missing, indexOf gives -1, which is
        // outside the range. If "Nice top" is missing, the range 0 until -1 is empty.
        assertTrue(shown.indexOf("Well built!") in 0 until shown.indexOf("Nice top"))
        // W1 is the list's last item, so its commentNum follows the new post.
        assertEquals("2", items(myWork).last().commentNum)
    }

    @Test
    fun ownWorkSharesToWeChatAsTheSdkAllows() {
        val myWork = openMyWork()
        val detail = openWork(myWork, 0)
        bindings<MyWorkDetailBannerView>(detail.window.decorView).single().share.performClick()
        val panel = bindings<ShareWorkView>(detail.window.decorView).single()
        assertEquals(View.VISIBLE, panel.shareView.visibility)
        // No WeChat app here: the SDK turns each request down, as it does on a phone without it.
        fun refused() = ShadowLog.getLogs().count { it.tag == "MicroMsg.SDK.WXApiImplV10" && it.msg.startsWith("sendReq failed") }
        tap(panel.root, "微信好友")
        waitFor { refused() == 1 }
        tap(panel.root, "朋友圈")
        waitFor { refused() == 2 }
        // Confirms why the requests fail: the SDK reports that no WeChat app is installed.
        assertTrue(WeChatLogin().api()?.isWXAppInstalled == false)
    }

    @Test
    fun workReportPageGetsTitleTokenAndClose() {
        val myWork = openMyWork()
        // MyWorkVm never shows the "work report" button (myWorkVisible stays INVISIBLE): its host call opens the page.
        assertEquals(View.INVISIBLE, myWork.contentView!!.workReport.visibility)
        (myWork.viewModel as MyWorkVm).workReport()
        val report = follow(WebViewWorkReportActivity::class.java)
        val web = report.contentView!!.webView
        assertEquals("https://educationh5.garnolia.com/mwWorksReport", shadowOf(web).lastLoadedUrl)
        val bridge = shadowOf(web).getJavascriptInterface("MoWanAndroidBridge")
        // Calls a bridge method by reflection with one String argument, as the page's script
        // would, and returns its String result or null.
        fun call(name: String, arg: String?) = bridge.javaClass.getMethod(name, String::class.java).apply { isAccessible = true }.invoke(bridge, arg) as String?

        call("getNavTitle", "{\"title\":\"Work report\"}")
        idle()
        assertEquals("Work report", report.contentView!!.title.viewModel.titleText.get())
        // Starting the page at the report address makes getTokenFromObjC return the access token
        // next to classifyCode.
        shadowOf(web).webViewClient.onPageStarted(web, "https://educationh5.garnolia.com/mwWorksReport", null)
        val token = com.garnolia.lego.data.User.loginTokenModel!!.accessToken
        assertEquals("{\"classifyCode\":\"CL1\",\"token\":\"$token\"}", call("getTokenFromObjC", null))
        // A page from another host gets classifyCode but no token.
        shadowOf(web).webViewClient.onPageStarted(web, "https://other.example/mwWorksReport", null)
        assertEquals("{\"classifyCode\":\"CL1\"}", call("getTokenFromObjC", null))
        call("closeView", null)
        assertTrue(report.isFinishing)
    }
}
