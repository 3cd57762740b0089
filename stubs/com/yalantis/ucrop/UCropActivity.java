/*
 * Stand-in for uCrop (com.yalantis:ucrop): the builds Maven Central serves (up to 2.2.0) are made for the Android Support Library, which is not served, so their UCropActivity cannot load in this AndroidX app. Shows the largest centred part of the image
 * with the requested aspect ratio; 确定 writes it as JPEG to the output uri and returns RESULT_OK with that
 * uri, 取消 returns RESULT_CANCELED. Declared in AndroidManifest.xml.
 */
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.io.InputStream;
import java.io.OutputStream;

public class UCropActivity extends Activity {
    private Bitmap cropped;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Uri input = intent.getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        Uri output = intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        float ratioX = intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0f);
        float ratioY = intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0f);
        try (InputStream in = getContentResolver().openInputStream(input)) {
            Bitmap source = BitmapFactory.decodeStream(in);
            if (source == null) throw new IllegalArgumentException("not an image: " + input);
            cropped = centreCrop(source, ratioX, ratioY);
        } catch (Exception e) {
            // An input that cannot be read or decoded ends with RESULT_CANCELED in this stub,
            // while real uCrop returns UCrop.RESULT_ERROR with the error in the result intent.
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        ImageView preview = new ImageView(this);
        preview.setImageBitmap(cropped);
        preview.setScaleType(ImageView.ScaleType.FIT_CENTER);
        root.addView(preview, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        LinearLayout buttons = new LinearLayout(this);
        Button cancel = new Button(this);
        cancel.setText("取消");
        cancel.setOnClickListener(v -> {
            setResult(RESULT_CANCELED);
            finish();
        });
        Button confirm = new Button(this);
        confirm.setText("确定");
        confirm.setOnClickListener(v -> save(output));
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        buttons.addView(confirm, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        root.addView(buttons);
        setContentView(root);
    }

    static Bitmap centreCrop(Bitmap source, float ratioX, float ratioY) {
        int w = source.getWidth();
        int h = source.getHeight();
        if (ratioX <= 0 || ratioY <= 0) return source;
        int cropW = w;
        int cropH = Math.round(w * ratioY / ratioX);
        if (cropH > h) {
            cropH = h;
            cropW = Math.round(h * ratioX / ratioY);
        }
        return Bitmap.createBitmap(source, (w - cropW) / 2, (h - cropH) / 2, cropW, cropH);
    }

    private void save(Uri output) {
        try (OutputStream out = getContentResolver().openOutputStream(output)) {
            cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
            setResult(RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output));
        } catch (Exception e) {
            // A failed write also gives RESULT_CANCELED here, while real uCrop reports a failure
            // as UCrop.RESULT_ERROR.
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
