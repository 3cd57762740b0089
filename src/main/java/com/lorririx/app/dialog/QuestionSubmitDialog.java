/*
 * Builds a shareable evaluation report from a QuestionSubmitBean: the current user's avatar and
 * name, a radar chart of ability scores on a 0 to 100 scale, and the first praise entry with its
 * stars and sentence. captureView renders the rlContent area to a bitmap, which is sent to WeChat
 * or, through SaveClickListener after a storage permission request made with getHostContext, saved
 * to DCIM by saveReport. Both share buttons end with dismissWithDelay, which calls
 * ApiRequests.refreshNewbieTasks(13) and closes the dialog about 100 ms later through
 * MessageHandler.
 */
package com.lorririx.app.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.github.mikephil.charting.charts.RadarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.RadarEntry;
import com.lorririx.app.app.AppConfig;
import com.lorririx.app.bean.AbilityLevelBean;
import com.lorririx.app.bean.QuestionSubmitBean;
import com.lorririx.app.bean.RemarkBean;
import com.lorririx.app.bean.UserInfo;
import com.lorririx.app.function.MessageHandler;
import com.lorririx.app.http.ApiRequests;
import com.lorririx.app.http.Repository;
import com.lorririx.app.pics.glide.GlideUtils;
import com.lorririx.app.sdk.share.ShareAppChecker;
import com.lorririx.app.sdk.share.WeChatShareHelper;
import com.lorririx.app.utils.AppUtils;
import com.lorririx.app.utils.DialogHelper;
import com.lorririx.app.utils.NumberUtils;
import com.lorririx.app.utils.TextViewHelper;
import com.lorririx.inquistive.R;
import com.lorririx.module_base.base.BaseCenterDialog;
import com.lorririx.module_base.utils.AppContext;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 提问提交：评测报告分享
 */
public class QuestionSubmitDialog extends BaseCenterDialog {

    /**
     * May be null, in which case onCreate fills in only the user info and the buttons.
     */
    public final QuestionSubmitBean submitBean;
    /**
     * The star icon size and margin, converted once at construction from 14 dp and 3 dp to pixels.
     */
    public final int iconSize;
    public final int iconMargin;

    public QuestionSubmitDialog(Context context, QuestionSubmitBean submitBean) {
        super(context);
        this.submitBean = submitBean;
        iconSize = SizeUtils.dp2px(14f);
        iconMargin = SizeUtils.dp2px(3f);
    }

