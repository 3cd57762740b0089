/*
 * Renders chat messages as rows of a Markwon recycler adapter, picking a sent or received bubble
 * from each message's send flag and a text or voice form from its type. Text is rendered as
 * Markdown, and the parsed result is kept per message id in a static cache so later binds skip
 * parsing. A second static map holds text per message id for sent voice rows. Both maps are shared
 * by every instance and are emptied together only by clearHashMapCache. Clicks and long clicks are
 * forwarded, with the view and message, to two listeners set from outside.
 */
package com.lorririx.app.bean;

import android.annotation.SuppressLint;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.p;
import com.blankj.utilcode.util.z;
import com.lorririx.app.app.AppConfig;
import com.lorririx.app.impl.ItemClickListener;
import com.lorririx.app.impl.ThrottledClickListener;
import com.lorririx.app.pics.glide.GlideUtils;
import com.lorririx.app.view.VoicePlayLineView;
import com.lorririx.inquistive.R;
import com.lorririx.module_base.base.OnViewClickListener;

import io.noties.markwon.Markwon;
import io.noties.markwon.recycler.MarkwonAdapter;

import java.util.HashMap;

public class FencedCodeBlockEntry extends MarkwonAdapter.Entry<ChatMessageBean, FencedCodeBlockEntry.Holder> {
    /**
     * Maps message id to message content; it is filled by addHashMapCache and read for the text
     * under a sent voice row. A repeated id overwrites the earlier entry.
     */
    private final static HashMap<String, String> mHashMap = new HashMap<>();
    /**
     * Parsed Markdown keyed by message id, shared by sent and received rows. Because the key is
     * only the id, a message whose content changes under the same id keeps its first rendering
     * until clearHashMapCache.
     */
    private final static HashMap<String, Spanned> CACHE = new HashMap<>();
    private ItemClickListener<ChatMessageBean> onListItemChildLongClickListener;
    private OnViewClickListener<ChatMessageBean> onClickDialogOrFragmentViewListener;

    /**
     * Reads getMsgId and getMessageContent at call time, so a later change to the item is not
     * reflected until this is called again.
     */
    public void addHashMapCache(ChatMessageBean item) {
        mHashMap.put(item.getMsgId(), item.getMessageContent());
    }

    @Override
    public void clear() {
        super.clear();
    }

    /**
     * Affects every instance; rows bound afterwards parse their Markdown again.
     */
    public void clearHashMapCache() {
        mHashMap.clear();
        CACHE.clear();
    }

    /**
     * Returns null when no content was stored for the key.
     */
    public String getHashMapCacheMessage(String key) {
        return mHashMap.get(key);
    }

    /**
     * Receives taps from the play-status, voice-to-text and sent voice views; null stops
     * forwarding.
     */
    public void setOnClickDialogOrFragmentViewListener(OnViewClickListener<ChatMessageBean> onClickDialogOrFragmentViewListener) {
        this.onClickDialogOrFragmentViewListener = onClickDialogOrFragmentViewListener;
    }

    /**
     * Receives long presses on both text views and the sent voice bubble; null stops forwarding.
     */
    public void setOnListItemChildLongClickListener(ItemClickListener<ChatMessageBean> onListItemChildLongClickListener) {
        this.onListItemChildLongClickListener = onListItemChildLongClickListener;
    }

