/* Stand-in for EpMedia (VideoHandle, ffmpeg-based, JitPack only, not served by Maven Central): ffmpeg is not available here, so every edit reports onFailure and writes nothing. */
package VideoHandle;

public class EpEditor {
    public static void exec(EpVideo video, OutputOption output, OnEditorListener listener) {
        if (listener != null) listener.onFailure();
    }

    public static class OutputOption {
        public final String outPath;

        public OutputOption(String outPath) {
            this.outPath = outPath;
        }
    }
}
