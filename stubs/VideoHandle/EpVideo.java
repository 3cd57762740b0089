/* Stand-in for EpMedia (VideoHandle, ffmpeg-based, JitPack only, not served by Maven Central): a video to edit. */
package VideoHandle;

public class EpVideo {
    private final String path;

    public EpVideo(String path) {
        this.path = path;
    }

    public String getVideoPath() {
        return path;
    }

    public EpVideo rotation(int rotation, boolean isMirror) {
        return this;
    }
}
