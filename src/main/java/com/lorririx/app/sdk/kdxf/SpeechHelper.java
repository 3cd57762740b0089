/*
 * Starts the iFlytek speech SDK and prepares SpeechRecognizer sessions for cloud Mandarin
 * dictation that also save the spoken audio as a WAV file. configureRecognizer sets the session
 * parameters, adds the new audio path to the shared audioPaths list and returns it. release later
 * cancels and destroys the recognizer and deletes the listed files. Run init once with the
 * Application before recognizers are used.
 */
package com.lorririx.app.sdk.kdxf;

import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.iflytek.cloud.SpeechRecognizer;
import com.iflytek.cloud.SpeechUtility;
import com.lorririx.app.utils.BitmapUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 讯飞语音识别
 */
public class SpeechHelper {
    /**
     * Paths collected since the last release with no recording in progress; such a release passes
     * each one to FileUtils.delete and then empties this list.
     */
    public static final List<String> audioPaths = new ArrayList<>();

    /**
     * Gives the SDK its app id; it takes the Application so the utility is not tied to one
     * activity.
     */
    public static void init(Application application) {
        SpeechUtility.createUtility(application, "appid=YOUR_IFLYTEK_APP_ID");
    }

    /**
     * The recognizer is cancelled before it is destroyed, so a running session ends first.
     * Exceptions are printed and swallowed, and one thrown before clear() leaves the remaining
     * paths in the list.
     */
    public static void release(Context context, SpeechRecognizer mSpeechRecognizer, boolean isRecording) {
        try {
            if (mSpeechRecognizer != null) {
                mSpeechRecognizer.cancel();
                mSpeechRecognizer.destroy();
            }
            if (!isRecording && !audioPaths.isEmpty()) {
                for (String audioPath : audioPaths) {
                    FileUtils.delete(audioPath);
                }
                audioPaths.clear();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String configureRecognizer(Context context, SpeechRecognizer mSpeechRecognizer, boolean isRecording) {

        // Stays empty if a call below throws, and the empty string is then still listed and
        // returned.
        String audioPath = "";
        try {
            // 设置参数
            mSpeechRecognizer.setParameter("cloud_grammar", null);
            mSpeechRecognizer.setParameter("subject", null);
            mSpeechRecognizer.setParameter("result_type", "json");
            mSpeechRecognizer.setParameter("engine_type", "cloud");

            //设置识别语言
            mSpeechRecognizer.setParameter("language", "zh_cn");
            mSpeechRecognizer.setParameter("accent", "mandarin");

            // 设置语音前端点:静音超时时间，单位 ms
            mSpeechRecognizer.setParameter("vad_bos", "10000");
            //设置语音后端点:后端点静音检测时间，即用户停止说话多长时间内即认为不再输入，自动停止录音 ms
            mSpeechRecognizer.setParameter("vad_eos", "10000");

            //设置标点符号，设置为"0"返回结果无标点，设置为"1"返回结果有标点
            mSpeechRecognizer.setParameter("asr_ptt", "0");

            // 设置音频保存路径
            audioPath = BitmapUtils.getCachePath(context, String.valueOf(System.currentTimeMillis()), "wav");
            LogUtils.e("保存识别的路径path = " + audioPath);
            // With audio_format and asr_audio_path set, the SDK writes the session's audio to this
            // path; the name passed to getCachePath above is the current time in milliseconds.
            mSpeechRecognizer.setParameter("audio_format", "wav");
            mSpeechRecognizer.setParameter("asr_audio_path", audioPath);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Each call adds one entry, so release has to run to delete the files and empty the list.
        audioPaths.add(audioPath);
        return audioPath;
    }


}
