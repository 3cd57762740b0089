/*
 * Binds short video pages into a RecyclerView: each row fills the parent's height and shows the
 * video's name, description and like, comment, collect and share counts. Every icon and count gets
 * a click handler. Clicks go through static dispatch methods to instance methods. Like and collect
 * call the server, and in the callback they flip the flag on the item's DetailBean, adjust its
 * count, refresh the views while the holder still shows that position and then call
 * notifyItemChanged. Comment clicks open a comment dialog fragment, and share clicks open a
 * ShareDialog after a login check. A row that leaves the window stops its player.
 */
package com.lorririx.app.sdk.shortvideo.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.LogUtils;
import com.lorririx.app.bean.DetailBean;
import com.lorririx.app.dialog.ShareDialog;
import com.lorririx.app.dialog.ShortVideoPlayCommentDialog;
import com.lorririx.app.http.ApiRequests;
import com.lorririx.app.http.Repository;
import com.lorririx.app.impl.ClickTimer;
import com.lorririx.app.impl.ResultCallback;
import com.lorririx.app.impl.ThrottledClickListener;
import com.lorririx.app.mvvm.LoginActivity;
import com.lorririx.app.sdk.shortvideo.bean.ShortVideoBean;
import com.lorririx.app.sdk.shortvideo.like.LoveView;
import com.lorririx.app.sdk.shortvideo.view.TXVideoBaseView2;
import com.lorririx.app.utils.NumberUtils;
import com.lorririx.inquistive.R;
import com.lorririx.module_base.utils.AppContext;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * One full-height page per short video. After each server callback, counters are updated from the
 * bean, and then the row is rebound.
 */
public class ShortVideoAdapter extends BaseRecyclerAdapter<ShortVideoBean, ShortVideoAdapter.ShortVideoViewHolder> {

    public ShortVideoAdapter(List<ShortVideoBean> items) {
        super(items);
    }

