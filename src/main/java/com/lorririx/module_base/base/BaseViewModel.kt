/*
 * Base ViewModel that sends UI commands to its page as LiveData values on uiEvents and reacts to
 * the page's lifecycle. Progress, finish and back commands go through a Handler with zero delay,
 * so they queue behind the current message; navigation is posted directly. Coroutine work goes
 * through request, which every launch-style alias calls. Background work runs on a single-thread
 * executor that is shut down in onCleared. NotifyUtil ids reach onEvent only while registered.
 */
package com.lorririx.module_base.base

import android.os.Bundle
import android.os.Handler
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.viewModelScope
import com.lorririx.module_base.utils.AppContext
import com.lorririx.module_base.utils.NotifyUtil
import com.lorririx.module_base.utils.ToastUtils
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class BaseViewModel<R : PlaceholderHolder> : BaseViewModelGetters<R>(), LifecycleObserver, NotifyUtil.OnObserverableListener {
    /**
     * Nullable; every post uses ?., so setting it to null silently drops all UI commands.
     */
    var uiEvents: ObservableViewModel? = ObservableViewModel()
    var progressLiveData = SingleEventLiveData<Void>()
    /**
     * One thread, so runInBackground tasks run one at a time in submission order.
     */
    private val executor: ExecutorService = Executors.newSingleThreadExecutor()
    /**
     * The no-argument Handler binds to the looper of the thread that creates the ViewModel.
     */
    private val handler: Handler = Handler()
    var lastRequestId: Long = 0L

    open fun initData() {}

    /**
     * Hooks BasicViewModel runs on resume and on destroy; empty here.
     */
    open fun loadData() {}

    open fun showSplash() {}

    /**
     * Receives the ids sent through NotifyUtil while registered, and hands them to onEvent.
     */
    override fun call(notifyId: Int) {
        onEvent(notifyId)
    }

    open fun onEvent(event: Int) {}

    fun registerNotify() {
        NotifyUtil.getInstance().register(this)
    }

    fun unRegisterNotify() {
        NotifyUtil.getInstance().unRegister(this)
    }

    fun cancelPendingMessages() {
        // Removes only messages with what = 0 queued on this handler.
        handler.removeMessages(0)
    }

    fun runInBackground(f: () -> Unit) {
        executor.execute({ f() })
    }

    fun postDelayed(f: () -> Unit, delayMillis: Long) {
        handler.postDelayed({ f() }, delayMillis)
    }

    fun showToast(msg: String?) {
        ToastUtils.getInstance().showShortText(msg)
    }

    fun showToastRes(msg: Int) {
        ToastUtils.getInstance().showShortResource(msg)
    }

    fun showToast(msg: Int) = showToastRes(msg)

    fun toast(msg: String?) = showToast(msg)

    fun cancelDelay() = cancelPendingMessages()

    fun finishPage() = finish()

    /**
     * These four aliases all call request, so requestIo also runs its block on Dispatchers.Main.
     */
    fun <T> launchRequest(onError: (Throwable) -> Unit = {}, execute: suspend CoroutineScope.() -> T) =
        request(onError, execute)

    fun <T> launch(onError: (Throwable) -> Unit = {}, block: suspend CoroutineScope.() -> T) =
        request(onError, block)

    fun <T> requestIo(onError: (Throwable) -> Unit = {}, block: suspend CoroutineScope.() -> T) = request(onError, block)

    fun <T> launchUI(onError: (Throwable) -> Unit = {}, block: suspend CoroutineScope.() -> T) = request(onError, block)

    fun showMessage(msg: String?) = showToast(msg)

    fun req(msg: String?) = showToast(msg)

    fun req(msg: Int) = showToastRes(msg)

    fun showLoading() = showProgress()

    fun dismissLoading() = dismissProgress()

    fun runDelayed(f: () -> Unit, delayMillis: Long) = postDelayed(f, delayMillis)

    fun delay(f: () -> Unit, delayTime: Long) = postDelayed(f, delayTime)

    /**
     * Same as the other delay overload, with the arguments swapped.
     */
    fun delay(delayTime: Long, f: () -> Unit) = postDelayed(f, delayTime)



    fun getStringById(res: Int): String {
        return getApplication().getString(res)
    }

    /**
     * 显示[isCancelable] 进度框表示可以取消，否则不能取消
     */
    fun showProgress(title: String? = "", isCancelable: Boolean = true) {
        // Posted through the handler even with delay 0; the observer receives a map with the keys
        // title and isCancelable, in that order.
        postDelayed({
            val params: MutableMap<String, Any?> = LinkedHashMap()
            params["title"] = title
            params["isCancelable"] = isCancelable
            uiEvents?.paramsLiveData?.postValue(params)
        }, 0)
    }

    fun dismissProgress() {
        postDelayed({
            // Dismissal is signalled by null on backLiveData, whereas onBackPressed uses
            // dismissLiveData and finish uses refreshLiveData.
            uiEvents?.backLiveData?.postValue(null)
        }, 0)
    }
    fun startActivity(clz: Class<*>, bundle: Bundle? = null) {
        val params: MutableMap<String, Any> = HashMap()
        params[ObservableViewModel.IntentKeys.CLASS_NAME] = clz
        if (bundle != null) {
            params[ObservableViewModel.IntentKeys.BUNDLE] = bundle
        }
        // The request code is always 0, and the bundle key is left out when bundle is null.
        params[ObservableViewModel.IntentKeys.CODE] = 0
        uiEvents?.jumpLiveData?.postValue(params)
    }

    open fun finish() {
        postDelayed({
            uiEvents?.refreshLiveData?.postValue(null)
        }, 0)
    }

    fun createExceptionHandler(onError: (Throwable) -> Unit): CoroutineExceptionHandler =
        object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                // onError runs before the stack trace is printed; cancellation exceptions never
                // reach this handler.
                onError(exception)
                exception.printStackTrace()
            }
        }

    fun <T> request(
        onError: (Throwable) -> Unit = {},
        execute: suspend CoroutineScope.() -> T
    ) {
        viewModelScope.launch(createExceptionHandler {
            onError(it)
        }) {
            // The block runs on the main thread, so blocking work inside it stalls the UI; suspend
            // calls that switch dispatchers themselves are unaffected.
            withContext(Dispatchers.Main) {
                execute()
            }
        }
    }



    /**
     * 通知返回上一页面
     */
    fun onBackPressed() {
        postDelayed({
            uiEvents?.dismissLiveData?.postValue(null)
        }, 0)
    }



    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    open fun onCreate() {
        // Runs only when the ViewModel has been added as an observer of a lifecycle.
        initData()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    open fun onResume() {}

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    open fun onStop() {
        // Hides any progress dialog when the page stops.
        dismissProgress()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    open fun onStart() {}

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    open fun onPause() {}

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    open fun onDestory() {
        // Clears queued handler messages only; NotifyUtil registration and the executor are left
        // as they are.
        cancelPendingMessages()
    }

    override fun onCleared() {
        super.onCleared()
        // shutdown lets queued tasks finish and rejects any new runInBackground calls.
        executor.shutdown()
    }
}
