/*
 * Builds and posts the media-player notification for a playing service. buildNotification reads
 * the current queue item and service detail, and loads a cover bitmap from a disk cache,
 * scheduling a download when the file is missing. It combines a compact notification with an
 * expanded RemoteViews layout whose buttons each fire a broadcast to MungNotificationClickReceiver
 * carrying an integer command. The static notificationManager is set by the constructor, so an
 * instance must exist before any other method runs. Show, update and placeholder calls all post
 * under id 631, and the Glide target in the expanded layout re-posts under that id once the cover
 * arrives.
 */
package com.lorririx.app.music;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.TextUtils;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.NotificationTarget;
import com.lorririx.app.app.AppConfig;
import com.lorririx.app.bean.AudioListBean;
import com.lorririx.app.bean.DetailBean;
import com.lorririx.app.http.Repository;
import com.lorririx.app.pics.glide.GlideUtils;
import com.lorririx.app.pics.glide.RoundedCornersTransformation;
import com.lorririx.app.sdk.ExecutorManager;
import com.lorririx.app.utils.BitmapUtils;
import com.lorririx.module_base.utils.AppContext;
import com.lorririx.inquistive.R;

import java.util.concurrent.ExecutionException;

public class MusicNotification {
    /**
     * Index of the queue item the last built notification was made for; refreshed at the start of
     * each buildNotification call.
     */
    public int currentIndex = 0;
    public int deleteCommand = 2;
    /**
     * Static, so every instance shares it and it holds the manager from the most recently
     * constructed instance; the build, update, placeholder and remove methods all dereference it.
     */
    public static NotificationManager notificationManager;
    /**
     * One channel id serves both the full notification and the placeholder, so both land in the
     * same channel.
     */
    public String channelId = "MusicPlayer";
    public String channelName = "音频播放器";

