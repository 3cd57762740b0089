/*
 * Banner view factory that makes a stretched ImageView for each AdBean, loads the ad image through
 * Glide, and routes taps by the ad's fields. A special title sends a notification, the OUTTER link
 * type opens WebActivity with the ad's link, and any other non-empty link type goes to startInner.
 * startInner stores a DetailBean in the repository and opens the activity for the ad's content
 * type. An empty link type makes the tap do nothing. Every screen is started from ActivityStack's
 * current activity.
 */
package com.lorririx.app.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lorririx.app.R;
import com.lorririx.app.app.MyApp;
import com.lorririx.app.bean.AdBean;
import com.lorririx.app.bean.DetailBean;
import com.lorririx.app.data.Repository;
import com.lorririx.app.model.cartoon_play.CartoonPlayActivity;
import com.lorririx.app.mvvm.main.draw.DrawDetailActivity;
import com.lorririx.app.mvvm.main.draw.DrawingMoreActivity;
import com.lorririx.app.model.short_play.ShortPlayActivity;
import com.lorririx.app.mvvm.main.special.SpecialDetailActivity;
import com.lorririx.app.mvvm.main.VoiceDetailActivity;
import com.lorririx.app.mvvm.main.WebActivity;
import com.lorririx.module_base.utils.ActivityStack;
import com.lorririx.module_base.utils.NotifyUtil;
import com.lorririx.module_base.utils.Utils;
import com.to.aboomy.banner.HolderCreator;

public class ImageHolderCreator implements HolderCreator {
    @Override
    public View createView(Context context, int position, Object data) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        // The banner must be given AdBean items; any other data type fails this cast with a
        // ClassCastException.
        AdBean bean = (AdBean) data;
        Glide.with(imageView)
                .load("https://media-bucket.example/"+bean.getImage())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_tran)
                .error(R.drawable.ic_tran)
                .into(imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bean.getTitle().equals("商城1")){
                    // This check runs before the link type, so this title wins even when a link is
                    // set.
                    NotifyUtil.getInstance().send(6);
                } else if (!TextUtils.isEmpty(bean.getLinkType())){
                    if (bean.getLinkType().equals("OUTTER")){
                        Bundle b = new Bundle();
                        b.putString("name", bean.getTitle());
                        b.putString("url",  bean.getLink());
                        Intent intent = new Intent(ActivityStack.getInstance().getCurrentActivity(), WebActivity.class);
                        intent.putExtras(b);
                        ActivityStack.getInstance().getCurrentActivity().startActivity(intent);
                    }else {
                        startInner(bean);
                    }
                }
            }
        });
        return imageView;
    }


    private void startInner(AdBean bean) {
        Activity activity = ActivityStack.getInstance().getCurrentActivity();
        DetailBean detail = new DetailBean();
        detail.setId(bean.getContentId());
        // contentType must be a numeric string; anything else makes parseInt throw
        // NumberFormatException before the repository is updated or any screen opens.
        detail.setType(Integer.parseInt(bean.getContentType()));
        detail.setCover(bean.getImage());
        detail.setCoverImg(bean.getImage());
        ((Repository) Utils.getRepository()).setDetail(detail);

        // CartoonPlayActivity is the fallback, so an unlisted content type opens it without
        // pausing the player.
        Class clazz = CartoonPlayActivity.class;
        switch (Integer.parseInt(bean.getContentType())) {
            case 1: //漫画
            case 5:
                // Types 1 and 5 pause the app's shared player service before the player screen
                // opens.
                MyApp.getInstance().mPlayerService.pausePlay(MyApp.getInstance());
                clazz = CartoonPlayActivity.class;
                break;

            case -4: //画集
                clazz = DrawingMoreActivity.class;
                break;

            case 2: //短视频
                clazz = ShortPlayActivity.class;
                break;

            case 3: //语音
                clazz = VoiceDetailActivity.class;
                break;
            case 4: //绘画
                clazz = DrawDetailActivity.class;
                break;
            case 7: //专辑
                clazz = SpecialDetailActivity.class;
                break;
            case 6: //web
                Bundle b = new Bundle();
                b.putString("name", bean.getTitle());
                b.putString("url",  bean.getLink());
                Intent intent = new Intent(activity, WebActivity.class);
                intent.putExtras(b);
                activity.startActivity(intent);
                // Type 6 opens WebActivity itself and returns, skipping the launch below; the
                // DetailBean has already been stored.
                return;
        }

        activity.startActivity(new Intent(activity, clazz));
    }
}