    /**
     * 供保存按钮的权限申请使用的宿主上下文
     */
    Context getHostContext() {
        return context;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The WeChat API is created here, before any share button can be pressed.
        WeChatShareHelper.createWxApi(context);
        setContentView(R.layout.dialog_evaluating_share);
        ImageView ivUser = findViewById(R.id.iv_user);
        TextView tvName = findViewById(R.id.tv_name);
        RadarChart radarChart = findViewById(R.id.radar);
        LinearLayout llNameStar = findViewById(R.id.ll_name_star);
        TextView tvAbliName = findViewById(R.id.tv_abli_name);
        TextView tvAbliDesc = findViewById(R.id.tv_abli_desc);
        ImageView ivWechat = findViewById(R.id.iv_wechat);
        ImageView ivWechatFav = findViewById(R.id.iv_wechat_fav);
        ImageView ivSave = findViewById(R.id.iv_save);
        final RelativeLayout rlContent = findViewById(R.id.rl_content);
        ImageView ivClose = findViewById(R.id.iv_close);
        ImageView ivBg = findViewById(R.id.iv_bg);
        LinearLayout llContent = findViewById(R.id.ll_content);
        ImageView ivBottom = findViewById(R.id.iv_bottom);

        // The app delegate is cast to Repository to read the user; with no user, the avatar and
        // name keep their layout defaults.
        UserInfo userInfo = ((Repository) AppContext.getAppDelegate()).getUserInfo();
        if (userInfo != null) {
            GlideUtils.loadAvatar(context, ivUser, AppConfig.storageBaseUrl + userInfo.getMember().getAvatar());
            tvName.setText(userInfo.getMember().getName(context));
        }
        if (submitBean != null) {
            final List<AbilityLevelBean> abilities = submitBean.getUserAbility();
            // The chart is set up only when at least one ability exists; otherwise it gets no
            // data.
            if (abilities != null && !abilities.isEmpty()) {
                // 蜘蛛网格线宽度（边框）
                radarChart.setWebLineWidth(1f);
                radarChart.setWebColor(context.getResources().getColor(R.color.whitef0));
                // 蜘蛛网格线宽度（内部）
                radarChart.setWebLineWidthInner(1f);
                radarChart.setWebColorInner(context.getResources().getColor(R.color.whitef0));
                // 蜘蛛网格线透明度
                radarChart.setWebAlpha(255);

                final XAxis xAxis = radarChart.getXAxis();
                xAxis.setTextSize(9f);
                xAxis.setTextColor(context.getResources().getColor(R.color.gray66));
                // x轴标签显示为“分数;能力名称”
                xAxis.setValueFormatter(new com.github.mikephil.charting.formatter.IAxisValueFormatter() {

                    @Override
                    public String getFormattedValue(float value, com.github.mikephil.charting.components.AxisBase axis) {
                        int position = (int) value;
                        try {
                            // Axis values are entry indexes, and the modulo wraps them back into
                            // range, e.g. value 5 with 5 abilities maps to ability 0; any failure
                            // during the lookup gives an empty label.
                            position = position % abilities.size();
                            AbilityLevelBean abilityBean = abilities.get(position);
                            return abilityBean.getScore() + ";" + abilityBean.getName();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return "";
                    }
                });

                com.github.mikephil.charting.components.YAxis yAxis = radarChart.getYAxis();
                // Six forced labels between the fixed bounds 0 and 100 mean steps of 20; the
                // labels are hidden, so the count only places the web rings.
                yAxis.setLabelCount(6, true);
                yAxis.setAxisMinimum(0f);
                yAxis.setAxisMaximum(100f);
                yAxis.setSpaceTop(20f);
                yAxis.setSpaceBottom(20f);
                yAxis.setDrawLabels(false);

                List<RadarEntry> entries = new ArrayList<RadarEntry>();
                for (AbilityLevelBean bean : abilities) {
                    // Entries keep the order of the ability list, so x index i matches
                    // abilities.get(i) in the label formatter.
                    entries.add(new RadarEntry(NumberUtils.parseFloat(bean.getScore())));
                }

                com.github.mikephil.charting.data.RadarDataSet dataSet = new com.github.mikephil.charting.data.RadarDataSet(entries, "评测报告");
                dataSet.setColor(context.getResources().getColor(R.color.yellowff));
                dataSet.setDrawValues(false);
                dataSet.setDrawFilled(true);
                dataSet.setFillColor(context.getResources().getColor(R.color.yellow8ffe));
                dataSet.setValueTextColor(context.getResources().getColor(R.color.gray66));
                dataSet.setValueTextSize(10f);
                dataSet.setDrawHighlightCircleEnabled(true);
                dataSet.setDrawHighlightIndicators(false);

                //设置MPAndroidChart相关配置
                com.github.mikephil.charting.data.RadarData radarData = new com.github.mikephil.charting.data.RadarData(dataSet);

                // With the legend and description off, the scores appear only through the axis
                // labels.
                radarChart.getLegend().setEnabled(false);
                radarChart.getDescription().setEnabled(false);
                radarChart.setData(radarData);
            }

            List<RemarkBean> remarkBeans = submitBean.getPraises();
            if (remarkBeans != null && !remarkBeans.isEmpty()) {
                // Only the first praise entry is shown.
                final RemarkBean bean = remarkBeans.get(0);
                String abilityName = bean.getAbilityName();
                TextViewHelper.setBold(tvAbliName);
                tvAbliName.setText(abilityName + "：");
                int starCount = bean.getStar();
                if (starCount != 0) {
                    for (int i = 0; i < starCount; i++) {
                        // Stars go into llNameStar after its first child, at index i + 1, and a
                        // position that already holds a child is left unchanged; e.g. 3 stars with
                        // only the first child present add views at 1, 2 and 3. A count of zero or
                        // less adds none.
                        if (llNameStar.getChildAt(i + 1) == null) {
                            ImageView ivNameStar = new ImageView(getContext());
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(iconSize, iconSize);
                            layoutParams.setMargins(0, iconMargin, iconMargin, 0);
                            ivNameStar.setLayoutParams(layoutParams);
                            llNameStar.addView(ivNameStar, i + 1, layoutParams);
                            GlideUtils.loadResImage(getContext(), ivNameStar, R.drawable.ic_grow_up_star);
                        }
                    }
                }

                String desc = bean.getSentence();
                if (!TextUtils.isEmpty(desc)) {
                    // A sentence longer than 200 characters is cut to its first 197 plus "...",
                    // which makes exactly 200; shorter ones are kept whole.
                    desc = desc.length() > 200 ? desc.substring(0, 197) + "..." : desc;
                    tvAbliDesc.setText(desc);
                    //动态调整高度
                    int measureHeight = AppUtils.measureHeight(llContent);
                    int bottomHeight = AppUtils.measureHeight(ivBottom);

                    LogUtils.e("measuredHeight = " + measureHeight);
                    ViewGroup.LayoutParams layoutParams = ivBg.getLayoutParams();
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    // The background is sized to cover the content plus the bottom image, minus 40
                    // px, e.g. 900 + 120 - 40 = 980. This happens only when a sentence exists;
                    // otherwise ivBg keeps its layout height.
                    layoutParams.height = measureHeight + bottomHeight - 40;
                    ivBg.setLayoutParams(layoutParams);
                }
            }
        }

        ivWechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When the WeChat client is missing, a confirm message is shown instead and the
                // dialog stays open.
                if (!ShareAppChecker.isWeChatInstalled(context)) {
                    DialogHelper.getInstance().showConfirm(context, "", "您的手机未安装微信客户端！", "确认", null);
                    return;
                }

                // With isFav false the capture gets rounded corners; the dialog closes only
                // through dismissWithDelay.
                WeChatShareHelper.shareImage(0, captureView(rlContent, false));
                dismissWithDelay();
            }
        });

        ivWechatFav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!ShareAppChecker.isWeChatInstalled(context)) {
                    DialogHelper.getInstance().showConfirm(context, "", "您的手机未安装微信客户端！", "确认", null);
                    return;
                }

                // Same flow as the other share button, but with 1 as the first argument and isFav
                // true, so the capture keeps square corners.
                WeChatShareHelper.shareImage(1, captureView(rlContent, true));
                dismissWithDelay();
            }
        });

        // Saving goes through SaveClickListener, which asks for storage permission before it calls
        // saveReport with rlContent.
        ivSave.setOnClickListener(new SaveClickListener(this, rlContent));

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    /**
     * 截图
     *
     * @param view  要截屏的View
     * @param isFav 是否收藏
     */
    public final Bitmap captureView(View view, boolean isFav) {
        // The bitmap takes the view's current laid-out size, so the view must already be laid out;
        // a width or height of 0 makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);

        final Canvas canvas = new Canvas(bitmap);
        // White is painted first so that transparent parts of the view come out white in the
        // image.
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);

        // Captures that are not for favorites get an 18 dp corner radius through
        // ImageUtils.toRoundCorner.
        if (!isFav)
            bitmap = ImageUtils.toRoundCorner(bitmap, SizeUtils.dp2px(18f));

        return bitmap;
    }

    public final void dismissWithDelay() {
        ApiRequests.refreshNewbieTasks(13);
        // dismiss runs from the handler callback about 100 ms later, not at once; 102 is the
        // message code passed to sendDelayed.
        MessageHandler.getInstance().sendDelayed(102, 100L, new MessageHandler.HandleMsgListener() {
            @Override
            public void onMessage(Message msg) {
                dismiss();
            }
        });
    }

    /**
     * Writes the PNG to the app cache first, then copies it into an Inquistive folder under the
     * public DCIM directory, with a millisecond timestamp in the name so each save makes a new
     * file. A toast reports the result, and on success the system is told to scan the new file.
     */
    public final void saveReport(View view) {
        Bitmap bitmap = captureView(view, false);
        String cacheFilePath = new File(context.getCacheDir().getPath(), "评测报告.png").getAbsolutePath();
        LogUtils.e("保存到缓存路径path = " + cacheFilePath);
        // The cache file has the same name on every save.
        boolean save = ImageUtils.save(bitmap, cacheFilePath, Bitmap.CompressFormat.PNG);
        LogUtils.e("保存成功save = " + save);

        String relativeFilePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath() + File.separator + "Inquistive" + File.separator
                + "评测报告_" + System.currentTimeMillis() + ".png";
        LogUtils.e("创建路径path = " + relativeFilePath);
        File createFileDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath() + File.separator + "Inquistive");
        // The directory is created if it is missing; the result only feeds a log line, and the
        // copy below decides success.
        if (com.blankj.utilcode.util.FileUtils.createOrExistsDir(createFileDir)) {
            LogUtils.e("orExistsDir path = " + createFileDir.getAbsolutePath());
        }

        boolean copySuccess = com.blankj.utilcode.util.FileUtils.copy(cacheFilePath, relativeFilePath);
        if (copySuccess) {
            showToast("保存成功\n" + relativeFilePath);
            com.blankj.utilcode.util.FileUtils.notifySystemToScan(relativeFilePath);
        } else {
            showToast("保存失败");
        }
    }

}
