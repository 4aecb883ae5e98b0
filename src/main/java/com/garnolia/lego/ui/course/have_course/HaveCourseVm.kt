/*
 * Runs a lesson-viewing screen: it fetches the pages of one chapter node and shows them in three
 * RecyclerViews. These are a node list, a full-width pager of every page, and a bottom strip that
 * holds only the selected node's pages. Selection state lives in lastContentPosition,
 * lastClickedNode and lastClickPageListModel, and onContentSelected is the one path that keeps all
 * three lists, the work panel, guides, logs and attendance marking in step. Video callbacks
 * (beginPlay, positionChanged, onVideoPause, videoComplete) drive timed quizzes and playback logs,
 * while two handler loops send periodic progress and playback events. Taps toggle overlay views
 * with slide animations whose end actions share the inherited handler, so cancelling that handler
 * cancels them together with any pending quiz fetch or node jump.
 */
package com.garnolia.lego.ui.course.have_course

import android.content.BroadcastReceiver
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.View
import android.view.animation.TranslateAnimation
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.chrisbanes.photoview.PhotoView
import com.garnolia.lego.BR
import com.garnolia.lego.R
import com.garnolia.lego.data.User
import com.garnolia.lego.databinding.HaveCourseImageItemView
import com.garnolia.lego.databinding.HaveCourseQuizView
import com.garnolia.lego.databinding.ImageGuideView
import com.garnolia.lego.databinding.VideoGuideView
import com.garnolia.lego.databinding.destroyVideo
import com.garnolia.lego.databinding.pauseVideo
import com.garnolia.lego.databinding.resumeVideo
import com.garnolia.lego.http.CourseService
import com.garnolia.lego.http.UserService
import com.garnolia.lego.model.course.AddLearningProgressModel
import com.garnolia.lego.model.course.BuryingPointLogModel
import com.garnolia.lego.model.course.ContentMap
import com.garnolia.lego.model.course.CourseQuizModel
import com.garnolia.lego.model.course.HaveCourseLogModel
import com.garnolia.lego.model.course.HaveCourseModel
import com.garnolia.lego.model.course.HaveCoursePageListModel
import com.garnolia.lego.model.course.QuizOptionModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import top.talrator.contentprovider.CommonData
import top.talrator.ibase.base.BaseViewModel
import top.talrator.igallery.utils.MediaUtils
import top.talrator.irecyclerview.BindingInfo
import top.talrator.irecyclerview.CenterLayoutManager
import top.talrator.irecyclerview.IAdapter
import top.talrator.irecyclerview.IBindingHolder
import top.talrator.irecyclerview.IRecyclerUtils
import top.talrator.irecyclerview.recyclerViewSnap.GravityPagerSnapHelper
import top.talrator.irecyclerview.recyclerViewSnap.GravitySnapHelper
import top.talrator.utils.DateUtils
import top.talrator.utils.ILog
import top.talrator.utils.RegularUtils
import top.talrator.utils.RunTimePermission

/**
 * The code values identify what is being studied and are copied into every request and log model;
 * chapterCode and nodeCode also select the page list, the attendance mark and the chapter-viewed
 * call.
 */