    /**
     * Listeners are attached on every bind, whatever branch ran. They read the two listener fields
     * when clicked, not when bound, so a listener set after binding still takes effect.
     */
    @Override
    @SuppressLint("SetTextI18n")
    public void bindHolder(@NonNull Markwon markwon, @NonNull Holder holder, @NonNull ChatMessageBean node) {
        // Only a holder at binding position 0 gets the extra top and bottom margin; others keep
        // the layout's own params.
        if (holder.getBindingAdapterPosition() == 0) {
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
            int topMargin = z.a(30.0F);
            layoutParams.setMargins(0, topMargin, 0, topMargin);
            holder.itemView.setLayoutParams(layoutParams);
        }

        boolean sendOrReceive = node.isSendOrReceive();

        p.k("sendOrReceive = " + sendOrReceive + "；" + " node.getMessageContent() = " + node.getMessageContent());
        // true shows the sent bubble and hides the received one; false does the reverse. Both
        // avatars use AppConfig.storageBaseUrl plus getToUserImage.
        if (sendOrReceive) {
            holder.llReceiveContainer.setVisibility(View.GONE);
            holder.rlSendContainer.setVisibility(View.VISIBLE);
            GlideUtils.loadAvatar(holder.ivSendUserImage.getContext(), holder.ivSendUserImage, AppConfig.storageBaseUrl + node.getToUserImage());

            if (node.getMessageType() == 0) {// 0=文字 1=语音
                holder.llSendVoiceContainer.setVisibility(View.GONE);
                holder.tvSendContent.setVisibility(View.VISIBLE);

                // The first bind of a message parses via setMarkdown and caches the view's
                // resulting text; later binds reuse it through setParsedMarkdown. The cast
                // requires that text to be Spanned.
                Spanned markDown = CACHE.get(node.getMsgId());
                if (markDown == null) {
                    markwon.setMarkdown(holder.tvSendContent, node.getMessageContent());
                    CACHE.put(node.getMsgId(), (Spanned) holder.tvSendContent.getText());
                } else {
                    markwon.setParsedMarkdown(holder.tvSendContent, markDown);
                }
            } else {
                holder.llSendVoiceContainer.setVisibility(View.VISIBLE);
                holder.tvSendContent.setVisibility(View.GONE);
                holder.tvSendContent.setText("语音");
                // Seconds get an s suffix, e.g. 12 gives 12s.
                holder.tvSendVoiceSecond.setText(node.getSeconds() + "s");

                // When the stored text is null or empty, the view keeps whatever text it already
                // had.
                String voiceText = mHashMap.get(node.getMsgId());
                if (!TextUtils.isEmpty(voiceText)) {
                    holder.tvSendVoiceToContent.setText(voiceText);
                }
            }
        } else {
            holder.llReceiveContainer.setVisibility(View.VISIBLE);
            holder.rlSendContainer.setVisibility(View.GONE);
            GlideUtils.loadImageWithPlaceholder(holder.ivReceiveUserImage.getContext(), holder.ivReceiveUserImage, AppConfig.storageBaseUrl + node.getToUserImage(), R.mipmap.icon_robot_head);

            if (node.getMessageType() == 0) {// 0=文字 1=语音
                // Same parse-once path as the sent branch, writing to tvReceiveContent under the
                // same cache keys.
                Spanned markDown = CACHE.get(node.getMsgId());
                if (markDown == null) {
                    markwon.setMarkdown(holder.tvReceiveContent, node.getMessageContent());
                    CACHE.put(node.getMsgId(), (Spanned) holder.tvReceiveContent.getText());
                } else {
                    markwon.setParsedMarkdown(holder.tvReceiveContent, markDown);
                }
            } else {
                // Received voice rows only set a fixed label; no voice container is toggled here.
                holder.tvReceiveContent.setText("语音");
            }
        }
        // Long-click handlers return false, so the long click is reported as not consumed.
        holder.tvReceiveContent.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (onListItemChildLongClickListener != null) {
                    onListItemChildLongClickListener.onItemClick(holder.tvReceiveContent, node);
                }
                return false;
            }
        });
        // Passes the tapped view along with the message, so the receiver can tell which control
        // fired.
        holder.ivReceivePlayStatus.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onFastClick(View v) {
                if (onClickDialogOrFragmentViewListener != null) {
                    onClickDialogOrFragmentViewListener.onClickView(holder.ivReceivePlayStatus, node);
                }
            }
        });
        holder.tvSendVoiceToText.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onFastClick(View v) {
                if (onClickDialogOrFragmentViewListener != null) {
                    onClickDialogOrFragmentViewListener.onClickView(holder.tvSendVoiceToText, node);
                }
            }
        });
        holder.tvSendContent.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (onListItemChildLongClickListener != null) {
                    onListItemChildLongClickListener.onItemClick(holder.tvSendContent, node);
                }
                return false;
            }
        });
        // The sent voice bubble takes both a tap and a long press, each forwarded to its own
        // listener.
        holder.llSendVoiceContent.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onFastClick(View v) {
                if (onClickDialogOrFragmentViewListener != null) {
                    onClickDialogOrFragmentViewListener.onClickView(holder.llSendVoiceContent, node);
                }
            }
        });
        holder.llSendVoiceContent.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (onListItemChildLongClickListener != null) {
                    onListItemChildLongClickListener.onItemClick(holder.llSendVoiceContent, node);
                }
                return false;
            }
        });
    }

    @NonNull
    @Override
    public Holder createHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        Holder holder = new Holder(inflater.inflate(R.layout.item_adapter_fenced_code_block, parent, false));//item视图
        holder.setIsRecyclable(false);//holder不复用
        return holder;
    }

    @Override
    public void onViewRecycled(@NonNull Holder holder) {
        super.onViewRecycled(holder);
    }

    /**
     * Looks up each child view once by id at creation; bindHolder only changes their content,
     * visibility and listeners.
     */
    public static class Holder extends MarkwonAdapter.Holder {
        public final LinearLayout llReceiveContainer;
        public final ImageView ivReceiveUserImage;
        public final TextView tvReceiveContent;
        public final ImageView ivReceivePlayStatus;
        public final RelativeLayout rlSendContainer;
        public final LinearLayout llSendVoiceContainer;
        public final LinearLayout llSendVoiceContent;
        public final TextView tvSendVoiceToContent;
        public final TextView tvSendContent;
        public final TextView tvSendVoiceToText;
        public final ImageView ivSendUserImage;
        public final VoicePlayLineView linePlaySend;
        public final TextView tvSendVoiceSecond;

        public Holder(@NonNull View itemView) {
            super(itemView);
            llReceiveContainer = itemView.findViewById(R.id.llReceiveContainer);
            ivReceiveUserImage = itemView.findViewById(R.id.ivReceiveUserImage);
            tvReceiveContent = itemView.findViewById(R.id.tvReceiveContent);
            ivReceivePlayStatus = itemView.findViewById(R.id.ivReceivePlayStatus);
            rlSendContainer = itemView.findViewById(R.id.rlSendContainer);
            ivSendUserImage = itemView.findViewById(R.id.ivSendUserImage);
            tvSendContent = itemView.findViewById(R.id.tvSendContent);
            llSendVoiceContainer = itemView.findViewById(R.id.llSendVoiceContainer);
            tvSendVoiceToText = itemView.findViewById(R.id.tvSendVoiceToText);
            llSendVoiceContent = itemView.findViewById(R.id.llSendVoiceContent);
            tvSendVoiceSecond = itemView.findViewById(R.id.tvSendVoiceSecond);
            tvSendVoiceToContent = itemView.findViewById(R.id.tvSendVoiceToContent);
            linePlaySend = itemView.findViewById(R.id.linePlaySend);
        }
    }
}
