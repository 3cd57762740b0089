/*
 * Stand-in for PictureViewer (com.superkotlin.pictureviewer, JitPack only, not served by Maven Central): a full-screen pager of images (loaded with
 * Glide) starting at the given position, with an "n/total" counter. Declared in AndroidManifest.xml.
 */
package com.superkotlin.pictureviewer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class ImagePagerActivity extends Activity {
    private static final String EXTRA_LIST = "pictureviewer.list";
    private static final String EXTRA_POSITION = "pictureviewer.position";
    private static final String EXTRA_SHOW_NUMBER = "pictureviewer.showNumber";
    private static final String EXTRA_ERROR = "pictureviewer.error";
    private static final String EXTRA_PLACEHOLDER = "pictureviewer.placeholder";

    public static void startActivity(Context context, PictureConfig config) {
        Intent intent = new Intent(context, ImagePagerActivity.class)
                .putStringArrayListExtra(EXTRA_LIST, config.list)
                .putExtra(EXTRA_POSITION, config.position)
                .putExtra(EXTRA_SHOW_NUMBER, config.showNumber)
                .putExtra(EXTRA_ERROR, config.errorHolder)
                .putExtra(EXTRA_PLACEHOLDER, config.placeHolder);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        ArrayList<String> images = intent.getStringArrayListExtra(EXTRA_LIST);
        if (images == null) images = new ArrayList<>();
        final ArrayList<String> urls = images;
        int error = intent.getIntExtra(EXTRA_ERROR, 0);
        int placeholder = intent.getIntExtra(EXTRA_PLACEHOLDER, 0);
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        ViewPager2 pager = new ViewPager2(this);
        pager.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                ImageView view = new ImageView(parent.getContext());
                view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                view.setScaleType(ImageView.ScaleType.FIT_CENTER);
                view.setOnClickListener(v -> finish());
                return new RecyclerView.ViewHolder(view) { };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                Glide.with(holder.itemView).load(urls.get(position)).placeholder(placeholder).error(error)
                        .into((ImageView) holder.itemView);
            }

            @Override
            public int getItemCount() {
                return urls.size();
            }
        });
        root.addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TextView number = new TextView(this);
        number.setTextColor(Color.WHITE);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        number.setPadding(pad, pad, pad, pad);
        if (intent.getBooleanExtra(EXTRA_SHOW_NUMBER, false) && urls.size() > 1) {
            root.addView(number, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        }
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                number.setText((position + 1) + "/" + urls.size());
            }
        });
        setContentView(root);
        pager.setCurrentItem(intent.getIntExtra(EXTRA_POSITION, 0), false);
    }
}
