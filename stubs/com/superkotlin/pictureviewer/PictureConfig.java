/* Stand-in for PictureViewer (com.superkotlin.pictureviewer, JitPack only, not served by Maven Central): what the viewer shows. */
package com.superkotlin.pictureviewer;

import java.util.ArrayList;

public class PictureConfig {
    final ArrayList<String> list;
    final int position;
    final boolean showNumber;
    final int errorHolder;
    final int placeHolder;

    private PictureConfig(Builder b) {
        list = b.list;
        position = b.position;
        showNumber = b.showNumber;
        errorHolder = b.errorHolder;
        placeHolder = b.placeHolder;
    }

    public static class Builder {
        private ArrayList<String> list = new ArrayList<>();
        private int position;
        private boolean showNumber;
        private int errorHolder;
        private int placeHolder;

        public Builder setListData(ArrayList<String> list) { this.list = list; return this; }
        public Builder setPosition(int position) { this.position = position; return this; }
        /**
         * Ignored here; the library saves downloaded images under this path.
         */
        public Builder setDownloadPath(String path) { return this; }
        public Builder setIsShowNumber(boolean showNumber) { this.showNumber = showNumber; return this; }
        /**
         * Ignored here; the library uses it to offer image download.
         */
        public Builder needDownload(boolean needDownload) { return this; }
        public Builder setErrorHolder(int resId) { this.errorHolder = resId; return this; }
        public Builder setPlacrHolder(int resId) { this.placeHolder = resId; return this; }

        public PictureConfig build() {
            return new PictureConfig(this);
        }
    }
}
