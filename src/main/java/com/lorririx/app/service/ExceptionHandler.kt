/*
 * Wraps a (Throwable)->Unit callback as a coroutine CoroutineExceptionHandler element; each
 * uncaught exception goes to the callback, then its stack trace is printed.
 */
package com.lorririx.app.service

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

public class ExceptionHandler (private  val handler: (Throwable)->Unit) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler  {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        handler.invoke(exception)
        exception.printStackTrace()
    }
}
