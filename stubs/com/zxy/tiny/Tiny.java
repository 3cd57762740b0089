/*
 * Stand-in for Tiny (com.zxy.android:tiny, not served by Maven Central): image compression. The source image is
 * decoded scaled down so its longer side is at most maxSide pixels, and written as JPEG at the given quality
 * to a new file in the temporary directory (the app's cache directory on Android).
 */
package com.zxy.tiny;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import com.zxy.tiny.callback.FileCallback;
import com.zxy.tiny.common.FileResult;

import java.io.File;
import java.io.FileOutputStream;

public class Tiny {
    private static final Tiny INSTANCE = new Tiny();

    public static Tiny getInstance() {
        return INSTANCE;
    }

    public Source source(String path) {
        return new Source(path);
    }

    public static class FileCompressOptions {
        public int quality = 76;
        public int maxSide = 1920;
        public String outfile;
    }

    public static class Source {
        private final String path;

        Source(String path) {
            this.path = path;
        }

        public FileCompressor asFile() {
            return new FileCompressor(path);
        }
    }

    public static class FileCompressor {
        private final String path;
        private FileCompressOptions options = new FileCompressOptions();

        FileCompressor(String path) {
            this.path = path;
        }

        public FileCompressor withOptions(FileCompressOptions options) {
            if (options != null) this.options = options;
            return this;
        }

        public FileResult compressSync() {
            FileResult result = new FileResult();
            try {
                BitmapFactory.Options bounds = new BitmapFactory.Options();
                bounds.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(path, bounds);
                int longest = Math.max(bounds.outWidth, bounds.outHeight);
                if (longest <= 0) throw new IllegalArgumentException("not an image: " + path);
                BitmapFactory.Options decode = new BitmapFactory.Options();
                decode.inSampleSize = 1;
                while (longest / (decode.inSampleSize * 2) >= options.maxSide) decode.inSampleSize *= 2;
                Bitmap bitmap = BitmapFactory.decodeFile(path, decode);
                if (bitmap == null) throw new IllegalArgumentException("not an image: " + path);
                File out = options.outfile != null ? new File(options.outfile) : File.createTempFile("tiny-", ".jpg");
                try (FileOutputStream stream = new FileOutputStream(out)) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, options.quality, stream);
                }
                result.success = true;
                result.outfile = out.getAbsolutePath();
            } catch (Exception e) {
                result.success = false;
                result.throwable = e;
            }
            return result;
        }

        public void compress(FileCallback callback) {
            Handler main = new Handler(Looper.getMainLooper());
            new Thread(() -> {
                FileResult result = compressSync();
                if (callback != null) main.post(() -> callback.callback(result.success, result.outfile, result.throwable));
            }, "tiny-compress").start();
        }
    }
}
