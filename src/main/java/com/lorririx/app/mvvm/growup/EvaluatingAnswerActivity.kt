/*
 * Runs a paged questionnaire in which each question is either a choice question answered by
 * tapping options or a type 4 voice question answered by holding a record button. Questions arrive
 * from the view model's question LiveData into subjects. pageIndex selects the one shown,
 * showCurrentQuestion builds or reuses its view, and updateNextButton reflects whether it is
 * answered. A press on the record button starts a timer and the speech recognizer; its listener
 * stores the transcript in answers under the subject id, and the audio path goes into voicePaths
 * for replay through the VOD player. On the last page the selections and transcripts are gathered
 * per subject id into a SubmitQuestion and sent through the view model, while the click handlers
 * return early whenever isRecordingVoice is set.
 */
package com.lorririx.app.mvvm.growup

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.GridView
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.get
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.iflytek.cloud.RecognizerListener
import com.iflytek.cloud.RecognizerResult
import com.iflytek.cloud.SpeechError
import com.iflytek.cloud.SpeechRecognizer
import com.lorririx.app.app.Constants
import com.lorririx.app.base.BaseActivity
import com.lorririx.app.bean.EvaBean
import com.lorririx.app.bean.QuestionBean
import com.lorririx.app.bean.SubmitQuestion
import com.lorririx.app.databinding.ActivityEvaluatingAnswerBinding
import com.lorririx.app.impl.ClickTimer
import com.lorririx.app.music.MusicService
import com.lorririx.app.mvvm.MainActivity
import com.lorririx.app.permission.PermissionUtils
import com.lorririx.app.pics.glide.GlideUtils
import com.lorririx.app.sdk.AnalyticsHelper
import com.lorririx.app.sdk.kdxf.SpeechHelper
import com.lorririx.app.timer.timerhelper.TimerController
import com.lorririx.inquistive.R
import com.lorririx.module_base.recycle.EdgeSpacingDecoration
import com.lorririx.module_base.utils.ActivityStack
import com.lorririx.module_base.utils.AppContext
import com.lorririx.module_base.utils.ToastUtils
import com.tencent.rtmp.ITXVodPlayListener
import com.tencent.rtmp.TXVodPlayer
import com.vmadalin.easypermissions.EasyPermissions

/**
 * Implements EasyPermissions.PermissionCallbacks so that results of the record permission request,
 * forwarded from onRequestPermissionsResult, come back to onPermissionsDenied or
 * onPermissionsGranted.
 */
class EvaluatingAnswerActivity : BaseActivity<ActivityEvaluatingAnswerBinding, EvaluatingAnswerModel>(), EasyPermissions.PermissionCallbacks {