    @Override
    public ShortVideoViewHolder createViewHolder(@NonNull ViewGroup parent) {
        // The context that inflateItem needs is already set, since onCreateViewHolder stores it
        // before calling this method.
        View rootView = inflateItem(R.layout.player_item_short_video_play, parent);
        return new ShortVideoViewHolder(rootView);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void bindItem(ShortVideoViewHolder holder, final ShortVideoBean item, final int position) {
        try {
            // Makes each page as tall as the RecyclerView, one video per screen; this undoes the
            // wrap-content height set in setItemLayoutParams.
            holder.itemView.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
            // 设置图标和互动数
            DetailBean bean = item.detailBean;
            // Without a detail bean the texts and icons are not set here, while the listeners
            // below are still attached.
            if (bean != null) {
                // 设置标题
                holder.nameText.setText(bean.getName());
                // 设置描述
                holder.descriptionText.setText(bean.getDescription());
                // The icon image and its selected state both follow isLike; the double-tap
                // listener reads the selected state.
                holder.likeIcon.setImageResource(bean.isLike() ? R.mipmap.know_icon_like2 : R.mipmap.know_icon_like1);
                holder.likeIcon.setSelected(bean.isLike());
                String likeStr = NumberUtils.formatCountInWan(bean.getLikeNum());
                holder.likeCount.setText(likeStr);
                String commentStr = NumberUtils.formatCountInWan(bean.getCommentNum());
                LogUtils.e("评论个数commentNum = " + commentStr + "position = " + holder.getBindingAdapterPosition());
                holder.commentCount.setText(commentStr);
                holder.collectIcon.setImageResource(bean.isCollect() ? R.mipmap.know_icon_collect2 : R.mipmap.know_icon_collect1);
                // The collect label shows praiseNum, the count that toggleCollect changes.
                String collectStr = NumberUtils.formatCountInWan(bean.getPraiseNum());
                holder.collectCount.setText(collectStr);
                String shareStr = NumberUtils.formatCountInWan(bean.getShareNum());
                holder.shareCount.setText(shareStr);
            }
            // 设置点赞区域点击事件
            holder.likeIcon.setOnClickListener(new ThrottledClickListener(500L) {
                @Override
                public void onFastClick(View v) {
                    // 处理点赞点击事件
                    dispatchLike(ShortVideoAdapter.this, holder, item, position);
                }
            });
            // Icon and count of each pair go to the same handler, so tapping either one gives the
            // same result.
            holder.likeCount.setOnClickListener(new ThrottledClickListener(500L) {
                @Override
                public void onFastClick(View v) {
                    // 处理点赞点击事件
                    dispatchLike(ShortVideoAdapter.this, holder, item, position);
                }
            });

            // 设置评论区域点击事件
            holder.commentIcon.setOnClickListener(new ThrottledClickListener(500L) {
                @Override
                public void onFastClick(View v) {
                    // 处理评论点击事件
                    DetailBean detailBean = bean;
                    if (detailBean != null) {
                        dispatchComment(ShortVideoAdapter.this, detailBean.getId(), detailBean.getCommentNum());
                    }
                }
            });

            holder.commentCount.setOnClickListener(new ThrottledClickListener(500L) {
                @Override
                public void onFastClick(View v) {
                    // 处理评论点击事件
                    DetailBean detailBean = bean;
                    if (detailBean != null) {
                        dispatchComment(ShortVideoAdapter.this, detailBean.getId(), detailBean.getCommentNum());
                    }

                }
            });

            // 设置收藏区域点击事件
            holder.collectIcon.setOnClickListener(new ThrottledClickListener(500L) {
                @Override
                public void onFastClick(View v) {
                    // 处理收藏点击事件
                    dispatchCollect(ShortVideoAdapter.this, holder, item, position);
                }
            });
            // Both collect controls call toggleCollect, which updates collectIcon, collectCount
            // and praiseNum.
            holder.collectCount.setOnClickListener(new ThrottledClickListener(500L) {
                @Override
                public void onFastClick(View v) {
                    // 处理收藏点击事件
                    dispatchCollect(ShortVideoAdapter.this, holder, item, position);
                }
            });

            // 设置分享区域点击事件
            holder.shareIcon.setOnClickListener(new ThrottledClickListener(500L) {
                @Override
                public void onFastClick(View v) {
                    // 处理分享点击事件
                    dispatchShare(ShortVideoAdapter.this, holder, item, position);
                }
            });
            // Both share controls open the share dialog; the share count itself changes only in
            // ShareCountCallback after the report succeeds.
            holder.shareCount.setOnClickListener(new ThrottledClickListener(500L) {
                @Override
                public void onFastClick(View v) {
                    // 处理分享点击事件
                    dispatchShare(ShortVideoAdapter.this, holder, item, position);
                }
            });
            // 双击点赞，已点赞时不再取消
            holder.loveView.setLoveClickListener(new LoveView.LoveClickListener() {
                @Override
                public void onLoveClick() {
                    if (!ClickTimer.isClickAfter200()) return;
                    // A double tap only adds a like: it returns when there is no detail or when
                    // both the bean and the icon show liked, and otherwise goes to the same toggle
                    // as the like icon.
                    if (item.detailBean == null || (item.detailBean.isLike() && holder.likeIcon.isSelected())) return;
                    dispatchLike(ShortVideoAdapter.this, holder, item, position);
                }
            });
        } catch (Exception e) {
            // An exception here is printed and the row stays partly bound.
            e.printStackTrace();
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull ShortVideoViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        LogUtils.e("onViewDetachedFromWindow ================ ");
        // Stops playback when a page leaves the window; the layout must hold a TXVideoBaseView2
        // with this id, since the result is used without a null check.
        TXVideoBaseView2 baseView1 = holder.rootView.findViewById(R.id.baseItemView);
        baseView1.stopForPlaying();
    }

    /**
     * Static entry points used by the click listeners; each one only forwards to the adapter's
     * instance method.
     */
    public static void dispatchLike(ShortVideoAdapter adapter, ShortVideoViewHolder holder,
                                    ShortVideoBean item, int position) {
        adapter.toggleLike(holder, item, position);
    }

    public static void dispatchComment(ShortVideoAdapter adapter, String videoId, int commentNum) {
        adapter.showCommentDialog(videoId, commentNum);
    }

    public static void dispatchCollect(ShortVideoAdapter adapter, ShortVideoViewHolder holder,
                                       ShortVideoBean item, int position) {
        adapter.toggleCollect(holder, item, position);
    }

    public static void dispatchShare(ShortVideoAdapter adapter, ShortVideoViewHolder holder,
                                     ShortVideoBean item, int position) {
        adapter.shareVideo(holder, item, position);
    }

    /**
     * Updates local state only after the server callback. The new count comes from the bean, not
     * the label, which may already show another row. For example, 12 becomes 13 on a like and 11
     * on an unlike; the label and icon are set only while the holder still shows this row.
     */
    public final void toggleLike(ShortVideoViewHolder holder, ShortVideoBean item, int position) {
        DetailBean bean = item.detailBean;
        if (bean == null) return;
        // The Boolean result is not read: any onResult counts as success, and the direction comes
        // from the bean's flag at that moment, not at click time.
        ApiRequests.collectVideo(bean, new ResultCallback<Boolean>() {
            @Override
            public void onResult(Boolean data) {
                int currentLikeNum = item.detailBean.getLikeNum();
                // Taken before any view changes: if the holder has been recycled to another row,
                // only the bean is updated and the rebind redraws that row.
                boolean shown = holder.getAdapterPosition() == position;
                if (item.detailBean.isLike()) {
                    int newLikeNum = currentLikeNum - 1;
                    // The count never goes below zero. A count of 0 while liked stays 0.
                    newLikeNum = newLikeNum < 0 ? 0 : newLikeNum;
                    item.detailBean.setLike(false);
                    item.detailBean.setLikeNum(newLikeNum);
                    if (shown) {
                        holder.likeCount.setText(String.valueOf(newLikeNum));
                        holder.likeIcon.setImageResource(R.mipmap.know_icon_like1);
                        holder.likeIcon.setSelected(false);
                    }
                } else {
                    int newLikeNum = currentLikeNum + 1;
                    item.detailBean.setLike(true);
                    item.detailBean.setLikeNum(newLikeNum);
                    if (shown) {
                        holder.likeCount.setText(String.valueOf(newLikeNum));
                        holder.likeIcon.setImageResource(R.mipmap.know_icon_like2);
                        holder.likeIcon.setSelected(true);
                    }
                }
                // position is the value captured at bind time. The rebind redraws from the bean.
                notifyItemChanged(position);
            }
        });
    }

    /**
     * Same flow as toggleLike, but it goes through likeVideo and acts on the collect flag and
     * praiseNum, and it does not set a selected state on the icon.
     */
    public final void toggleCollect(ShortVideoViewHolder holder, ShortVideoBean item, int position) {
        DetailBean bean = item.detailBean;
        if (bean == null) return;
        ApiRequests.likeVideo(bean, new ResultCallback<String>() {
            @Override
            public void onResult(String data) {
                // Read from the bean. For example, 5 becomes 6 on collect and 4 on uncollect,
                // never below 0.
                int currentLikeNum = item.detailBean.getPraiseNum();
                boolean shown = holder.getAdapterPosition() == position;
                if (item.detailBean.isCollect()) {
                    int newLikeNum = currentLikeNum - 1;
                    newLikeNum = newLikeNum < 0 ? 0 : newLikeNum;
                    item.detailBean.setCollect(false);
                    item.detailBean.setPraiseNum(newLikeNum);
                    if (shown) {
                        holder.collectCount.setText(String.valueOf(newLikeNum));
                        holder.collectIcon.setImageResource(R.mipmap.know_icon_collect1);
                    }
                } else {
                    int newLikeNum = currentLikeNum + 1;
                    item.detailBean.setCollect(true);
                    item.detailBean.setPraiseNum(newLikeNum);
                    if (shown) {
                        holder.collectCount.setText(String.valueOf(newLikeNum));
                        holder.collectIcon.setImageResource(R.mipmap.know_icon_collect2);
                    }
                }
                // Rebinds the bind-time position from the updated bean.
                notifyItemChanged(position);
            }
        });
    }


    /**
     * context is cast to FragmentActivity, so the RecyclerView must live in one. A dialog already
     * registered under the tag is shown again; videoId and commentNum go only into a newly created
     * dialog.
     */
    public final void showCommentDialog(String videoId, int commentNum) {
        FragmentActivity activity = (FragmentActivity) context;
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        String tag = ShortVideoPlayCommentDialog.TAG;
        ShortVideoPlayCommentDialog dialog = (ShortVideoPlayCommentDialog) fragmentManager.findFragmentByTag(tag);
        if (dialog == null) dialog = ShortVideoPlayCommentDialog.newInstance(videoId, commentNum);
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        dialog.show(transaction, tag);
    }

    /**
     * Stops when the activity is finishing or isLoginAndStartLoginActivity returns false. The bean
     * is stored on the app's Repository delegate and its type is set to 2 before the dialog opens.
     * A null detailBean throws at setType, and the catch prints it so no dialog appears.
     */
    public final void shareVideo(ShortVideoViewHolder holder, ShortVideoBean item, int position) {
        try {
            Activity activity = (Activity) context;
            if (activity.isFinishing()) return;
            if (!LoginActivity.isLoginAndStartLoginActivity(activity, true)) return;
            Repository repository = (Repository) AppContext.getAppDelegate();
            DetailBean bean = item.detailBean;
            repository.setDetailBean(bean);
            bean.setType(2);
            WeakReference<Activity> knowPlayActivity = new WeakReference<>(activity);
            ShareDialog shareDialog = new ShareDialog(knowPlayActivity.get(), bean, "", true);
            // The listener gets this holder and the bind-time position so that ShareCountCallback
            // can refresh the right row.
            shareDialog.setListener(new ShareClickListener(this, item, holder, bean, position));
            shareDialog.show();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Finds every row view once, when the holder is created; bindItem and the server callbacks
     * then reach those views through these fields.
     */
    public static class ShortVideoViewHolder extends BaseViewHolder2 {

        /**
         * Same view as itemView; onViewDetachedFromWindow looks up the player inside it.
         */
        public View rootView;
        public ImageView coverImage;
        public TXCloudVideoView videoView;
        public ImageView backButton;
        public ImageView searchButton;
        public TextView nameText;
        public TextView descriptionText;
        public ImageView likeIcon;
        public TextView likeCount;
        public ImageView commentIcon;
        public TextView commentCount;
        public ImageView collectIcon;
        public TextView collectCount;
        public ImageView shareIcon;
        public TextView shareCount;
        /**
         * Receives the double taps that like the video through its LoveClickListener.
         */
        public LoveView loveView;

        public ShortVideoViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            coverImage = itemView.findViewById(R.id.iv_cover);
            videoView = itemView.findViewById(R.id.tcv_video_view);
            backButton = itemView.findViewById(R.id.iv_back);
            searchButton = itemView.findViewById(R.id.iv_search);
            nameText = itemView.findViewById(R.id.tv_name);
            descriptionText = itemView.findViewById(R.id.tv_description);
            likeIcon = itemView.findViewById(R.id.iv_praise);
            likeCount = itemView.findViewById(R.id.tv_praise);
            commentIcon = itemView.findViewById(R.id.iv_comment);
            commentCount = itemView.findViewById(R.id.tv_comment_count);
            collectIcon = itemView.findViewById(R.id.iv_collect);
            collectCount = itemView.findViewById(R.id.tv_collect_count);
            shareIcon = itemView.findViewById(R.id.iv_share);
            shareCount = itemView.findViewById(R.id.tv_share_count);
            loveView = itemView.findViewById(R.id.love);
        }
    }


}
