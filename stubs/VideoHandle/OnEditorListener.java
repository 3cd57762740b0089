/* Stand-in for EpMedia (VideoHandle, ffmpeg-based, JitPack only, not served by Maven Central): edit result. */
package VideoHandle;

public interface OnEditorListener {
    void onSuccess();

    void onFailure();

    void onProgress(float progress);
}