    /**
     * Questions of the loaded paper, set by the question LiveData observer; handlers index it with
     * pageIndex, so pageIndex must stay within 0 until subjects.size.
     */
    var subjects: List<QuestionBean.SubjectsBean>? = null
    /**
     * Zero-based position of the shown question; the progress text shows it plus one, so index 2
     * of 5 reads 3/5.
     */
    var pageIndex = 0
    /**
     * Read from the isMainActivity extra in initData; it decides how the close button leaves and
     * is passed on to the submit call.
     */
    var fromMainActivity = false
    /**
     * Counts the current recording; startRecording replaces it and cancelTimer stops it and sets
     * it back to null.
     */
    var timer: TimerController? = null
    /**
     * Voice transcripts keyed by subject id. ACTION_DOWN and a too-short release reset the entry
     * to an empty string, a final recognition result fills it, and collectAnswers reads it for
     * type 4 questions.
     */
    val answers = HashMap<String, String>()
    /**
     * Audio file path per subject id, written by startVoiceRecognition at each recording start and
     * read by the play button.
     */
    val voicePaths = HashMap<String, String>()
    /**
     * True once the recognizer has reported its last result for the current recording;
     * startRecording resets it, and the timer uses it to end a silent recording.
     */
    var isFinalResult = false
    /**
     * Elapsed timer seconds at the latest recognition result, release or pause, or 0 without a
     * timer; the timer listener compares the current second against it.
     */
    var lastTickMs = 0L
    /**
     * Accumulates recognized words across partial results until the final one.
     */
    val resultBuilder = StringBuilder()
    var speechRecognizer: SpeechRecognizer? = null
    var vodPlayer: TXVodPlayer? = null
    var playbackEnded = false
    /**
     * True from ACTION_DOWN on the record button until release, drag-out, timer stop or onPause;
     * while true the other click handlers return at once.
     */
    var isRecordingVoice = false
    /**
     * Subject id captured when listening starts, so a final result that arrives later is stored
     * for that subject even if pageIndex has moved.
     */
    private var recordingSubjectId: String? = null
    /**
     * Set when a drag leaves the allowed area; it makes the following ACTION_UP skip
     * onRecordReleased so the release is not handled twice. ACTION_DOWN clears it.
     */
    private var releasedByMove = false
    val recognizerListener: RecognizerListener = object : RecognizerListener {
        override fun onVolumeChanged(volume: Int, data: ByteArray?) {
            LogUtils.e("onVolumeChanged volume = $volume")
        }

        override fun onBeginOfSpeech() {
            LogUtils.e("onBeginOfSpeech")
        }

        override fun onEndOfSpeech() {
            LogUtils.e("onEndOfSpeech")
        }

        // Partial results are appended to resultBuilder. Only a result flagged final commits the
        // text, under the id of the subject the recording was made for, and empties the builder for the
        // next recording.
        override fun onResult(result: RecognizerResult?, isLast: Boolean) {
            try {
                LogUtils.e("onResult：result = ${result?.resultString} ; isLast = $isLast")
                isFinalResult = isLast
                // Records the timer second of this result; once isFinalResult is set, the timer
                // ends the recording 10 seconds after it.
                lastTickMs = if (timer != null) timer?.getElapsedSeconds()!! else 0L
                // Words sit in ws entries, each holding cw entries; every non-empty w is appended
                // in order.
                val jsonResultBean = GsonUtils.fromJson(result?.resultString, EvaBean::class.java)
                if (jsonResultBean != null) {
                    for (wsBean in jsonResultBean.ws) {
                        for (word in wsBean.cw) {
                            if (!word.w.isNullOrEmpty()) {
                                resultBuilder.append(word.w)
                            }
                        }
                    }
                }
                if (isLast) {
                    LogUtils.e("解析后的识别结果tempStringBuilder = $resultBuilder")
                    recordingSubjectId?.let {
                        answers[it] = resultBuilder.toString()
                    }
                    resultBuilder.clear()//清空
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Recognizer events and errors are ignored, so a failed recognition leaves the answer as
        // it was reset at the press.
        override fun onEvent(eventType: Int, arg1: Int, arg2: Int, obj: Bundle?) {}
        override fun onError(error: SpeechError?) {}

    }


    override fun getLayoutId(): Int {
        // The view model is created here, so it is assigned whenever the layout id is read.
        viewModel = EvaluatingAnswerModel()
        return R.layout.activity_evaluating_answer
    }

    override fun shouldHideMusicUi(): Boolean {
        return false
    }

    companion object {
        @JvmStatic
        fun startEvaluatingAnswerActivity(activity: Activity, isMainActivity: Boolean) {
            val intent = Intent(activity, EvaluatingAnswerActivity::class.java)
            intent.putExtras(bundleOf(
                    "isMainActivity" to isMainActivity
            ))
            activity.startActivity(intent)
        }
    }

    /**
     * Built question views keyed by page index; once a page's view is added to llContent it is
     * only shown or hidden later, so its option selection survives going back and forth.
     */
    val viewCache = mutableMapOf<Int, View>()

    @SuppressLint("SetTextI18n", "ClickableViewAccessibility")
    override fun initData() {
        super.initData()

        val bundle = intent.extras
        // A missing extras bundle counts as not coming from the main activity.
        fromMainActivity = bundle != null && bundle.getBoolean("isMainActivity")

        // The first page starts with the back caption.
        setLastButtonText(true)
        if (AppContext.isTablet(this)) {
            val padding34 = SizeUtils.dp2px(34f)
            val padding26 = SizeUtils.dp2px(26f)
            binding.llTop.setPadding(padding34, padding26, padding34, 0)
            binding.llContent.setPadding(padding34, 0, padding34, 0)
        }

        // One player is reused for replaying recordings and voice tips; startTXVodPlayer attaches
        // a new listener to it for each play.
        if (vodPlayer == null) {
            vodPlayer = TXVodPlayer(this)
        }

        vodPlayer?.setPlayerView(binding?.videoView)

        //初始化录音相关对象
        speechRecognizer = SpeechRecognizer.createRecognizer(this) { code ->
            LogUtils.e("onInit : code = $code")
        }

        binding.ivClose.setOnClickListener {
            //录音中禁止点击事件
            if (isRecordingVoice) return@setOnClickListener

            // Coming from the main activity, it starts that activity again and finishes every
            // EvaluatingStartActivity in the stack as well as this one; otherwise it opens the
            // main activity on its home tab.
            if (fromMainActivity) {
                MainActivity.start(this)
                val myActivities = ActivityStack.getInstance().activities
                for (activity in myActivities) {
                    if (activity is EvaluatingStartActivity) {
                        activity.finish()
                    }
                }
                finish()
            } else {
                MainActivity.startWithTab(this, "home")
                finish()
            }

        }

        // Every touch pauses the music and hides its UI before the permission check. With the
        // permission held the handler returns true, so the rest of the gesture keeps arriving;
        // without it the permission request is made and false is returned, so the gesture's later
        // events do not reach this listener.
        binding.ivRecord.setOnTouchListener { _, event ->
            LogUtils.e("触摸动作event = ${event?.action}")
            MusicService.pauseMusic(currentActivity, false)
            hideMusicUI()
            if (PermissionUtils.hasPermissions(currentActivity, PermissionUtils.RECORD_STORAGE_PERMISSIONS)) {
                when {
                    // A press discards any earlier answer for this question and marks it
                    // unanswered before recording, so an interrupted new attempt never keeps the
                    // old transcript.
                    event?.action == MotionEvent.ACTION_DOWN -> {
                        subjects?.let {
                            val temp = subjects!![pageIndex]
                            answers[temp.id] = ""
                        }
                        resultBuilder.clear()//清空
                        subjects!![pageIndex].isVoiceAnswerComplete = false
                        updateNextButton()
                        stopPlayback() //停止播放
                        stopListening()

                        binding.llRecording.visibility = View.VISIBLE
                        binding.ivPlayVoice.visibility = View.GONE
                        binding.ivRecord.visibility = View.VISIBLE
                        // Recording starts 10 ms later, after playback and listening were stopped
                        // above.
                        viewModel.postDelayed({
                            startRecording()
                        }, 10L)

                        binding.tvRecordTip.setText(R.string.release_complete_answer)
                        isRecordingVoice = true //标记按下开始
                        releasedByMove = false
                        pressTimeMs = System.currentTimeMillis() //记录按下的时间
                        LogUtils.e("按下的时间 = $pressTimeMs")
                    }
                    // An ACTION_UP after a drag-out is ignored because the drag already ended the
                    // recording.
                    event?.action == MotionEvent.ACTION_UP && !releasedByMove -> {
                        isRecordingVoice = false //标记按下结束
                        val releasePressTime = System.currentTimeMillis() //记录抬起的时间
                        LogUtils.e("按下的时间 = $pressTimeMs; 抬起的时间 = $releasePressTime；间隔时间 = ${releasePressTime - pressTimeMs} ")
                        onRecordReleased(releasePressTime)
                    }
                    event?.action == MotionEvent.ACTION_MOVE && isRecordingVoice -> {
                        val moveX = event.rawX.toInt()
                        val moveY = event.rawY.toInt()

                        // The tip text's on-screen rectangle is the reference area for the finger.
                        val rect = Rect()
                        binding.tvRecordTip.getGlobalVisibleRect(rect)
                        val left = rect.left
                        val right = rect.right
                        val top = rect.top
                        val bottom = rect.bottom

                        var viewWidth = right - left
                        val viewHeight = bottom - top
                        // The side used for both axes is the larger of width and height.
                        if (viewWidth <= viewHeight) viewWidth = viewHeight //取大值

                        LogUtils.e("ACTION_MOVE viewWidth = $viewWidth ; viewHeight = $viewWidth ; top = $top ; left = $left ; right = $right ; bottom = $bottom ; downRawX = $moveX ; downRawY = $moveY ")
                        //确保移动在按钮范围内
                        if (moveX < left - 150 || moveX > left + viewWidth + 150 || moveY < top - viewWidth - 150 || moveY > top + viewWidth / 2) {

                            isRecordingVoice = false //标记按下结束
                            val releasePressTime = System.currentTimeMillis() //记录抬起的时间
                            releasedByMove = true
                            LogUtils.e("移动中超出边界+++++；按下的时间 = $pressTimeMs; 移动的时间 = $releasePressTime；间隔时间 = ${releasePressTime - pressTimeMs} ")
                            onRecordReleased(releasePressTime)

                        } else {
                            LogUtils.e("移动中未超出边界------------")
                        }
                    }
                    else -> {
                    }
                }

                return@setOnTouchListener true
            }

            PermissionUtils.requestPermissionsDefault(currentActivity, null, PermissionUtils.RECORD_STORAGE_PERMISSIONS)
            return@setOnTouchListener false
        }

        //播放语音
        binding.ivPlayVoice.setOnClickListener {
            LogUtils.e("isRecordingVoice = $isRecordingVoice")
            if (isRecordingVoice) return@setOnClickListener

            binding.playVoiceAnim.stop()

            // After a 200 ms delay the recording saved for the current subject is played; without
            // a stored path nothing plays and the animation stays stopped.
            viewModel.postDelayed({
                //获取音频路径，准备播放数据
                val voicePath = voicePaths[subjects!![pageIndex].id]
                LogUtils.e("从集合中获取音频路径path = $voicePath")
                if (!voicePath.isNullOrEmpty()) {
                    binding.playVoiceAnim.start()
                    startTXVodPlayer(voicePath)
                }
            }, 200L)
        }

        // Each emission replaces the questions and redraws the current page; an empty list leaves
        // the screen as it is.
        viewModel.getQuestionData().observe(this) {
            subjects = it.subjects
            if (!subjects.isNullOrEmpty()) {
                showCurrentQuestion()
            }
        }



        binding.ivNext.setOnClickListener {
            //录音中禁止点击事件
            if (isRecordingVoice) return@setOnClickListener

            if (subjects.isNullOrEmpty()) return@setOnClickListener

            // Choice questions need at least one selected option and voice questions a completed
            // recording before moving on; otherwise a toast asks to finish the answer.
            if (subjects!![pageIndex].type != 4) {
                val options = subjects!![pageIndex].optionList
                val hasSelected = options.any { it.isSelect }
                if (!hasSelected) {
                    toast(R.string.please_complete_answer)
                    return@setOnClickListener
                }
            } else {
                if (!subjects!![pageIndex].isVoiceAnswerComplete) {
                    toast(R.string.please_complete_answer)
                    return@setOnClickListener
                }
            }

            // On the last page the button submits all answers, gated by
            // ClickTimer.isClickAfter1000 against repeated taps. On other pages it stops audio,
            // hides the voice controls and advances, and since the new index is above 0 the left
            // button gets the previous-question caption.
            if (pageIndex == subjects!!.size - 1) {
                if (!ClickTimer.isClickAfter1000()) return@setOnClickListener

                val postJson = buildSubmitJson()
                viewModel.submit(postJson, fromMainActivity)
            } else {
                stopPlayback()
                stopListening()
                binding.ivRecord.visibility = View.GONE
                binding.llRecording.visibility = View.GONE
                binding.ivPlayVoice.visibility = View.GONE
                setLastButtonText(false)
                pageIndex++
                showCurrentQuestion()
            }
        }

        binding.tvLast.setOnClickListener {
            //录音中禁止点击事件
            if (isRecordingVoice) return@setOnClickListener

            // On the first page the left button closes the screen; on later pages it goes back one
            // question and restores the back caption when page 0 is reached.
            if (pageIndex == 0) {
                finish()
            } else {
                stopPlayback()
                stopListening()
                binding.ivRecord.visibility = View.GONE
                binding.llRecording.visibility = View.GONE
                binding.ivPlayVoice.visibility = View.GONE
                pageIndex--
                setLastButtonText(pageIndex == 0)
                showCurrentQuestion()
            }
        }
    }

    var pressTimeMs = 0L //记录开始录音时间，若短于1.2秒，则不保存

    /**
     * Ends a hold on the record button. A hold of 1200 ms or less, for example pressed at 5000 and
     * released at 6200, counts as too short: recognition and timer stop, the answer and builder
     * are cleared and the question stays unanswered. A longer hold, say released at 6201, stops
     * listening, keeps the elapsed second in lastTickMs and marks the question answered so
     * playback is offered.
     */
    fun onRecordReleased(endTime: Long) {
        if (endTime - pressTimeMs <= 1200) {
            //时间过短的响应
            ToastUtils.getInstance().showCustomToast(currentActivity, getString(R.string.time_short_again), 0, 0)

            pressTimeMs = System.currentTimeMillis() //重新记录时间

            stopListening()
            cancelTimer()

            binding.recordingAnim.stop()
            binding.llRecording.visibility = View.GONE
            binding.ivPlayVoice.visibility = View.GONE
            binding.ivRecord.visibility = View.VISIBLE

            binding.tvRecordTip.visibility = View.VISIBLE
            binding.tvRecordTip.setText(R.string.long_press_answer)

            subjects?.let {
                val temp = subjects!![pageIndex]
                answers[temp.id] = ""
            }
            resultBuilder.clear() //清空
            subjects!![pageIndex].isVoiceAnswerComplete = false
            updateNextButton()

        } else {
            stopListening()

            lastTickMs = if (timer != null) timer?.getElapsedSeconds()!! else 0L
            cancelTimer()
            binding.recordingAnim.stop()

            binding.llRecording.visibility = View.GONE
            binding.ivPlayVoice.visibility = View.VISIBLE
            binding.ivRecord.visibility = View.VISIBLE
            binding.tvRecordTip.visibility = View.VISIBLE
            binding.tvRecordTip.setText(R.string.long_press_answer_again)
            // Completion here depends only on hold length; the transcript itself is stored when
            // the recognizer reports its final result in onResult.
            subjects!![pageIndex].isVoiceAnswerComplete = true
            updateNextButton()
        }
    }

    /**
     * true shows the back caption, false the previous-question caption; a failure while setting
     * the text is only printed.
     */
    fun setLastButtonText(backStatus: Boolean) {
        try {
            if (backStatus) {
                binding.tvLast.text = getString(R.string.back)
            } else {
                binding.tvLast.text = getString(R.string.last_question)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds the question picture header, with a height of 0.56 times (ScreenUtils.getScreenWidth() minus SizeUtils.dp2px(90f)).
     * Example: 1080 minus 270 gives 810, so the height is 453.
     */
    @SuppressLint("InflateParams")
    fun createImageHeader(imageName: String): View {
        val view = LayoutInflater.from(this).inflate(R.layout.view_sim_img, null)
        val height = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(90f)) * 0.56
        var layoutParams = view.layoutParams
        if (layoutParams == null) {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height.toInt())
        } else {
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height = height.toInt()
        }
        view.setPadding(0, 0, 0, SizeUtils.dp2px(20f))
        view.layoutParams = layoutParams

        val ivContent = view.findViewById<ImageView>(R.id.iv_img)
        // Loads Constants.IMAGE_URL plus the picture name with a 10 dp corner radius.
        GlideUtils.loadImageRounded(this, ivContent, Constants.IMAGE_URL + imageName, SizeUtils.dp2px(10f), R.mipmap.icon_style1)
        return view
    }

    fun updateChoiceLabel(isMulti: Boolean) {
        if (isMulti) {
            binding.tvChoiceType.text = getString(R.string.multi_choice)
        } else {
            binding.tvChoiceType.text = getString(R.string.single_choice)
        }
    }

    //结果展示则：黄色；不可点则灰色
    fun updateNextButton() {
        if (subjects!![pageIndex].type != 4) {
            var hasSelected = false
            for (data in subjects!![pageIndex].optionList) {
                if (data.isSelect) {
                    hasSelected = true
                    break
                }
            }
            if (pageIndex == subjects!!.size - 1) {
                if (hasSelected) {
                    binding.ivNext.setImageResource(R.mipmap.icon_bt_see_evaluate)
                } else {
                    binding.ivNext.setImageResource(R.mipmap.icon_eva_result)
                }
            } else {
                if (hasSelected) {
                    binding.ivNext.setImageResource(R.mipmap.icon_next_question_yellow)
                } else {
                    binding.ivNext.setImageResource(R.mipmap.cepin_btn_xiayiti_defeat)
                }
            }
        } else {
            if (pageIndex == subjects!!.size - 1) {
                if (subjects!![pageIndex].isVoiceAnswerComplete) {
                    binding.ivNext.setImageResource(R.mipmap.icon_bt_see_evaluate)
                    binding.tvRecordTip.setText(R.string.long_press_answer_again)
                } else {
                    binding.ivNext.setImageResource(R.mipmap.icon_eva_result)
                    binding.tvRecordTip.setText(R.string.long_press_answer)
                }
            } else {
                if (subjects!![pageIndex].isVoiceAnswerComplete) {
                    binding.ivNext.setImageResource(R.mipmap.icon_next_question_yellow)
                    binding.tvRecordTip.setText(R.string.long_press_answer_again)
                } else {
                    binding.ivNext.setImageResource(R.mipmap.cepin_btn_xiayiti_defeat)
                    binding.tvRecordTip.setText(R.string.long_press_answer)
                }
            }
        }
    }


    /**
     * Redraws the page for pageIndex: choice label, numbered question text, the question's view,
     * the voice controls for type 4 and the progress text. It requires subjects to be loaded and
     * pageIndex in range.
     */
    @SuppressLint("SetTextI18n")
    fun showCurrentQuestion() {
        updateChoiceLabel(subjects!![pageIndex].isMulti)
        binding.tvQuestion.text = "${pageIndex + 1}.${subjects!![pageIndex].content}"

        // The first visit hides all existing children and appends a new view; later visits show
        // only the cached one. Only types 1 to 4 are handled, since getViewForType returns null
        // for others and the !! then throws.
        val cachedView = viewCache[pageIndex]
        if (cachedView == null) {
            // 只在第一次访问时创建新 View
            val childCount = binding.llContent.childCount
            for (i in 0 until childCount) {
                binding.llContent[i].visibility = View.GONE
            }
            val newView = getViewForType(subjects!![pageIndex].type)!!
            viewCache[pageIndex] = newView // 缓存它
            binding.llContent.addView(newView)
        } else {
            // 显示已存在的 View
            val childCount = binding.llContent.childCount
            for (i in 0 until childCount) {
                val childView = binding.llContent[i]
                if (childView == cachedView) {
                    childView.visibility = View.VISIBLE
                } else {
                    childView.visibility = View.GONE
                }
            }
        }

        // Voice questions show the record button and tip, plus the play button only when a
        // recording was completed; other types hide all voice controls.
        if (subjects!![pageIndex].type == 4) {
            binding.llRecording.visibility = View.GONE

            if (subjects!![pageIndex].isVoiceAnswerComplete) {
                binding.ivPlayVoice.visibility = View.VISIBLE
                binding.tvRecordTip.setText(R.string.long_press_answer_again)
            } else {
                binding.ivPlayVoice.visibility = View.GONE
                binding.tvRecordTip.setText(R.string.long_press_answer)
            }

            binding.ivRecord.visibility = View.VISIBLE
            binding.tvRecordTip.visibility = View.VISIBLE
        } else {
            binding.llRecording.visibility = View.GONE
            binding.ivPlayVoice.visibility = View.GONE
            binding.ivRecord.visibility = View.GONE
            binding.tvRecordTip.visibility = View.GONE
        }

        updateNextButton()

        binding.tvProgress.text = "${pageIndex + 1}/${subjects!!.size}"
    }

    /**
     * Configures the recognizer, stores the audio path it returns for the current subject and
     * starts listening with recognizerListener; a missing recognizer or a non-zero start code
     * shows a failure toast.
     */
    fun startVoiceRecognition() {
        if (speechRecognizer == null) {
            toast("识别失败~")
            return
        }

        val path = SpeechHelper.configureRecognizer(this, speechRecognizer!!, false)
        // The path is stored before listening starts, so even a failed start replaces the path
        // kept for this subject.
        voicePaths[subjects!![pageIndex].id] = path
        recordingSubjectId = subjects!![pageIndex].id

        val code = speechRecognizer?.startListening(recognizerListener)
        LogUtils.e("识别码code = $code")
        if (code != 0) {
            toast("识别失败~")
        }
    }

    /**
     * Builds the grid for picture options, with the question picture inserted above it when
     * present; after each tap the adapter's list is assigned back to the subject's optionList,
     * which collectAnswers and updateNextButton read.
     */
    @SuppressLint("InflateParams", "NotifyDataSetChanged")
    fun getImageQuestion(): View {
        val imageGridView = LayoutInflater.from(this).inflate(R.layout.layout_evaluate_image_gridview, null)
        val rlContent = imageGridView.findViewById<RelativeLayout>(R.id.rlContent)
        val gvImage = imageGridView.findViewById<GridView>(R.id.gridView)
        if (!subjects!![pageIndex].picture.isNullOrEmpty()) {
            val header = createImageHeader(subjects!![pageIndex].picture)
            rlContent.addView(header, 0)
        }
        val data = subjects!![pageIndex].optionList
        val adapter = AnswerImageGridViewAdapter(this, data)
        gvImage.adapter = adapter
        gvImage.setOnItemClickListener { _: AdapterView<*>, _: View?, position: Int, _: Long ->
            //录音中禁止响应点击事件
            if (isRecordingVoice) return@setOnItemClickListener

            //切换背景，type多选的还是单选的
            val selectedData = adapter.getItem(position) as QuestionBean.SubjectsBean.OptionList
            val options = adapter.list
            // The tapped option toggles; for single choice every other option is cleared. Example:
            // single choice with option 0 selected, tapping 2 clears 0 and selects 2; tapping 2
            // again leaves none selected.
            for ((index, option) in options.withIndex()) {
                if (index == position) {
                    selectedData.isSelect = !selectedData.isSelect
                } else {
                    if (!subjects!![pageIndex].isMulti) {
                        option.isSelect = false
                    }
                }
            }
            adapter.notifyDataSetChanged()
            updateNextButton()
            subjects!![pageIndex].optionList = options
        }
        return imageGridView
    }

    /**
     * Builds a vertical list of text options with the question picture as header when present;
     * item taps go to optionClick.
     */
    @SuppressLint("InflateParams", "NotifyDataSetChanged")
    fun getTextImageQuestion(): View {
        val recyclerView = RecyclerView(this)
        recyclerView.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
        recyclerView.isNestedScrollingEnabled = false
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.addItemDecoration(EdgeSpacingDecoration(SizeUtils.dp2px(15f)))
        recyclerView.setHasFixedSize(true)
        val adapter = AnswerTextAdapter()
        recyclerView.adapter = adapter
        if (!subjects!![pageIndex].picture.isNullOrEmpty()) {
            adapter.addHeaderView(createImageHeader(subjects!![pageIndex].picture))
        }
        adapter.setNewInstance(subjects!![pageIndex].optionList)
        adapter.setOnItemClickListener { _, _, position ->
            optionClick(adapter, position)
        }
        return recyclerView
    }

    /**
     * Builds the same option list as getTextImageQuestion, except that no layout params are set on
     * the RecyclerView here.
     */
    @SuppressLint("InflateParams", "NotifyDataSetChanged")
    fun getTextQuestion(): View {
        val recyclerView = RecyclerView(this)
        recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
        recyclerView.isNestedScrollingEnabled = false
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.addItemDecoration(EdgeSpacingDecoration(SizeUtils.dp2px(15f)))
        recyclerView.setHasFixedSize(true)
        val adapter = AnswerTextAdapter()
        recyclerView.adapter = adapter
        if (!subjects!![pageIndex].picture.isNullOrEmpty()) {
            adapter.addHeaderView(createImageHeader(subjects!![pageIndex].picture))
        }
        adapter.setNewInstance(subjects!![pageIndex].optionList)
        adapter.setOnItemClickListener { _, _, position ->
            optionClick(adapter, position)
        }
        return recyclerView
    }

    /**
     * Toggles the tapped option in the list adapter, clearing the others for single choice as in
     * the picture grid, then refreshes the list and the next button and assigns the adapter's data
     * back to the subject's optionList.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun optionClick(adapter: AnswerTextAdapter, position: Int) {
        //录音中禁止响应点击事件
        if (isRecordingVoice) return

        //切换背景，type多选的还是单选的
        val selectedData = adapter.getItem(position)
        for ((index, option) in adapter.data.withIndex()) {
            if (index == position) {
                selectedData.isSelect = !selectedData.isSelect
            } else {
                if (!subjects!![pageIndex].isMulti) {
                    option.isSelect = false
                }
            }
        }
        adapter.notifyDataSetChanged()
        updateNextButton()
        subjects!![pageIndex].optionList = adapter.data
    }


    /**
     * Starts one recording: any running timer is cancelled, the final-result flag and lastTickMs
     * are reset, a new timer drives the countdown, then recognition and the recording animation
     * start.
     */
    @SuppressLint("SetTextI18n", "MissingPermission")
    fun startRecording() {
        cancelTimer()
        isFinalResult = false
        lastTickMs = 0L
        timer = TimerController(this)
        timer?.setListener { seconds ->
            val remaining = 61 - seconds
            binding.tvCountdown.text = "${remaining}s"
            // Once the final result is in, 10 further seconds end the recording: a final result at
            // second 12 stops it at second 22. isVoiceAnswerComplete is not changed here, so the
            // controls follow whatever state the question already had.
            if (isFinalResult && seconds - lastTickMs >= 10) {
                isRecordingVoice = false
                stopListening()
                cancelTimer()
                binding.recordingAnim.stop()

                binding.llRecording.visibility = View.GONE
                binding.ivRecord.visibility = View.VISIBLE
                if (subjects!![pageIndex].isVoiceAnswerComplete) {
                    binding.ivPlayVoice.visibility = View.VISIBLE
                    binding.tvRecordTip.setText(R.string.long_press_answer_again)
                } else {
                    binding.ivPlayVoice.visibility = View.GONE
                    binding.tvRecordTip.setText(R.string.long_press_answer)
                }
                updateNextButton()

                toast("未检测到回答，录音已结束")
                return@setListener
            }
            // At 0 the recording ends the same way, without the toast.
            if (remaining == 0L) {
                isRecordingVoice = false
                stopListening()
                cancelTimer()
                binding.recordingAnim.stop()

                binding.llRecording.visibility = View.GONE
                binding.ivRecord.visibility = View.VISIBLE
                binding.tvRecordTip.visibility = View.VISIBLE
                if (subjects!![pageIndex].isVoiceAnswerComplete) {
                    binding.ivPlayVoice.visibility = View.VISIBLE
                    binding.tvRecordTip.setText(R.string.long_press_answer_again)
                } else {
                    binding.ivPlayVoice.visibility = View.GONE
                    binding.tvRecordTip.setText(R.string.long_press_answer)
                }
                updateNextButton()
            }
        }
        timer?.startTimer()

        startVoiceRecognition()
        binding.recordingAnim.start()
    }

    /**
     * After the base teardown, stops both animations, recognition and playback, and passes the
     * recognizer to SpeechHelper.release.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding.recordingAnim.stop()
        binding.playVoiceAnim.stop()
        stopListening()
        SpeechHelper.release(this, speechRecognizer, false)
        stopPlayback()
    }

    /**
     * Plays url on the shared player after attaching a fresh listener. Sources without http in
     * them are treated as local: their animation stops 200 ms after progress comes within 500 ms
     * of the duration, for example 2600 of 3000 ms, or after the end event. For http sources only
     * the end event is acted on, and it sets playbackEnded without stopping the animation.
     */
    fun startTXVodPlayer(url: String) {
        val isUrl = url.contains("http") || url.contains("https")

        vodPlayer?.setVodListener(object : ITXVodPlayListener {
            override fun onPlayEvent(player: TXVodPlayer?, event: Int, param: Bundle?) {
                LogUtils.e("播放事件event = $event")
                when (event) {
                    // 播放进度
                    2005 -> {
                        // Missing keys default to 0, so a bundle without them gives a difference
                        // of 0 and counts as finished; a null bundle skips the check.
                        val progressMs = param?.getInt("EVT_PLAY_PROGRESS_MS", 0)
                        val durationMs = param?.getInt("EVT_PLAY_DURATION_MS", 0)
                        LogUtils.e("progress_ms = $progressMs ; duration_ms = $durationMs")

                        //按照时长来判定播放完成
                        if (!isUrl && durationMs != null && progressMs != null && durationMs - progressMs < 500) {
                            playbackEnded = true
                            viewModel.postDelayed({
                                binding.playVoiceAnim.stop()
                            }, 200L)
                        }
                    }
                    // 播放结束
                    2006 -> {
                        playbackEnded = true

                        if (!isUrl) {
                            viewModel.postDelayed({
                                binding.playVoiceAnim.stop()
                            }, 200L)
                        }
                    }
                }
            }

            override fun onNetStatus(player: TXVodPlayer?, status: Bundle?) {}
        })

        vodPlayer?.startPlay(url)
    }

    /**
     * Leaving the screen ends any recording in progress: listening and timer stop, lastTickMs
     * keeps the elapsed second, and the controls are restored for the current question type
     * without changing its completion flag. Any exception is printed and passed to
     * AnalyticsHelper.reportCrash.
     */
    override fun onPause() {
        super.onPause()
        isRecordingVoice = false
        try {
            stopListening()
            lastTickMs = if (timer != null) timer?.getElapsedSeconds()!! else 0L
            cancelTimer()
            binding.recordingAnim.stop()
            binding.llRecording.visibility = View.GONE

            // The guards cover a paper not loaded yet or an index outside the list; in that case
            // all voice controls are hidden.
            if (!subjects.isNullOrEmpty() && pageIndex < subjects?.size!! && subjects?.get(pageIndex)?.type == 4) {
                if (subjects?.get(pageIndex)?.isVoiceAnswerComplete == true) {
                    binding.ivPlayVoice.visibility = View.VISIBLE
                    binding.tvRecordTip.setText(R.string.long_press_answer_again)
                } else {
                    binding.ivPlayVoice.visibility = View.GONE
                    binding.tvRecordTip.setText(R.string.long_press_answer)
                }
                binding.ivRecord.visibility = View.VISIBLE
                binding.tvRecordTip.visibility = View.VISIBLE
            } else {
                binding.ivPlayVoice.visibility = View.GONE
                binding.ivRecord.visibility = View.GONE
                binding.tvRecordTip.visibility = View.GONE
            }

            updateNextButton()
        } catch (e: Exception) {
            e.printStackTrace()
            AnalyticsHelper.reportCrash(e.message)
        }
    }

    /**
     * Stops the recognizer if one was created; without one it only logs.
     */
    fun stopListening() {
        if (speechRecognizer == null) {
            LogUtils.e("mIse == null")
            return
        }
        speechRecognizer?.stopListening()
    }

    fun stopPlayback() {
        binding.playVoiceAnim.stop()
        vodPlayer?.stopPlay(true)
    }

    /**
     * Stops the timer and clears the field; with no timer it does nothing.
     */
    fun cancelTimer() {
        if (timer != null) {
            timer!!.stopTimer()
            timer = null
        }
    }

    /**
     * Builds the submission map from subject id to a list of answer strings. Choice questions list
     * the ids of selected options; voice questions list their transcript trimmed with all spaces
     * removed, so " a b " becomes "ab", or an empty list when no entry exists. Every subject gets
     * a key, even with an empty list.
     */
    fun collectAnswers(): HashMap<String, MutableList<String>> {
        val answerMap = HashMap<String, MutableList<String>>()
        for (question in subjects!!) {
            val id = question.id
            val selectedIds = mutableListOf<String>()

            if (question.type == 4) {
                val transcript = answers[id]
                if (transcript != null) {
                    selectedIds.add(transcript.trim().replace(" ", ""))
                }
            } else {
                val options = question.optionList
                for (option in options) {
                    if (option.isSelect) {
                        selectedIds.add(option.id)
                    }
                }
            }
            answerMap[id] = selectedIds
        }
        return answerMap
    }

    /**
     * Maps the question type to its view builder: 1 getTextQuestion, 2 getImageQuestion, 3
     * getTextImageQuestion, 4 createVoiceEvaluationView; other values give null.
     */
    fun getViewForType(type: Int): View? {
        return when (type) {
            1 -> getTextQuestion()
            2 -> getImageQuestion()
            3 -> getTextImageQuestion()
            4 -> createVoiceEvaluationView()
            else -> null
        }
    }

    /**
     * Voice questions with picture tips use the picture layout, all others the text layout.
     */
    fun createVoiceEvaluationView(): View {
        val currentSubject = subjects!![pageIndex]
        val view: View
        if (!currentSubject.getPicTips().isNullOrEmpty()) {
            LogUtils.e("显示图片类型的=========")
            view = showVoiceEvaluationImage()
        } else {
            LogUtils.e("显示文字类型的=========")
            view = showVoiceEvaluationTxt()
        }
        return view
    }

    /**
     * Shows the text tip and a voice-tip icon only when a voice tip exists; tapping the icon plays
     * the tip 200 ms later, with Constants.IMAGE_URL prefixed when the tip holds no http.
     */
    @SuppressLint("InflateParams")
    fun showVoiceEvaluationTxt(): View {
        val view = LayoutInflater.from(this).inflate(R.layout.view_voice_eva_txt, null)
        val tvContent = view.findViewById<TextView>(R.id.tvContent)
        val ivVoiceTips = view.findViewById<ImageView>(R.id.ivVoiceTip)

        val subjectsBean = subjects!![pageIndex]
        tvContent.text = subjectsBean.getTextTips()

        val voiceTips = subjectsBean.getVoiceTips()
        ivVoiceTips.visibility = if (voiceTips.isNullOrEmpty()) View.GONE else View.VISIBLE

        ivVoiceTips.setOnClickListener {
            //录音中禁止响应点击事件
            if (isRecordingVoice) return@setOnClickListener

            viewModel.postDelayed({
                binding.playVoiceAnim.stop()

                val url = if (subjectsBean.getVoiceTips().contains("http") || subjectsBean.getVoiceTips().contains("https")) {
                    subjectsBean.getVoiceTips()
                } else {
                    Constants.IMAGE_URL + subjectsBean.getVoiceTips()
                }
                startTXVodPlayer(url)
            }, 200L)
        }

        return view
    }

    /**
     * Loads the picture tip, prefixing Constants.IMAGE_URL unless it contains http, and shows the
     * text tip only when it is non-empty.
     */
    @SuppressLint("InflateParams")
    fun showVoiceEvaluationImage(): View {
        val view = LayoutInflater.from(this).inflate(R.layout.view_voice_eva_image, null)
        val ivContent = view.findViewById<ImageView>(R.id.ivContent)
        val rlParent = view.findViewById<RelativeLayout>(R.id.rlContent)
        val tvContent = view.findViewById<TextView>(R.id.tvContent)
        val ivTips = view.findViewById<ImageView>(R.id.ivTips)
        val subjectsBean = subjects!![pageIndex]
        val temp = if (subjectsBean.getPicTips().contains("http") || subjectsBean.getPicTips().contains("https")) {
            subjectsBean.getPicTips()
        } else {
            Constants.IMAGE_URL + subjectsBean.getPicTips()
        }
        GlideUtils.loadImage(this, ivContent, temp)
        LogUtils.e("Constants.IMAGE_URL + subjectsBean.picTips = " + Constants.IMAGE_URL + subjectsBean.getPicTips())
        if (subjectsBean.getTextTips().isNullOrEmpty()) {
            tvContent.visibility = View.GONE
        } else {
            tvContent.text = subjectsBean.getTextTips()
            tvContent.visibility = View.VISIBLE
        }

        ivTips.visibility = if (subjectsBean.getVoiceTips().isNullOrEmpty()) View.GONE else View.VISIBLE

        // With text and voice icon both shown the icon gets a 10 dp left margin, with only the
        // icon it gets none, and with neither the whole row is hidden; text without icon leaves
        // the row as inflated.
        if (tvContent.getVisibility() == View.VISIBLE && ivTips.getVisibility() == View.VISIBLE) {
            rlParent.visibility = View.VISIBLE
            val layoutParams: RelativeLayout.LayoutParams = ivTips.getLayoutParams() as RelativeLayout.LayoutParams
            layoutParams.setMargins(SizeUtils.dp2px(10f), 0, 0, 0)
            ivTips.setLayoutParams(layoutParams)
        } else if (tvContent.getVisibility() == View.GONE && ivTips.getVisibility() == View.VISIBLE) {
            rlParent.visibility = View.VISIBLE
            val layoutParams: RelativeLayout.LayoutParams = ivTips.getLayoutParams() as RelativeLayout.LayoutParams
            layoutParams.setMargins(0, 0, 0, 0)
            ivTips.setLayoutParams(layoutParams)
        } else if (tvContent.getVisibility() == View.GONE && ivTips.getVisibility() == View.GONE) {
            rlParent.visibility = View.GONE
        }
        // Tapping the row plays the voice tip after 200 ms, and is ignored while recording.
        rlParent.setOnClickListener {
            //录音中禁止响应点击事件
            if (isRecordingVoice) return@setOnClickListener

            viewModel.postDelayed({
                binding.playVoiceAnim.stop()
                val url = if (subjectsBean.getVoiceTips().contains("http") || subjectsBean.getVoiceTips().contains("https")) {
                    subjectsBean.getVoiceTips()
                } else {
                    Constants.IMAGE_URL + subjectsBean.getVoiceTips()
                }
                startTXVodPlayer(url)
            }, 200L)
        }
        return view
    }

    /**
     * Requires the question data to be loaded, since its recordId becomes the submission id; the
     * answers come from collectAnswers and the result is serialized with Gson.
     */
    fun buildSubmitJson(): String {
        val evaluationResultBean = viewModel.getQuestionData().value
        val submitBean = SubmitQuestion()
        submitBean.id = evaluationResultBean!!.recordId
        submitBean.options = collectAnswers()
        return GsonUtils.toJson(submitBean)
    }

    /**
     * Forwards results to EasyPermissions, which calls back onPermissionsDenied or
     * onPermissionsGranted on this activity.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    /**
     * Denied permissions are logged and passed to PermissionUtils.showDeniedPermissionsDialog.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        LogUtils.e("拒绝的权限 list = $perms")

        PermissionUtils.showDeniedPermissionsDialog(this, perms)
    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        LogUtils.e("同意的权限 list = $perms")

        PermissionUtils.matchesPermissionCount(perms, PermissionUtils.RECORD_STORAGE_PERMISSIONS)
    }

}
