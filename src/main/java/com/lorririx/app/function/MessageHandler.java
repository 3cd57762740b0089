/*
 * Process-wide Handler singleton that passes messages, keyed by their what code, to a single
 * shared listener. Every send method first replaces that listener with the one it is given, then
 * queues a message. The message obj is an empty string unless one is supplied. Whichever caller
 * sent last therefore receives all later deliveries, including messages queued earlier by other
 * callers. handleMessage forwards each message to the current listener, or only logs an error when
 * none has been set.
 */
package com.lorririx.app.function;

import com.blankj.utilcode.util.LogUtils;

import android.os.Handler;
import android.os.Message;


//处理要处理消息
public class MessageHandler extends Handler {

    public static MessageHandler getInstance() {
        return InstanceHolder.getInstance();
    }


    public interface HandleMsgListener {
        //当处理程序处理消息时，该方法将被调用。实现此接口的客户端必须为此方法添加实现逻辑。
        //参数:msg——消息本身
        void onMessage(Message msg);
    }

    private static class InstanceHolder {
        /**
         * The no-argument Handler constructor binds to the Looper of the thread that first calls
         * getInstance, so that thread must have a Looper.
         */
        private static final MessageHandler sInstance = new MessageHandler();

        public static MessageHandler getInstance() {
            return sInstance;
        }

    }

    /**
     * There is one target for all messages; each send call overwrites it, and nothing is stored
     * per message.
     */
    private MessageHandler.HandleMsgListener listener;

    public HandleMsgListener getListener() {
        return listener;
    }

    /**
     * Removes every pending message with this code, whichever listener queued it.
     */
    public void cancel(int what) {
        getInstance().removeMessages(what);
    }

    public void sendEmpty(int what, MessageHandler.HandleMsgListener listener) {
        sendWithObject(what, "", listener);
    }

    public void sendWithObject(int what, Object obj, MessageHandler.HandleMsgListener listener) {
        MessageHandler instance = getInstance();
        instance.setListener(listener);
        Message msg = instance.obtainMessage();
        msg.what = what;
        msg.obj = obj;
        instance.sendMessage(msg);
    }

    public void sendDelayed(int what, long delayMillis, MessageHandler.HandleMsgListener listener) {
        sendWithObjectDelayed(what, "", delayMillis, listener);
    }

    public void sendWithObjectDelayed(int what, Object obj, long delayMillis, MessageHandler.HandleMsgListener listener) {
        MessageHandler instance = getInstance();
        instance.setListener(listener);
        Message msg = instance.obtainMessage();
        msg.what = what;
        msg.obj = obj;
        instance.sendMessageDelayed(msg, delayMillis);
    }


    public void setListener(MessageHandler.HandleMsgListener listener) {
        this.listener = listener;
    }

    /**
     * 必须实现此方法接受消息,消息处理程序[Handler]
     *
     * @param msg 消息本身
     */
    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (getListener() != null) {
            getListener().onMessage(msg);

        } else {
            // Without a listener, the message is dropped after logging.
            LogUtils.e("请传入HandleMsgListener对象");
        }
    }

}