    /**
     * 初始化通知管理器
     */
    public MusicNotification(Service service) {
        notificationManager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /*
     * 构建通知实体类
     */
    @SuppressLint("NotificationTrampoline")
    public final Notification buildNotification(MusicService musicService) {
        // Any exception thrown while building is printed and turned into a null return, which
        // updateNotification and showForegroundNotification check before posting.
        try {
            // Records the playing index and hands the matching queue item to the app delegate cast
            // as Repository; PlayQueue.getItem yields null when the index is past the queue end,
            // so null can be stored here.
            currentIndex = MusicService.getCurrentIndex();
            ((Repository) AppContext.getAppDelegate()).setLastDetailBean(PlayQueue.getItem(MusicService.getCurrentIndex()));
            // 点击通知
            PendingIntent contentIntent = buildPendingIntent(musicService, 100);
            // 删除通知
            PendingIntent deleteIntent = buildPendingIntent(musicService, 2);
            DetailBean detailBean = musicService.getCurrentDetail();
            // On a cache miss this returns the launcher icon while the download runs in the
            // background, so a newly fetched cover is only used by a later build.
            Bitmap audioBitmap = loadCoverBitmap(detailBean.getCoverCate());

            // 大于等于android o 需要设置渠道信息
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Creating a channel whose id already exists does not reset its settings, so the
                // quiet settings below take effect on first creation; later calls only refresh the
                // name and description.
                NotificationChannel channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT);
                channel.setDescription(musicService.getString(com.lorririx.inquistive.R.string.voice_play_notify));
                // 设置通知出现时，不闪烁
                channel.enableLights(false);
                // 通知出现时，不振动
                channel.enableVibration(false);
                // 手机振动模式
                channel.setVibrationPattern(new long[]{0});
                // 不设置通知出现时的声音
                channel.setSound(null, null);
                // 将渠道添加进notification中
                notificationManager.createNotificationChannel(channel);
            }
            // 圆角处理图片
            Bitmap logoBitmap = blurBitmap(musicService, audioBitmap);
            // The compact form uses the rounded cover as large icon, the name and description as
            // text, and the two broadcasts for tapping and dismissing.
            NotificationCompat.Builder builder = new NotificationCompat.Builder(musicService, channelId);
            builder.setSmallIcon(R.mipmap.icon_app_launcher_2)
                    .setLargeIcon(logoBitmap)
                    .setContentTitle(detailBean.getName())
                    .setContentText(detailBean.getDescription())
                    .setTicker(musicService.getString(com.lorririx.inquistive.R.string.app_name))
                    //隐藏时间设置
                    .setShowWhen(false)
                    .setOngoing(false)
                    .setContentIntent(contentIntent)
                    .setDeleteIntent(deleteIntent)
                    //设置通知的重要程度
                    .setPriority(NotificationCompat.PRIORITY_MAX)
                    //于锁屏界面显示通知
                    .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                    .setDefaults(8)
                    // 默认设置为0 表示永不震动
                    .setVibrate(new long[]{0})
                    // 通知出现时的声音设置为null
                    .setSound(null);

            // Built before the expanded view because that view's NotificationTarget needs this
            // Notification object so it can re-post it once the cover has loaded.
            Notification notification = builder.build();
            /*
             * 通知栏中显示的展开式自定义布局
             * */
            RemoteViews bigContentView = buildBigContentView(musicService, detailBean, audioBitmap, notification);
            // Set directly on the finished Notification rather than through the builder, so the
            // custom layout is attached after build.
            notification.bigContentView = bigContentView;
            return notification;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @SuppressLint("UnspecifiedImmutableFlag")
    public final PendingIntent buildPendingIntent(MusicService musicService, int keyCode) {
        // 创建一个跳转至广播接收器的 PendingIntent
        Intent intent = new Intent(musicService, MungNotificationClickReceiver.class);
        // keyCode 0 is the play button, and its command follows the status read now: status 0
        // sends command 1, status 1 sends 3, and any other status sends 0. The command stays fixed
        // until the notification is rebuilt.
        if (keyCode == 0) {
            int status = MusicService.getPlayStatus();
            LogUtils.e("通知中的播放状态 111 current_status = " + status);
            if (status == 0) {
                intent.putExtra("command", 1);
            } else if (status == 1) {
                intent.putExtra("command", 3);
            } else {
                intent.putExtra("command", 0);
            }
        } else {
            // Every other key code is sent unchanged as the command, e.g. 4 for ivPre and 5 for
            // ivNext.
            intent.putExtra("command", keyCode);
        }
        intent.setAction("ACTION_NOTIFICATION");
        // The key is the request code: with a shared one, FLAG_UPDATE_CURRENT would hand one
        // button's command to another.
        return PendingIntent.getBroadcast(musicService, keyCode, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * Looks up the cover in a disk cache keyed by the MD5 hex of its full URL, so a given
     * coverCate always maps to the same jpg file name.
     */
    public Bitmap loadCoverBitmap(final String coverCate) {
        // 获取封面图片bitmap 从本地
        Bitmap audioBitmap = null;
        String coverUrl = getCoverUrl(coverCate);
        final String fileName = EncryptUtils.encryptMD5ToString(coverUrl);
        // 获取缓存文件路径
        String filePath = BitmapUtils.getCachePath(AppContext.getApplication(), fileName, "jpg");
        final boolean exists = FileUtils.isFileExists(filePath);
        LogUtils.e("filePath = " + filePath + "; exists = " + exists);
        // A cache hit is decoded at 200 by 200; a decode that yields null falls through to the
        // launcher icon below.
        if (exists) {
            audioBitmap = ImageUtils.getBitmap(filePath, 200, 200);
            if (audioBitmap != null) {
                LogUtils.e("bitmap != null");
            } else {
                LogUtils.e("bitmap == null");
            }
        } else {
            // 从网络加载图片并保存到本地
            ExecutorManager.getInstance().getFixedThreadPool().execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        Bitmap bitmap = Glide.with(AppContext.getApplication())
                                .asBitmap()
                                .load(coverUrl)
                                .submit(200, 200)
                                .get();
                        // 保存到本地
                        BitmapUtils.saveBitmapToCache(fileName, bitmap, AppContext.getApplication());
                    } catch (ExecutionException | InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        // Substitutes the launcher icon at the same size on a cache miss or a failed decode.
        if (audioBitmap == null) {
            audioBitmap = ImageUtils.getBitmap(R.mipmap.icon_app_launcher_2, 200, 200);
        }
        return audioBitmap;
    }

    /**
     * Builds the expanded layout. Glide loads the cover, rounded to 10dp, into ivCover through a
     * NotificationTarget that re-posts the notification under id 631 when the image is ready. Each
     * button is wired to a broadcast with its own command.
     */
    public final RemoteViews buildBigContentView(MusicService musicService, DetailBean detailBean, Bitmap audioBitmap, Notification notification) {
        // 通知栏中显示的自定义布局
        RemoteViews bigContentView = new RemoteViews(musicService.getPackageName(), R.layout.layout_music_big_content_view);
        // 封面控件id
        NotificationTarget notificationTarget = new NotificationTarget(
                musicService,
                R.id.ivCover,
                bigContentView,
                notification,
                631);
        // The error image is the launcher icon, and DiskCacheStrategy.ALL caches both the source
        // data and the transformed result on disk.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCornersTransformation(SizeUtils.dp2px(10.0F)))
                .error(R.mipmap.icon_app_launcher_2)
                .skipMemoryCache(GlideUtils.isBelowAndroidP())
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        // A null bitmap is fetched by URL. Otherwise the bitmap already in hand is loaded through
        // Glide so it still passes through the rounding transformation.
        if (audioBitmap == null) {
            LogUtils.e("audioBitmap == null");
            // 从网络加载
            Glide.with(AppContext.getApplication())
                    .asBitmap()
                    .load(getCoverUrl(detailBean.getCoverCate()))
                    .apply(options)
                    .into(notificationTarget);
        } else {
            LogUtils.e("audioBitmap != null");
            // 从本地加载
            Glide.with(AppContext.getApplication())
                    .asBitmap()
                    .load(audioBitmap)
                    .apply(options)
                    .into(notificationTarget);
        }
        //设置音频名和描述
        bigContentView.setTextViewText(R.id.tvName, detailBean.getName());
        bigContentView.setTextViewText(R.id.tvDesc, detailBean.getDescription());
        bigContentView.setOnClickPendingIntent(R.id.ivDelete,
                buildPendingIntent(musicService, 101));
        //设置按钮的点击事件，是通过发送pendingIntent给广播接收器来实现的
        bigContentView.setOnClickPendingIntent(R.id.ivPre, buildPendingIntent(musicService, 4));
        // Status is read at build time, so the play icon and that button's command only change
        // when the notification is rebuilt.
        int status = MusicService.getPlayStatus();
        LogUtils.e("通知中的播放状态 111 current_status = " + status);

        // Status 0 shows the pause icon; any other status shows the play icon.
        if (status == 0) {
            bigContentView.setImageViewResource(R.id.ivPlay, R.mipmap.icon_voice_pause_black);

        } else {
            bigContentView.setImageViewResource(R.id.ivPlay, R.mipmap.icon_voice_play_black);
        }
        bigContentView.setOnClickPendingIntent(R.id.ivPlay,
                buildPendingIntent(musicService, 0));
        bigContentView.setOnClickPendingIntent(R.id.ivNext, buildPendingIntent(musicService, 5));
        return bigContentView;
    }

    /**
     * @param musicService 用于获取 Glide 的 BitmapPool
     * @param icon         需要处理的图片
     * @return 处理后的图片
     */
    public final Bitmap blurBitmap(MusicService musicService, Bitmap icon) {
        // Rounds the corners with a 10dp radius using Glide's TransformationUtils, drawing into a
        // bitmap from Glide's pool; e.g. at density 3 the radius is 30px.
        int radius = SizeUtils.dp2px(10.0F);
        return TransformationUtils.roundedCorners(
                Glide.get(musicService).getBitmapPool(),
                icon,
                radius);
    }

    /**
     * An empty or null cover path falls back to the cover of the repository's current audio list.
     * The return value is storageBaseUrl followed by whatever path results.
     */
    public String getCoverUrl(String coverCateUrl) {
        if (TextUtils.isEmpty(coverCateUrl)) {
            Repository result = Repository.getInstance();
            if (result != null) {
                AudioListBean audioListBean = result.getAudioList();
                if (audioListBean != null) {
                    coverCateUrl = audioListBean.getCoverCate();
                }
            }
        }
        LogUtils.e("Constants.IMAGE_URL + coverCateUrl = " + AppConfig.storageBaseUrl + coverCateUrl);
        return AppConfig.storageBaseUrl + coverCateUrl;
    }

    /**
     * 更新通知栏上的布局*
     */
    public void updateNotification(MusicService musicService) {
        // 先停止前台服务
        musicService.stopForeground(false);
        Notification notification = buildNotification(musicService);
        if (notification != null) {
            notificationManager.notify(631, notification);
        }
    }

    /*
     * 显示通知栏，使用startForeground使Service变成前台service
     * */
    public void showForegroundNotification(MusicService musicService) {

        // Only a successfully built notification promotes the service; on a null build
        // startForeground is not called.
        Notification notification = buildNotification(musicService);
        if (notification != null) {
            musicService.startForeground(631, notification);
        }
    }

    /**
     * 启动一个简单的前台通知
     */
    public void startForegroundPlaceholder(Service service) {
        // Same quiet channel setup as buildNotification, so the channel has those settings even
        // when this placeholder is the first thing posted.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT);
            channel.setDescription(service.getString(com.lorririx.inquistive.R.string.voice_play_notify));
            channel.enableLights(false);
            channel.enableVibration(false);
            channel.setVibrationPattern(new long[]{0});
            channel.setSound(null, null);
            notificationManager.createNotificationChannel(channel);
        }
        // A text-only notification with no cover or actions, posted under id 631 so a later
        // showForegroundNotification or updateNotification replaces it.
        Notification minimalNotification = new NotificationCompat.Builder(service, channelId)
                .setContentTitle(service.getString(com.lorririx.inquistive.R.string.app_name))
                .setContentText("音频服务正在运行")
                .setSmallIcon(R.mipmap.icon_app_launcher_2)
                .build();
        service.startForeground(631, minimalNotification);
    }

    /**
     * 移除通知栏 *
     */
    public void removeNotification(Service musicService) {
        // stopForeground(true) removes the foreground notification, and cancelAll then clears
        // every notification this app has posted, not just id 631.
        musicService.stopForeground(true);
        notificationManager.cancelAll();
    }
}