@Suppress("unused")
class HaveCourseVm(
    private val chapterCode: String,
    private val classifyCode: String?,
    private val courseCode: String,
    private val lessonCode: String,
    private val nodeCode: String,
    extraCode: String?,
    extraCount: Int,
    private val projectCode: String,
) : BaseViewModel() {

    /**
     * Counts one-second ticks of startRunnable; once it reaches 30 the next tick sends progress
     * and the count restarts from 0.
     */
    private var time = 0
    /**
     * Counts one-second ticks of startVideoRunnable while a video plays; removeVideoRunnable
     * resets it to 0.
     */
    private var videoTime = 0
    /**
     * The quiz currently on screen; onQuizOptionClick reads its correct and incorrect hints from
     * it.
     */
    private var lastCourseQuizModel: CourseQuizModel? = null
    /**
     * The option tapped most recently, kept so its background can be reset when another option is
     * tapped.
     */
    private var lastQuizOptionModel: QuizOptionModel? = null
    private var haveCourseQuizView: HaveCourseQuizView? = null
    /**
     * Set inside the stub's inflate listener, so every later quiz rebinds the existing view
     * instead of inflating the stub again.
     */
    private var quizViewInflated = false
    /**
     * Quizzes for the current video, replaced by each fetchQuiz result; positionChanged scans them
     * against the playback position.
     */
    private var quizList: ArrayList<CourseQuizModel>? = null
    /**
     * Armed by fetchQuiz when a non-empty list arrives and cleared when a quiz is shown, so
     * positionChanged stops scanning until the next fetch.
     */
    private var showQuiz = false
    /**
     * Delay before beginPlay fetches quizzes: 0 at first, then 500 from the first time a quiz has
     * been shown.
     */
    private var delayBeforeRequestQuiz = 0L
    /**
     * Bottom-strip page that currently has the highlighted background.
     */
    private var lastClickPageListModel: HaveCoursePageListModel? = null
    private var bottomAdapter: IAdapter<HaveCoursePageListModel>? = null
    /**
     * Value of DateUtils.getTimesTamp at the last attendance request; haveCourse drops calls
     * closer than 5 to it.
     */
    private var lastSendLog: Long = 0L
    /**
     * Latest playback position reported by positionChanged; playback logs carry it, and beginPlay
     * uses it to tell a fresh start from a resume.
     */
    private var lastVideoPosition: Long = 0L
    private var currentVideoModel: HaveCoursePageListModel? = null
    /**
     * Becomes true only after a non-empty page list has been laid out, which stops onResume from
     * fetching again.
     */
    private var requestSuccess = false

    /**
     * Toggles the content-list panel with a zero-length animation, logs entry into the lesson,
     * asks for storage access if needed and starts the progress timer one second later.
     */
    override fun afterCreate() {
        super.afterCreate()
        animShowContentListView(0)
        addLog()
        cacheVideoCover(true)
        mHandler.postDelayed(startRunnable, 1000)
    }

    /**
     * Refetches until one fetch succeeds, so an empty or failed response is retried on the next
     * resume. The cache call passes false so resuming never prompts for permission again; it only
     * caches when access is already granted.
     */
    override fun onResume() {
        super.onResume()
        if (!requestSuccess) {
            fetchCoursePageList()
        }
        cacheVideoCover(false)
    }

    /**
     * Caches video covers at once when storage access is granted. Otherwise, when waitForGrant is
     * true, it registers a one-shot listener and asks for access, and caches only if the answer is
     * a grant.
     */
    private fun cacheVideoCover(waitForGrant: Boolean) {
        val runTimePermission = RunTimePermission(mActivity!!)
        if (runTimePermission.checkPermissionForExternalStorage()) {
            MediaUtils.cacheVideoCover()
        } else {
            if (waitForGrant) {
                // The listener ignores results for other request codes and removes itself after
                // its own code is answered, whether granted or not, so it fires at most once.
                addPermissionRequestListener(object : RunTimePermission.PermissionRequestListener {
                    override fun whenRequestPermissionResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
                        if (requestCode == runTimePermission.requestCodeForExternalStorage) {
                            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                                MediaUtils.cacheVideoCover()
                            }
                            removePermissionRequestListener(this)
                        }
                    }
                })
                runTimePermission.requestPermissionForExternalStorage()
            }

        }
    }

    /**
     * Fire-and-forget entry log on the IO dispatcher; its result is not checked.
     */
    private fun addLog() = GlobalScope.launch(Dispatchers.IO) {
        val model = HaveCourseLogModel()
        model.chapterCode = chapterCode
        model.classifyCode = classifyCode
        model.courseCode = courseCode
        model.lessonCode = lessonCode
        model.nodeCode = nodeCode
        val execute = execute(service(CourseService::class.java).haveCourseLog(model))
    }

    /**
     * Page-view event. Callers pass the node index plus one and the node count, so a page in the
     * second of four nodes logs 2 of 4. sectionCode and pageCode are read when the coroutine runs,
     * not at the call.
     */
    private fun addViewPageLog(pageNum: Int, totalPageNum: Int) = GlobalScope.launch(Dispatchers.IO) {
        val model = BuryingPointLogModel()
        model.userCode = User.userInfo?.userCode
        model.name = "浏览页面"
        val contentMap = ContentMap()
        contentMap.classifyCode = classifyCode
        contentMap.courseCode = courseCode
        contentMap.projectCode = projectCode
        contentMap.lessonCode = lessonCode
        contentMap.nodeCode = nodeCode
        contentMap.chapterCode = chapterCode
        contentMap.sectionCode = sectionCode
        contentMap.pageCode = pageCode
        contentMap.pageNum = pageNum
        contentMap.totalPageNum = totalPageNum
        model.contentMap = contentMap
        val execute = execute(logService(CourseService::class.java).addBuryingPointLog(model))
    }

    /**
     * Runs on the main dispatcher because setUpList touches views. A null or empty list leaves
     * requestSuccess false so onResume tries again.
     */
    private fun fetchCoursePageList() = GlobalScope.launch(Dispatchers.Main) {
        val execute = execute(service(CourseService::class.java).haveCourseList(chapterCode, nodeCode))
        execute?.list?.let {
            if (it.isNotEmpty()) {
                requestSuccess = true
                setUpList(it)
            }
        }
    }

    /**
     * Order matters. setUpNodeList fills nodeData and each node's _contentBeginPosition, which
     * setUpContentList needs. setUpContentList selects the first node, which fills bottomData
     * before setUpSmallContentList builds its adapter. lastContentPosition is still -1 here, so
     * onContentSelected(0) is not dropped as a repeat.
     */
    private fun setUpList(data: ArrayList<HaveCourseModel>) {
        setUpNodeList(data)
        setUpContentList(data)
        setUpSmallContentList()
        if (!contentData.isEmpty()) {
            onContentSelected(0)
        }
    }

    /**
     * Only video ("V") and image ("I") pages have a first-use guide; other types and null show
     * nothing.
     */
    private fun showGuide(haveCoursePageListModel: HaveCoursePageListModel?) {
        haveCoursePageListModel?.let {
            if (it.type == "V") {
                showVideoGuide()
            } else if (it.type == "I") {
                showImageGuide()
            }
        }
    }

    /**
     * Back first closes whichever guide is visible and consumes the press. Only when neither is
     * visible does it fall through to the base behaviour.
     */
    override fun backPress(): Boolean {
        if (videoGuideVisible.get() == View.VISIBLE) {
            videoGuideVisible.set(View.GONE)
            return true
        } else if (imageGuideVisible.get() == View.VISIBLE) {
            imageGuideVisible.set(View.GONE)
            return true
        }
        return super.backPress()
    }

    /**
     * The key is written only inside the inflate listener, so once the stub has been inflated and
     * CommonData holds the key, later video pages skip the guide. The listener binds the inflated
     * view to this view model before making it visible.
     */
    private fun showVideoGuide() {
        if (CommonData.get("hasShowVideoGuide") != null) {
            return
        }
        val haveCourseActivity = mActivity as? HaveCourseActivity
        val contentView = haveCourseActivity?.contentView
        val videoView = contentView?.videoView
        videoView?.setOnInflateListener { viewStub, inflatedId ->
            val view = DataBindingUtil.bind<VideoGuideView>(inflatedId)
            view?.setViewModel(this)
            videoGuideVisible.set(View.VISIBLE)
            view?.executePendingBindings()
            CommonData.put("hasShowVideoGuide", "true")
        }
        videoView?.viewStub?.inflate()
    }

    /**
     * Image counterpart of showVideoGuide with its own CommonData key and stub.
     */
    private fun showImageGuide() {
        if (CommonData.get("hasShowImageGuide") != null) {
            return
        }
        val haveCourseActivity = mActivity as? HaveCourseActivity
        val contentView = haveCourseActivity?.contentView
        val imageView = contentView?.imageView
        imageView?.setOnInflateListener { viewStub, inflatedId ->
            val view = DataBindingUtil.bind<ImageGuideView>(inflatedId)
            view?.setViewModel(this)
            imageGuideVisible.set(View.VISIBLE)
            view?.executePendingBindings()
            CommonData.put("hasShowImageGuide", "true")
        }
        imageView?.viewStub?.inflate()
    }

    /**
     * Builds the node list and gives each node the content position of its first page as a running
     * sum of page counts. For nodes with 3, 0 and 2 pages the starts are 0, 3 and 3, and the pager
     * holds 5 pages; a null pageList counts as 0.
     */
    private fun setUpNodeList(data: ArrayList<HaveCourseModel>) {
        val haveCourseActivity = mActivity as? HaveCourseActivity
        val contentView = haveCourseActivity?.contentView
        val nodeList = contentView?.nodeList
        nodeList?.run {
            layoutManager = IRecyclerUtils.buildLinearLayout(mActivity!!)
        }
        val bindingInfo =
            BindingInfo.fromLayoutIdAndBindName(R.layout.item_course_node, BR.item).add(BR.viewModel, this)
        var position = 0
        data.forEach {
            it._contentBeginPosition = position
            nodeData.add(it)
            position += (it.pageList?.size ?: 0)
        }
        val adapter = IAdapter(mActivity!!, nodeData, bindingInfo, false)
        nodeList?.adapter = adapter
    }

    /**
     * Drives startRunnable only; it is kept apart from the inherited handler so cancelling that
     * handler never stops the progress timer.
     */
    private val mHandler = Handler()
    /**
     * Section of the selected node, set by nodeSelected and sent with logs and progress.
     */
    private var sectionCode = ""
    /**
     * Code of the selected page, set by onContentSelected and sent with logs and progress.
     */
    private var pageCode = ""

    /**
     * Flattens every node's pages into contentData for the full-width pager, picks a layout per
     * page type, selects the first node and page, and reacts when a swipe settles.
     */
    private fun setUpContentList(data: ArrayList<HaveCourseModel>) {
        val haveCourseActivity = mActivity as? HaveCourseActivity
        val contentView = haveCourseActivity?.contentView
        val list = contentView?.list
        val layoutManager = IRecyclerUtils.buildHorizontalLinearLayout(mActivity!!)
        list?.run {
            this.layoutManager = layoutManager
        }
        val bindingInfo =
            BindingInfo.fromLayoutIdAndBindName(R.layout.item_have_course_image, BR.item)
                .add(BR.viewModel, this)
        bindingInfo.setViewHolderCallBack_2(object : BindingInfo.ViewHolderCallBack {
            // Maps the page type string to a private view type; an unknown type or a non-page item
            // gets Int.MIN_VALUE, which getLayoutId sends to the image layout.
            override fun <T> getViewType(item: T): Int {
                return if (item is HaveCoursePageListModel) {
                    ILog.e("===type===", "type is ${item.type}")
                    when (item.type) {
                        "V" -> viewTypeVideo
                        "I" -> viewTypeImage
                        "TS" -> viewTypeQuiz
                        "T" -> viewTypeText
                        "W" -> viewTypeWeb
                        else -> Int.MIN_VALUE
                    }
                } else {
                    Int.MIN_VALUE
                }
            }

            // By the code, "TS" and "W" pages both get item_have_course_quiz, "T" gets the text
            // item, "V" the video item, and "I" and unknown types the image item.
            override fun getLayoutId(viewType: Int): Int {
                return when (viewType) {
                    viewTypeVideo -> R.layout.item_have_course_video
                    viewTypeImage -> R.layout.item_have_course_image
                    // Image pages get the zoomable PhotoView item that changeImageSize resets.
                    // Quiz and web pages share the plain image item.
                    viewTypeQuiz -> R.layout.item_have_course_quiz
                    viewTypeText -> R.layout.item_have_course_text
                    viewTypeWeb -> R.layout.item_have_course_quiz
                    else -> R.layout.item_have_course_image
                }
            }
        })
        bindingInfo.setViewRecycledCallBack(ContentListRecycledListener())

        ILog.e("===begin===", "init data")
        // Each node gets fresh observables for its card background and text colour, which
        // nodeSelected later flips. Each page records its node index and its index inside that
        // node, which bottomItemClicked and the attendance checks depend on.
        data.forEachIndexed { nodePosition, haveCourseModel ->
            haveCourseModel._background = ObservableInt(R.drawable.have_course_item_list_card_background)
            haveCourseModel._textColor = ObservableInt(Color.parseColor("#00CCFF"))
            haveCourseModel.pageList?.let {
                for (positionInList in (0 until it.size)) {
                    val nodeItem = it[positionInList]
                    nodeItem._nodePosition = nodePosition
                    nodeItem._positionInList = positionInList
                    nodeItem._imageVisible = ObservableInt(View.VISIBLE)
                    nodeItem._playVideoVisible = ObservableInt(View.GONE)
                    nodeItem._background = ObservableInt(R.drawable.play_video_background)
                    // The play button starts hidden and is shown only when refUrl passes
                    // RegularUtils.isUrl.
                    if (RegularUtils.isUrl(nodeItem.refUrl)) {
                        nodeItem._playVideoVisible.set(View.VISIBLE)
                    }
                    contentData.add(nodeItem)
                }
            }
        }
        // Selection runs before the adapter is attached so highlights and bottomData are in place
        // for the first layout. data[0] exists because fetchCoursePageList only calls in with a
        // non-empty list.
        val nodeItem = data[0]
        nodeSelected(nodeItem)
        bottomListSelected(contentData.get(0), 0)
        ILog.e("===end===", "init data")
        val adapter = IAdapter(mActivity!!, contentData, bindingInfo, false)
        list?.adapter = adapter
        // A start-gravity pager snap settles on one page per swipe, so the first completely
        // visible item is the page in view.
        val gravitySnapHelper = GravityPagerSnapHelper(Gravity.START)
        gravitySnapHelper.attachToRecyclerView(list)
        list?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Waits for SCROLL_STATE_IDLE so the selection is read only after the snap has
                // settled, not during a fling.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    changeImageSize()
                }
            }
        })
    }

    /**
     * Jumps the pager without animation and then re-reads the visible page. Callers also call
     * onContentSelected with the same position, since scrollToPosition only requests a new layout
     * and changeImageSize may still see the old one.
     */
    private fun selectPosition(position: Int) {
        val haveCourseActivity = mActivity as? HaveCourseActivity
        val contentView = haveCourseActivity?.contentView
        val list = contentView?.list
        list?.scrollToPosition(position)
        changeImageSize()
    }

    /**
     * Selects the first completely visible page if it is new and resets zoom on the first attached
     * child. Only image items bind HaveCourseImageItemView; for other items image is null, `null
     * != 1.0F` is true, and the scale assignment is skipped by the safe call. A -1 position
     * (nothing fully visible) does nothing.
     */
    private fun changeImageSize() {
        val haveCourseActivity = mActivity as? HaveCourseActivity
        val contentView = haveCourseActivity?.contentView
        val list = contentView?.list
        val layoutManager = list?.layoutManager as? LinearLayoutManager
        layoutManager?.apply {
            val position = findFirstCompletelyVisibleItemPosition()
            ILog.e("===position===", position)
            ILog.e("===select===", position)
            if (position >= 0 && position != lastContentPosition) {
                onContentSelected(position)
                val view = list?.getChildAt(0)
                view?.let { nonNullView ->
                    val vh = list.getChildViewHolder(nonNullView)
                    val itemView = (vh as? IBindingHolder)?.binding as? HaveCourseImageItemView
                    val image: PhotoView? = itemView?.image
                    if (image?.scale != 1.0F) {
                        ILog.e("===scale===", "do scale, old is ${image?.scale}")
                        image?.scale = 1.0F
                    } else {
                        ILog.e("===scale===", "no need to scale, old is ${image?.scale}")
                    }
                }
            }

        }

    }

    /**
     * Builds the bottom strip over bottomData, the selected node's pages. Text and video pages get
     * their own small layouts and all others the small image layout. The CenterLayoutManager
     * offset and a start-gravity snap decide where the highlighted item rests.
     */
    private fun setUpSmallContentList() {
        val haveCourseActivity = mActivity as? HaveCourseActivity
        val contentView = haveCourseActivity?.contentView
        val list = contentView?.bottomList
        val layoutManager = CenterLayoutManager(mActivity!!)
        layoutManager.orientation = RecyclerView.HORIZONTAL
        list?.run {
            this.layoutManager = layoutManager.setOffset(bottomListScrollOffset)
        }
        val bindingInfo =
            BindingInfo.fromLayoutIdAndBindName(R.layout.item_course_small_image, BR.item)
                .add(BR.viewModel, this)
        bindingInfo.setViewHolderCallBack_2(object : BindingInfo.ViewHolderCallBack {
            override fun <T> getViewType(item: T): Int {
                return if (item is HaveCoursePageListModel) {
                    if (item.type == "T") {
                        viewTypeText
                    } else if (item.type == "V") {
                        viewTypeVideo
                    } else {
                        Int.MIN_VALUE
                    }
                } else {
                    Int.MIN_VALUE
                }
            }

            override fun getLayoutId(viewType: Int): Int {
                return when (viewType) {
                    viewTypeText -> R.layout.item_have_course_text_small
                    viewTypeVideo -> R.layout.item_course_small_video
                    else -> R.layout.item_course_small_image
                }
            }
        })
        bindingInfo.setViewRecycledCallBack(SmallContentListRecycledListener())
        // Kept in a field so updateBottomData can report changes after a different node is
        // selected.
        bottomAdapter = IAdapter(mActivity!!, bottomData, bindingInfo, false)
        list?.adapter = bottomAdapter
        val gravitySnapHelper = GravitySnapHelper(Gravity.START)
        gravitySnapHelper.attachToRecyclerView(list)
        list?.addOnItemTouchListener(SmallContentListTouchListener())
    }

    /**
     * Sends the attended mark at most once per throttle window and stops for good only after a
     * success, so a failed request is retried on a later call. With lastSendLog 0 the first call
     * passes whenever the timestamp is at least 5.
     */
    private fun haveCourse() = GlobalScope.launch(Dispatchers.Main) {
        if (!shouldSendLog) {
            ILog.e("===checkMakeAsHaveCourse===", "shouldSendLog is false return...")
            return@launch
        }
        val now = DateUtils.getTimesTamp()
        if (now - lastSendLog < 5) {
            ILog.e("===checkMakeAsHaveCourse===", "please wait for 5 second return...")
            return@launch
        }
        lastSendLog = now
        ILog.e("===checkMakeAsHaveCourse===", "do send request...")
        val execute = execute(service(CourseService::class.java).markAsHaveCourse(chapterCode, nodeCode))
        if (execute?.success() == true) {
            shouldSendLog = false
        }
    }

    /**
     * Stays true until markAsHaveCourse succeeds; both checkMakeAsHaveCourse overloads and
     * haveCourse return early once it is false.
     */
    private var shouldSendLog = true

    /**
     * Selection path. It marks attendance when a non-video page is the last page of a node whose
     * attendanceFlag is 1. For a node of 4 pages, index 3 gives 3 + 1 == 4 and sends. Video pages
     * are left to the no-argument overload, which positionChanged calls while playing.
     */
    private fun checkMakeAsHaveCourse(curr: HaveCoursePageListModel, node: HaveCourseModel) {
        ILog.e("===checkMakeAsHaveCourse===", "from select")
        if (!shouldSendLog) {
            ILog.e("===checkMakeAsHaveCourse===", "shouldSendLog is false return...")
            return
        }
        if (curr.type == "V") {
            ILog.e("===checkMakeAsHaveCourse===", "is video return...")
            return
        }
        if (node.attendanceFlag != 1) {
            ILog.e("===checkMakeAsHaveCourse===", "attendanceFlag is not 1 return...")
            return
        }
        var positionInList = curr._positionInList
        if (positionInList + 1 == node.pageList?.size) {
            haveCourse()
        } else {
            ILog.e("===checkMakeAsHaveCourse===", "is not last return...")
        }
    }

    /**
     * Playback path. It checks the page at lastContentPosition, is called on every position update
     * with duration above 50, and sends only when that page is the last of its node and the node's
     * attendanceFlag is 1.
     */
    private fun checkMakeAsHaveCourse() {
        ILog.e("===checkMakeAsHaveCourse===", "from video")
        if (!shouldSendLog) {
            ILog.e("===checkMakeAsHaveCourse===", "shouldSendLog is false return...")
            return
        }
        val currPageList = contentData[lastContentPosition]
        val node = nodeData[currPageList._nodePosition]
        var positionInList = currPageList._positionInList
        if (positionInList + 1 == node.pageList?.size) {
            if (node.attendanceFlag != 1) {
                ILog.e("===checkMakeAsHaveCourse===", "attendanceFlag is not 1 return...")
                return
            }
            haveCourse()
        } else {
            ILog.e("===checkMakeAsHaveCourse===", "is not last return...")
        }
    }

    /**
     * Node whose card is highlighted and whose pages fill bottomData; bottom-strip positions are
     * offset by its _contentBeginPosition.
     */
    private var lastClickedNode: HaveCourseModel? = null
    /**
     * Opens the web page activity with the page's refUrl and name under the keys "paperUrl" and
     * "name".
     */
    private fun view3DPaper(item: HaveCoursePageListModel) {
        val bundle = Bundle()
        bundle.putString("paperUrl", item.refUrl)
        bundle.putString("name", item.name)
        startActivity(HaveCourseWebActivity::class.java, bundle)
    }

    /**
     * Central selection step. Negative positions and the current position are dropped. It then
     * resets the previous video page's cover, cancels pending handler work, stores the page code
     * and logs a page view. A web page ("W") opens a separate activity and hands selection on to
     * another page. Any other page becomes lastContentPosition and updates attendance, guide, work
     * panel, node highlight and bottom strip.
     */
    private fun onContentSelected(position: Int) {
        ILog.e("===select===", "onContentSelected last position is $lastContentPosition and now is $position")
        if (position < 0 || position == lastContentPosition) {
            ILog.e("===position===", "same return now...")
            return
        }
        pauseCurrentVideo()
        val currPageList = contentData[position]
        // The non-null assertion means a page without a pageCode throws here.
        pageCode = currPageList.pageCode!!
        addViewPageLog(currPageList._nodePosition + 1, nodeData.size)
        if (currPageList.type == "W") {
            view3DPaper(currPageList)
            // A web page that is the last page of the last node also sends the chapter-viewed
            // request.
            if (currPageList._nodePosition == nodeData.size - 1 && position == contentData.size - 1) {
                ILog.e("===is last==", "send http request")
                GlobalScope.launch(Dispatchers.Main) {
                    execute(service(CourseService::class.java).viewChapter(chapterCode, nodeCode))
                }
            }
            // When a later node exists and something was selected before, the first page of the
            // next node is selected after 1000. For nodes of 3 and 2 pages with a web page at
            // index 2, index 3 is selected a second later. Any new selection in that second runs
            // pauseCurrentVideo, which cancels the jump.
            if (nodeData.size > currPageList._nodePosition + 1) {
                if (lastContentPosition > -1) {
                    handler = handler ?: Handler()
                    handler?.postDelayed({
                        nodeData[currPageList._nodePosition + 1].let {
                            // The jump is skipped when the next node is already the highlighted
                            // one, so a node picked during the delay is not overridden.
                            if (lastClickedNode != it) {
                                ILog.e("===select===", "position is" + it._contentBeginPosition)
                                onContentSelected(it._contentBeginPosition)
                                lastContentPosition = it._contentBeginPosition
                                val haveCourseActivity = mActivity as? HaveCourseActivity
                                val contentView = haveCourseActivity?.contentView
                                val list = contentView?.list
                                list?.scrollToPosition(it._contentBeginPosition)
                                if (lastClickedNode != it) {
                                    lastClickedNode?._background?.set(R.drawable.have_course_item_list_card_background)
                                    lastClickedNode?._textColor?.set(Color.parseColor("#00CCFF"))
                                    it._background.set(R.drawable.have_course_card_background)
                                    it._textColor.set(Color.WHITE)
                                }
                            }
                        }
                    }, 1000)
                }

            } else {
                // A web page in the last node sends selection back to the first page of node 0 at
                // once, with no delay.
                nodeData[0].let {
                    ILog.e("===select===", "position is" + it._contentBeginPosition)
                    onContentSelected(it._contentBeginPosition)
                    lastContentPosition = it._contentBeginPosition
                    val haveCourseActivity = mActivity as? HaveCourseActivity
                    val contentView = haveCourseActivity?.contentView
                    val list = contentView?.list
                    list?.scrollToPosition(it._contentBeginPosition)
                    if (lastClickedNode != it) {
                        lastClickedNode?._background?.set(R.drawable.have_course_item_list_card_background)
                        lastClickedNode?._textColor?.set(Color.parseColor("#00CCFF"))
                        it._background.set(R.drawable.have_course_card_background)
                        it._textColor.set(Color.WHITE)
                    }
                }
            }
        } else {
            // Stored before the checks below because checkMakeAsHaveCourse and the last-page test
            // read the new position.
            lastContentPosition = position
            val node = nodeData[currPageList._nodePosition]
            checkMakeAsHaveCourse(currPageList, node)
            showGuide(currPageList)
            if (currPageList.type == "TS") {
                showWork(currPageList)
            } else {
                hideWork()
            }
            // Both tests must hold. For nodes of 3 and 2 pages, index 4 is in node 1 of 0..1 and
            // is the last of 5 pages, so viewChapter is sent, and it is sent again each time that
            // page is selected.
            if (currPageList._nodePosition == nodeData.size - 1 && lastContentPosition == contentData.size - 1) {
                ILog.e("===is last==", "send http request")
                GlobalScope.launch(Dispatchers.Main) {
                    execute(service(CourseService::class.java).viewChapter(chapterCode, nodeCode))
                }
            } else {
                ILog.e("===is last==", "not is last...")
            }
            // Node first, so bottomData holds the right node's pages before the bottom highlight
            // moves.
            nodeSelected(node)
            bottomListSelected(currPageList, lastContentPosition)
        }
    }

    private fun hideWork() {
        submitWorkVisible.set(View.GONE)
        submitWorkAgainVisible.set(View.GONE)
    }

    /**
     * workSubmissionFlag 1 shows the submit-again control; any other value, including a missing
     * task, shows the first-submit control. Exactly one of the two is visible afterwards.
     */
    private fun showWork(item: HaveCoursePageListModel) {
        item.task?.taskCode
        workUrl.set(item.task?.taskUrl)
        val workSubmissionFlag = item.task?.workSubmissionFlag
        if (workSubmissionFlag != 1) {
            submitWorkVisible.set(View.VISIBLE)
            submitWorkAgainVisible.set(View.GONE)
        } else {
            submitWorkAgainVisible.set(View.VISIBLE)
            submitWorkVisible.set(View.GONE)
        }
    }

    val submitWorkVisible = ObservableInt(View.GONE)

    /**
     * Bottom items carry only their index inside the node, so the node's start position is added.
     * With the highlighted node starting at 3, tapping its second item (index 1) selects content
     * position 4.
     */
    fun bottomItemClicked(item: HaveCoursePageListModel) {
        val realPosition = item._positionInList + (lastClickedNode?._contentBeginPosition ?: 0)
        ILog.e("===realPosition", "===realPosition is $realPosition")
        selectPosition(realPosition)
        onContentSelected(realPosition)
    }

    /**
     * Moves the highlight from the previous bottom item to this one and scrolls the strip;
     * selecting the item that is already highlighted does nothing, not even pause handling.
     */
    private fun bottomListSelected(item: HaveCoursePageListModel?, position: Int) {
        ILog.e("===scroll===", "position is $position")
        if (lastClickPageListModel == item) {
            return
        }
        pauseCurrentVideo()
        item?._background?.set(R.drawable.have_course_cover_card_background)
        lastClickPageListModel?._background?.set(R.drawable.play_video_background)
        lastClickPageListModel = item
        val haveCourseActivity = mActivity as? HaveCourseActivity
        val contentView = haveCourseActivity?.contentView
        val list = contentView?.bottomList
        list?.scrollToPosition(position)
    }

    /**
     * Jumps to the node's first page; tapping the node that is already highlighted is ignored.
     */
    fun nodeClick(item: HaveCourseModel) {
        if (lastClickedNode == item) {
            return
        }
        selectPosition(item._contentBeginPosition)
        onContentSelected(item._contentBeginPosition)
    }

    val videoGuideVisible = ObservableInt(View.GONE)
    val imageGuideVisible = ObservableInt(View.GONE)
    val submitWorkAgainVisible = ObservableInt(View.VISIBLE)
    val workUrl = ObservableField<String>("")
    val quizImageUrl = ObservableField<String>("")

    /**
     * Replaces the strip's items with the highlighted node's pages, leaving it empty for a null or
     * empty list. bottomAdapter is still null during the first selection in setUpContentList, so
     * the safe call skips there and the adapter is later created over the already filled list.
     */
    private fun updateBottomData() {
        bottomData.clear()
        val pageList = lastClickedNode?.pageList
        if (pageList != null) {
            if (pageList.isNotEmpty()) {
                bottomData.addAll(pageList)
            }
        }
        bottomAdapter?.dataChanged()
    }

    /**
     * Logs completion at the last known position, then advances to the next page unless the video
     * was the last page of all.
     */
    fun videoComplete() {
        addVideoLog("视频播放完成", lastVideoPosition)
        // click to next
        if (lastContentPosition + 1 >= contentData.size) {
            return
        }
        selectPosition(lastContentPosition + 1)
        onContentSelected(lastContentPosition + 1)
    }

    /**
     * Flips card colours from the old node to the new one, refills the strip and records the
     * section. The early return for the same node also keeps the strip from being refilled. A node
     * without sectionCode throws at the assertion.
     */
    private fun nodeSelected(item: HaveCourseModel) {
        if (lastClickedNode == item) {
            return
        }
        lastClickedNode?._background?.set(R.drawable.have_course_item_list_card_background)
        lastClickedNode?._textColor?.set(Color.parseColor("#00CCFF"))
        item._background.set(R.drawable.have_course_card_background)
        item._textColor.set(Color.WHITE)
        lastClickedNode = item
        updateBottomData()
        sectionCode = item.sectionCode!!
    }

    /**
     * Does not touch the player itself. It restores the cover and play button of
     * currentVideoModel, cancels everything queued on the shared handler (quiz fetch, node jump,
     * animation end actions) and lets the bottom bar animate again.
     */
    private fun pauseCurrentVideo() {
        currentVideoModel?._playVideoVisible?.set(View.VISIBLE)
        currentVideoModel?._imageVisible?.set(View.VISIBLE)
        handler?.removeCallbacksAndMessages(null)
        showBottomAnim = true
    }

    /**
     * A position of 500 or less logs the start event with 0, and anything later logs the resume
     * event with the position. It then starts the playback tick, queues the quiz fetch after
     * delayBeforeRequestQuiz and hides the bottom bar at once.
     */
    fun beginPlay(item: HaveCoursePageListModel) {
        if (lastVideoPosition <= 500) {
            addVideoLog("视频开始播放", 0)
        } else {
            addVideoLog("播放视频", lastVideoPosition)
        }
        mVideoHandler.postDelayed(startVideoRunnable, 0)
        ILog.e("===haveCourse===", "begin play...")
        handler = handler ?: Handler()
        handler?.postDelayed({
            fetchQuiz(item)
            // Turned off only once the queued fetch runs, so a tap during playback no longer
            // slides the bottom bar in.
            showBottomAnim = false
        }, delayBeforeRequestQuiz)
        hideBottom()
    }

    /**
     * Hides the back and node views at once and shows the content-list panel without animation.
     */
    fun speedClick() {
        hideBackView()
        hideNodeView()
        showShowContentListView()
    }

    /**
     * Stops the playback tick (which also resets its count), logs the pause and lets the bottom
     * bar animate again.
     */
    fun onVideoPause() {
        removeVideoRunnable()
        addVideoLog("暂停视频", lastVideoPosition)
        showBottomAnim = true
    }

    /**
     * The parameter shadows the field of the same name. Nothing is requested when the page has no
     * quiz codes, and a non-empty answer replaces quizList and arms showQuiz.
     */
    private fun fetchQuiz(currentVideoModel: HaveCoursePageListModel) {
        GlobalScope.launch(Dispatchers.Main) {
            if (currentVideoModel.quizCodeList != null && !currentVideoModel.quizCodeList.isNullOrEmpty()) {
                val execute =
                    execute(service(CourseService::class.java).courseQuizList(currentVideoModel.quizCodeList))
                execute?.list?.let {
                    if (it.isNotEmpty()) {
                        it.forEach { model -> ILog.e("===second===", "video time " + model.appearTime) }
                        quizList = it
                        showQuiz = true
                    }
                }
            }
        }
    }

    /**
     * True while the bottom bar may slide; false from the moment quizzes are queued after play
     * starts until the next pause or selection.
     */
    private var showBottomAnim = true

    /**
     * The quiz stub is inflated only the first time; binding waits for the inflate listener, and
     * later quizzes go straight to bindQuizToView.
     */
    private fun showQuiz(courseQuizModel: CourseQuizModel) {
        if (quizViewInflated) {
            bindQuizToView(courseQuizModel)
            return
        }
        val haveCourseActivity = mActivity as? HaveCourseActivity
        val contentView = haveCourseActivity?.contentView
        val quizOptions = contentView?.quizOptions
        quizOptions?.setOnInflateListener { viewStub, inflatedId ->
            haveCourseQuizView = DataBindingUtil.bind(inflatedId)
            haveCourseQuizView?.setViewModel(this)
            haveCourseQuizView?.executePendingBindings()
            quizViewInflated = true
            bindQuizToView(courseQuizModel)
        }

        quizOptions?.viewStub?.inflate()
    }


    /**
     * Each quiz hides the previous result, shows the quiz, resets every option to the neutral
     * background and builds a new adapter over the quiz's options.
     */
    private fun bindQuizToView(model: CourseQuizModel) {
        quizResultVisible.set(View.GONE)
        quizVisible.set(View.VISIBLE)
        lastCourseQuizModel = model
        model.optionList?.forEach { it._background = ObservableInt(R.drawable.quiz_option_background) }
        val list = haveCourseQuizView?.list
        list?.run {
            layoutManager = IRecyclerUtils.buildLinearLayout(mActivity!!)
        }
        val bindingInfo =
            BindingInfo.fromLayoutIdAndBindName(R.layout.item_quiz_options, BR.item)
                .add(BR.viewModel, this)
        val adapter = IAdapter(mActivity!!, model.optionList, bindingInfo, false)
        list?.adapter = adapter
        quizImageUrl.set(model.imageUrl)
    }

    /**
     * -1 means no page has been selected yet; onContentSelected compares against it to drop
     * repeats.
     */
    private var lastContentPosition = -1

    /**
     * Width of the window ahead of the playback position in which a quiz is triggered.
     */
    private val diff = 100

    /**
     * Reported positions drive two things. Any update with duration above 50 checks attendance
     * before the repeat test, and a new position is compared with each quiz's appearTime when
     * quizzes are armed.
     */
    fun positionChanged(position: Long, duration: Long) {
        if (duration > 50) {
            checkMakeAsHaveCourse()
        }
        if (position == lastVideoPosition) {
            ILog.e("===haveCourse===", "same position return...")
            return
        }
        lastVideoPosition = position
        ILog.e("===haveCourse===", "videoPosition is $lastVideoPosition")
        if (!showQuiz) {
            ILog.e("===haveCourse===", "not showQuiz return...")
            return
        }
        quizList?.forEach {
            // A quiz fires when its appearTime lies strictly inside (position, position + diff).
            // At position 4950 a quiz at 5000 fires because 4950 < 5000 < 5050; a quiz at 4950
            // itself does not.
            if (position < it.appearTime && position + diff > it.appearTime) {
                showQuiz = false
                pauseVideo()
                showQuiz(it)
                delayBeforeRequestQuiz = 500
            }
        }
    }

    val quizVisible = ObservableInt(View.GONE)
    val quizResultVisible = ObservableInt(View.GONE)
    val quizResultText = ObservableField<String>("")
    val quizResultTextColor = ObservableInt()

    /**
     * The previous option's background is reset on every tap. A correct option shows the correct
     * hint and, after 1000, hides the quiz and resumes the video. A wrong option only shows the
     * incorrect hint and leaves the quiz open for another try.
     */
    fun onQuizOptionClick(quizOptionModel: QuizOptionModel) {
        lastQuizOptionModel?._background?.set(R.drawable.quiz_option_background)
        lastQuizOptionModel = quizOptionModel
        if (quizOptionModel.correctFlag == 1) {
            quizOptionModel._background.set(R.drawable.quiz_options_correct_background)
            quizResultText.set(lastCourseQuizModel?.correctHint)
            quizResultTextColor.set(Color.parseColor("#3EE58F"))
            handler = handler ?: Handler()
            handler?.postDelayed({
                quizVisible.set(View.GONE)
                quizResultVisible.set(View.GONE)
                resumeVideo()
            }, 1000)
        } else {
            quizOptionModel._background.set(R.drawable.quiz_options_incorrect_background)
            quizResultText.set(lastCourseQuizModel?.incorrectHint)
            quizResultTextColor.set(Color.parseColor("#FD6B6B"))
        }
        quizResultVisible.set(View.VISIBLE)
    }

    /**
     * Cancels all pending handler work, including end actions of a toggle still running, then
     * toggles the bottom bar, back button, node view and content-list panel.
     */
    fun contentItemClick() {
        ILog.e("===click===", "item clicked....")
        handler = handler ?: Handler()
        handler?.removeCallbacksAndMessages(null)
        animBottomView()
        animBackView()
        animNodeView()
        animShowContentListView()
    }

    /**
     * Tracks whether the bottom bar is on screen; hideBottom skips when it is already hidden, and
     * animBottomView sets it again when sliding in.
     */
    private var isBottomShowNow = true

    private fun hideBottom() {
        if (!isBottomShowNow) {
            ILog.e("===bottom===", "not show return...")
            return
        }
        val haveCourseActivity = mActivity as? HaveCourseActivity
        val contentView = haveCourseActivity?.contentView
        val bottom = contentView?.bottom
        bottom?.visibility = View.INVISIBLE
        isBottomShowNow = false
    }

    /**
     * Skipped while showBottomAnim is false. The direction comes from lastBottomVisible, the node
     * view's visibility after its last toggle. When it is VISIBLE (0) the bar slides down out and
     * ends INVISIBLE; otherwise it slides up and ends VISIBLE.
     */
    private fun animBottomView() {
        if (!showBottomAnim) {
            return
        }
        val haveCourseActivity = mActivity as? HaveCourseActivity
        val contentView = haveCourseActivity?.contentView
        val bottom = contentView?.bottom
        var visibility = 0
        var fromY = 1.0F
        var toY = 0.0F
        if (lastBottomVisible == 0) {
            visibility = View.INVISIBLE
            fromY = 0.0F
            toY = 1.0F
        } else {
            isBottomShowNow = true
        }
        val translateAnimation = TranslateAnimation(
            TranslateAnimation.RELATIVE_TO_SELF, 0f,
            TranslateAnimation.RELATIVE_TO_SELF, 0f,
            TranslateAnimation.RELATIVE_TO_SELF, fromY,
            TranslateAnimation.RELATIVE_TO_SELF, toY
        )
        translateAnimation.duration = 500
        handler = handler ?: Handler()
        handler?.postDelayed({
            // Re-reads showBottomAnim when the slide ends, so a playback start during the 500
            // leaves the bar hidden whatever direction it moved.
            if (!showBottomAnim) {
                bottom?.visibility = View.INVISIBLE
            } else {
                bottom?.visibility = visibility
            }
        }, translateAnimation.duration)
        bottom?.startAnimation(translateAnimation)
    }

    /**
     * Slides the back button two of its widths to the left when visible, or back in from there
     * when not. The target visibility is applied by AnimBackViewRunnable after the 500 slide.
     */
    private fun animBackView() {
        val haveCourseActivity = mActivity as? HaveCourseActivity
        val contentView = haveCourseActivity?.contentView
        val back = contentView?.back
        var visibility = 0
        var fromX = -2.0F
        var toX = 0.0F
        if (back?.visibility == 0) {
            visibility = View.INVISIBLE
            fromX = 0.0F
            toX = -2.0F
        }
        val translateAnimation = TranslateAnimation(
            TranslateAnimation.RELATIVE_TO_SELF, fromX,
            TranslateAnimation.RELATIVE_TO_SELF, toX,
            TranslateAnimation.RELATIVE_TO_SELF, 0f,
            TranslateAnimation.RELATIVE_TO_SELF, 0f
        )
        translateAnimation.duration = 500
        handler = handler ?: Handler()
        handler?.postDelayed(AnimBackViewRunnable(back, visibility), translateAnimation.duration)
        back?.startAnimation(translateAnimation)
    }

    private fun hideBackView() {
        val haveCourseActivity = mActivity as? HaveCourseActivity
        val contentView = haveCourseActivity?.contentView
        val back = contentView?.back
        back?.visibility = View.INVISIBLE
    }

    /**
     * Slides the node view one width to the right and back. The end action also records the
     * visibility in lastBottomVisible, which decides the next bottom-bar direction.
     */
    private fun animNodeView() {
        val haveCourseActivity = mActivity as? HaveCourseActivity
        val contentView = haveCourseActivity?.contentView
        val nodeView = contentView?.nodeView
        var visibility = 0
        var fromX = 1.0F
        var toX = 0.0F
        if (nodeView?.visibility == 0) {
            visibility = View.INVISIBLE
            fromX = 0.0F
            toX = 1.0F
        }
        val translateAnimation = TranslateAnimation(
            TranslateAnimation.RELATIVE_TO_SELF, fromX,
            TranslateAnimation.RELATIVE_TO_SELF, toX,
            TranslateAnimation.RELATIVE_TO_SELF, 0f,
            TranslateAnimation.RELATIVE_TO_SELF, 0f
        )
        translateAnimation.duration = 500
        handler = handler ?: Handler()
        handler?.postDelayed({
            nodeView?.visibility = visibility
            lastBottomVisible = visibility
        }, translateAnimation.duration)
        nodeView?.startAnimation(translateAnimation)
    }

    /**
     * Starts at 0, View.VISIBLE, so the first bottom-bar toggle slides the bar out.
     */
    private var lastBottomVisible = 0

    private fun hideNodeView() {
        val haveCourseActivity = mActivity as? HaveCourseActivity
        val contentView = haveCourseActivity?.contentView
        val nodeView = contentView?.nodeView
        nodeView?.visibility = View.INVISIBLE
    }

    /**
     * Toggles the content-list panel the same way. The end runnable is scheduled with
     * translateAnimation.duration read before duration is assigned, so its delay does not follow
     * the duration argument.
     */
    private fun animShowContentListView(duration: Long = 500) {
        val haveCourseActivity = mActivity as? HaveCourseActivity
        val contentView = haveCourseActivity?.contentView
        val showContentItem = contentView?.showContentItem
        var visibility = 0
        var fromX = 1.0F
        var toX = 0.0F
        if (showContentItem?.visibility == 0) {
            visibility = View.INVISIBLE
            fromX = 0.0F
            toX = 1.0F
        }
        val translateAnimation = TranslateAnimation(
            TranslateAnimation.RELATIVE_TO_SELF, fromX,
            TranslateAnimation.RELATIVE_TO_SELF, toX,
            TranslateAnimation.RELATIVE_TO_SELF, 0f,
            TranslateAnimation.RELATIVE_TO_SELF, 0f
        )
        handler = handler ?: Handler()
        handler?.postDelayed(
            AnimShowContentListViewRunnable(showContentItem, visibility),
            translateAnimation.duration
        )
        translateAnimation.duration = duration
        showContentItem?.startAnimation(translateAnimation)
    }

    private fun showShowContentListView() {
        val haveCourseActivity = mActivity as? HaveCourseActivity
        val contentView = haveCourseActivity?.contentView
        val showContentItem = contentView?.showContentItem
        showContentItem?.visibility = View.VISIBLE
    }

    fun hideVideoGuide() {
        videoGuideVisible.set(View.GONE)
    }

    fun hideImageGuide() {
        imageGuideVisible.set(View.GONE)
    }

    private var broadcastReceiver: BroadcastReceiver? = null

    /**
     * Stops the progress and playback ticks, logs the final playback position and releases the
     * video. A local broadcast receiver is unregistered only if one was stored.
     */
    override fun onDestroy() {
        super.onDestroy()
        removeRunnable()
        removeVideoRunnable()
        addVideoLog("视频结束播放", lastVideoPosition)
        destroyVideo()
        mActivity?.let {
            if (broadcastReceiver != null) {
                LocalBroadcastManager.getInstance(it).unregisterReceiver(broadcastReceiver!!)
                broadcastReceiver = null
            }
        }
    }

    private fun removeRunnable() {
        mHandler.removeCallbacks(startRunnable)
    }

    /**
     * Reports 30, matching the 30 ticks startRunnable counts between reports.
     */
    private fun addLearningProgress() = GlobalScope.launch(Dispatchers.IO) {
        val model = AddLearningProgressModel()
        model.courseCode = courseCode
        model.projectCode = projectCode
        model.lessonCode = lessonCode
        model.nodeCode = nodeCode
        model.chapterCode = chapterCode
        model.sectionCode = sectionCode
        model.pageCode = pageCode
        model.time = 30
        val execute = execute(service(UserService::class.java).addLearningProgress(model))
    }

    /**
     * Separate from mHandler and the shared handler so removeVideoRunnable cancels only the
     * playback tick.
     */
    private val mVideoHandler = Handler()

    /**
     * Counts ten one-second ticks, then logs playback and reposts at once. Starting from 0, the
     * log goes out about 10 after play starts, then about every 10 while playback continues.
     */
    private val startVideoRunnable: Runnable = object : Runnable {
        override fun run() {
            if (videoTime < 10) {
                videoTime++
                mVideoHandler.postDelayed(this, 1000)
            } else {
                addVideoLog("视频播放中", lastVideoPosition)
                videoTime = 0
                mVideoHandler.postDelayed(this, 0)
            }

        }
    }

    private fun removeVideoRunnable() {
        videoTime = 0
        mVideoHandler.removeCallbacks(startVideoRunnable)
    }


    private fun addVideoLog(name: String, currentPosition: Long) = GlobalScope.launch(Dispatchers.IO) {
        val buryingPointLogModel = BuryingPointLogModel()
        buryingPointLogModel.userCode = User.userInfo?.userCode
        buryingPointLogModel.name = name
        val contentMap = ContentMap()
        contentMap.classifyCode = classifyCode
        contentMap.courseCode = courseCode
        contentMap.projectCode = projectCode
        contentMap.lessonCode = lessonCode
        contentMap.nodeCode = nodeCode
        contentMap.chapterCode = chapterCode
        contentMap.sectionCode = sectionCode
        contentMap.pageCode = pageCode
        contentMap.videoTime = currentPosition
        buryingPointLogModel.contentMap = contentMap
        val execute = execute(logService(CourseService::class.java).addBuryingPointLog(buryingPointLogModel))
    }

    /**
     * Started 1000 after afterCreate with time at 0. Runs at 1 through 30 raise time to 30, so the
     * first report goes out on the run at 31 and then about every 31. It keeps running until
     * onDestroy removes it.
     */
    private val startRunnable: Runnable = object : Runnable {
        override fun run() {
            if (time < 30) {
                time++
                mHandler.postDelayed(this, 1000)
            } else {
                addLearningProgress()
                time = 0
                mHandler.postDelayed(this, 1000)
            }

        }
    }

    /**
     * Private negative view types; all differ from the Int.MIN_VALUE fallback that both lists map
     * to their default layouts.
     */
    private val viewTypeVideo = -200
    private val viewTypeImage = -201
    private val viewTypeQuiz = -202
    private val viewTypeText = -203
    private val viewTypeWeb = -204
    /**
     * Nodes in response order; a page's _nodePosition indexes this list.
     */
    private val nodeData = ArrayList<HaveCourseModel>()
    /**
     * Every page of every node in order; pager positions and lastContentPosition index this list.
     */
    private val contentData = ArrayList<HaveCoursePageListModel>()
    /**
     * Pages of the highlighted node only; updateBottomData clears and refills this same list and
     * then calls bottomAdapter.dataChanged().
     */
    private val bottomData = ArrayList<HaveCoursePageListModel>()
    private val bottomListScrollOffset = 542
}
