/*
 * Shows the purchase panel over a video: a single-title pay block, a membership block and an
 * invitation-activity entry, each shown or hidden from a VideoDetail and a PayableAmountBean.
 * bindData stores its inputs and calls updateView, which picks the visible blocks and writes
 * prices as "¥" plus the amount from NumberUtils.stripTrailingZeros. The four price-comparison
 * helpers choose the titles and whether the struck-through original price shows. The three buttons
 * report taps to the Callback set through setOnVideoPlayBuyViewCallBack, and the pay button's
 * price is read back from the text updateView wrote, so updateView must have filled it first.
 */
package com.lorririx.app.sdk;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.lorririx.app.bean.PayableAmountBean;
import com.lorririx.app.bean.VideoDetail;
import com.lorririx.app.impl.ThrottledClickListener;
import com.lorririx.app.utils.NumberUtils;
import com.lorririx.app.utils.TextViewHelper;
import com.lorririx.inquistive.R;

public class VideoPlayBuyView extends RelativeLayout {


    public RelativeLayout payVideoLayout;
    public ImageView payVideoImage;
    public TextView payVideoDesc; // 观影标题
    public TextView payVideoPrice;
    public TextView payVideoCostPrice;
    public TextView seeVideoButton;
    public RelativeLayout buyMemberLayout;
    public TextView memberDesc;
    public LinearLayout memberPriceLayout;
    public TextView memberPrice;
    public TextView memberCostPrice;
    public TextView buyMemberButton;
    public RelativeLayout getActiveLayout;
    public TextView getActiveText;
    public TextView gotoActiveButton;

    /**
     * Set by bindData; updateView works from its own arguments rather than from these fields.
     */
    public PayableAmountBean payableAmount;
    public VideoDetail videoDetail;
    public boolean isMember;
    public boolean isMemberStyle;

    /**
     * Null until setOnVideoPlayBuyViewCallBack is called; every click handler checks for null and
     * does nothing without a callback.
     */
    public Callback callBack;

    public interface Callback {
        /** 去会员页 */
        void onVideoPlayBuyViewGotoMemberCenter(String videoPrice);

        /** 去支付页 */
        void onVideoPlayBuyViewGotoOrderPay(String videoPrice);

        /** 去活动页 */
        void onVideoPlayBuyViewGotoActive();

    }

    public VideoPlayBuyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public VideoPlayBuyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Inflates layout_video_play_buy with a null parent, so the inflated root's layout_ attributes
     * are not applied. It looks up the child views, wires the three buttons and marks the
     * original-price fields struck through, then adds the tree to this view. Both constructors
     * call it, so the child fields are set before any other method runs.
     */
    public final void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_video_play_buy, null);
        payVideoLayout = view.findViewById(R.id.rlPayVideo);
        payVideoImage = view.findViewById(R.id.ivPayVideo);
        payVideoDesc = view.findViewById(R.id.tvPayVideoDesc);
        payVideoPrice = view.findViewById(R.id.tvPayVideoPrice);
        payVideoCostPrice = view.findViewById(R.id.tvPayVideoCostPrice);
        seeVideoButton = view.findViewById(R.id.tvSeeVideo);
        buyMemberLayout = view.findViewById(R.id.rlBuyMember);
        memberDesc = view.findViewById(R.id.tvMemberDesc);
        memberPriceLayout = view.findViewById(R.id.llMemberPrice);
        memberPrice = view.findViewById(R.id.tvMemberPrice);
        memberCostPrice = view.findViewById(R.id.tvMemberCostPrice);
        buyMemberButton = view.findViewById(R.id.tvBuyMember);
        getActiveLayout = view.findViewById(R.id.rlGetActive);
        getActiveText = view.findViewById(R.id.tvGetActive);
        gotoActiveButton = view.findViewById(R.id.tvGetGotoActive);
        // 单片购买
        seeVideoButton.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onFastClick(View v) {
                if (callBack != null) {
                    // Passes the amount parsed back from the displayed discounted price, see
                    // getOrderPayPrice.
                    callBack.onVideoPlayBuyViewGotoOrderPay(getOrderPayPrice());
                }
            }
        });
        // 去开通
        buyMemberButton.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onFastClick(View v) {
                if (callBack != null) {
                    // The membership button always passes an empty string, unlike the pay button,
                    // which passes the displayed amount.
                    callBack.onVideoPlayBuyViewGotoMemberCenter("");
                }
            }
        });
        // 去活动
        gotoActiveButton.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onFastClick(View v) {
                if (callBack != null) {
                    callBack.onVideoPlayBuyViewGotoActive();
                }
            }
        });

        // 设置删除线
        TextViewHelper.setStrikeThrough(payVideoPrice);
        // Together with the line above, strikes through the two fields that updateView fills with
        // charge (original) amounts; payVideoCostPrice and memberCostPrice carry the discounted
        // amounts instead.
        TextViewHelper.setStrikeThrough(memberPrice);
        addView(view);
    }

    /**
     * 折后价是否等于原价
     *
     * @param payableAmountBean payableAmountBean
     * @return boolean
     */
    public boolean isDiscountEqualToCharge(PayableAmountBean payableAmountBean) {
        boolean equal = false;
        if (payableAmountBean == null) {
            return false;
        }
        String chargeAmount = payableAmountBean.getChargeAmount();
        String discountAmount = payableAmountBean.getDiscountAmount();
        // Both strings must be non-empty, so a null or empty amount gives false. The amounts are
        // compared as doubles from NumberUtils.parseDouble with exact ==, not as text.
        if (!TextUtils.isEmpty(discountAmount) && !TextUtils.isEmpty(chargeAmount)) {
            if (NumberUtils.parseDouble(discountAmount) == NumberUtils.parseDouble(chargeAmount)) {
                equal = true;
            }
        }
        return equal;
    }

    /**
     * Same check as isDiscountEqualToCharge, but on the member amounts: true only when both vip
     * strings are non-empty and parse to equal values, and false for a null bean. updateView uses
     * it to hide the struck-through member charge when there is no markdown.
     */
    public boolean isVipDiscountEqualToCharge(PayableAmountBean payableAmountBean) {
        boolean equal = false;
        if (payableAmountBean == null) {
            return false;
        }
        String vipChargeAmount = payableAmountBean.getVipChargeAmount();
        String vipDiscountAmount = payableAmountBean.getVipDiscountAmount();
        if (!TextUtils.isEmpty(vipChargeAmount) && !TextUtils.isEmpty(vipDiscountAmount)) {
            if (NumberUtils.parseDouble(vipChargeAmount) == NumberUtils.parseDouble(vipDiscountAmount)) {
                equal = true;
            }
        }
        return equal;
    }

    /**
     * 折后价是否低于原价
     *
     * @param payableAmountBean payableAmountBean
     * @return boolean
     */
    public boolean isDiscountBelowCharge(PayableAmountBean payableAmountBean) {
        boolean belowCharge = false;
        if (payableAmountBean == null) {
            return false;
        }
        String chargeAmount = payableAmountBean.getChargeAmount();
        String discountAmount = payableAmountBean.getDiscountAmount();
        if (!TextUtils.isEmpty(discountAmount) && !TextUtils.isEmpty(chargeAmount)) {
            // Strictly less, so equal amounts give false and the title falls back to the plain
            // wording; e.g. discount 6 and charge 10 gives true, 10 and 10 gives false.
            if (NumberUtils.parseDouble(discountAmount) < NumberUtils.parseDouble(chargeAmount)) {
                belowCharge = true;
            }
        }
        return belowCharge;
    }

    /**
     * 会员折后价是否低于会员原价
     *
     * @param payableAmountBean payableAmountBean
     * @return boolean
     */
    public boolean isVipDiscountBelowCharge(PayableAmountBean payableAmountBean) {
        boolean belowCharge = false;
        if (payableAmountBean == null) {
            return false;
        }
        String vipChargeAmount = payableAmountBean.getVipChargeAmount();
        String vipDiscountAmount = payableAmountBean.getVipDiscountAmount();
        if (!TextUtils.isEmpty(vipChargeAmount) && !TextUtils.isEmpty(vipDiscountAmount)) {
            // Discount is on the left as in isDiscountBelowCharge; e.g. vip discount 5 and vip
            // charge 8 gives true, which titles the member pay block "优惠观影".
            if (NumberUtils.parseDouble(vipDiscountAmount) < NumberUtils.parseDouble(vipChargeAmount)) {
                belowCharge = true;
            }
        }
        return belowCharge;
    }

    /**
     * Stores the inputs, then redraws at once from the same arguments.
     */
    public void bindData(VideoDetail videoDetail, PayableAmountBean payableAmountBean, boolean isMember, boolean isMemberStyle) {
        this.videoDetail = videoDetail;
        payableAmount = payableAmountBean;
        this.isMember = isMember;
        this.isMemberStyle = isMemberStyle;
        updateView(videoDetail, payableAmountBean, isMember, isMemberStyle);
    }

    /**
     * 从显示的支付价格中取出金额
     *
     * @return String
     */
    public String getOrderPayPrice() {
        String price = "";
        String value = payVideoCostPrice.getText().toString();
        if (!TextUtils.isEmpty(value) && value.contains("¥")) {
            value = value.substring(value.indexOf("¥") + 1);
            price = value;
            LogUtils.e("price = " + price);
        }
        return price;
    }

    @SuppressLint("SetTextI18n")
    public void updateView(VideoDetail videoDetail, PayableAmountBean payableAmountBean, boolean isMember, boolean isMemberStyle) {
        // A null detail returns before anything changes, so every block, including the activity
        // entry, keeps its previous state.
        if (videoDetail == null) {
            return;
        }
        LogUtils.e("播放视频详情数据 videoDetail = " + GsonUtils.toJson(videoDetail));
        LogUtils.e("播放金额数据 payableAmountBean = " + GsonUtils.toJson(payableAmountBean));

        // Branch order sets precedence: a purchased video hides both purchase blocks, then
        // member-only videos are handled, then paid single titles. The activity entry below is
        // updated in every case.
        if (videoDetail.isPurchased()) {// 已购买
            payVideoLayout.setVisibility(GONE);
            buyMemberLayout.setVisibility(GONE);

        } else if (videoDetail.isVip()) {
            // 会员专享视频
            if (isMember) {
                // Members get no purchase block for a member-only video.
                payVideoLayout.setVisibility(GONE);
                buyMemberLayout.setVisibility(GONE);

            } else {
                // 没开通会员
                payVideoLayout.setVisibility(GONE);
                // Non-members see only the membership block, with its price row hidden.
                buyMemberLayout.setVisibility(VISIBLE);
                memberDesc.setText("成为会员免费观影");
                memberPriceLayout.setVisibility(GONE);
            }
        } else {
            // Any exception in this block is printed and swallowed, for example a null
            // payableAmountBean reaching its getters. The views are left in whatever partial state
            // they had reached by then.
            try {
                // 单片付费
                boolean charge = videoDetail.isIsCharge();
                if (charge) {
                    // 仅会员付费显示会员价格
                    if (isMember) {
                        // Member path: restyles the pay block in member colors, shows the member
                        // discounted amount, and shows the member charge beside it unless the two
                        // are equal.
                        payVideoImage.setImageResource(R.mipmap.subject_img_fram3);
                        payVideoCostPrice.setTextColor(ContextCompat.getColor(getContext(), R.color.yellowe9));
                        payVideoPrice.setTextColor(ContextCompat.getColor(getContext(), R.color.yellowe9));
                        payVideoPrice.setBackgroundResource(R.drawable.shape_bg_vip_member_cost_price);
                        seeVideoButton.setBackgroundResource(R.drawable.shape_bg_video_pay_member);
                        payVideoLayout.setVisibility(VISIBLE);
                        buyMemberLayout.setVisibility(GONE);
                        // 折前价>折后价，观影标题：优惠观影
                        if (isVipDiscountBelowCharge(payableAmountBean)) {
                            payVideoDesc.setText("优惠观影");
                        } else {
                            payVideoDesc.setText("会员购买仅需");
                        }
                        payVideoCostPrice.setText("¥" + NumberUtils.stripTrailingZeros(payableAmountBean.getVipDiscountAmount()));
                        // Only equal amounts hide the struck-through charge. An empty amount makes
                        // the equality check false, so the charge field stays visible in that case
                        // too.
                        if (isVipDiscountEqualToCharge(payableAmountBean)) {
                            payVideoPrice.setVisibility(GONE);
                        } else {
                            payVideoPrice.setVisibility(VISIBLE);
                            payVideoPrice.setText("¥" + NumberUtils.stripTrailingZeros(payableAmountBean.getVipChargeAmount()));
                        }
                    } else {
                        // 单片付费或开通会员付费
                        payVideoLayout.setVisibility(VISIBLE);
                        // Non-members see both the single-title price and the membership offer.
                        buyMemberLayout.setVisibility(VISIBLE);
                        if (isDiscountBelowCharge(payableAmountBean)) {
                            payVideoDesc.setText("优惠观影");
                        } else {
                            payVideoDesc.setText("购买单片");
                        }
                        payVideoCostPrice.setText("¥" + NumberUtils.stripTrailingZeros(payableAmountBean.getDiscountAmount()));
                        if (isDiscountEqualToCharge(payableAmountBean)) {
                            payVideoPrice.setVisibility(GONE);
                        } else {
                            payVideoPrice.setVisibility(VISIBLE);
                            payVideoPrice.setText("¥" + NumberUtils.stripTrailingZeros(payableAmountBean.getChargeAmount()));
                        }

                        //vipDiscount = 0  无会员价
                        if (NumberUtils.parseDouble(payableAmountBean.getVipDiscountAmount()) == 0.0) {
                            // A vip discount that NumberUtils.parseDouble turns into 0.0 counts as
                            // no member price. The membership block then advertises free viewing
                            // and hides its price row.
                            memberDesc.setText("成为会员免费观影");
                            memberPriceLayout.setVisibility(GONE);
                        } else {
                            // Otherwise memberCostPrice gets the member discounted amount, and the
                            // struck-through memberPrice shows the member charge unless the two
                            // amounts are equal.
                            memberDesc.setText("会员购买仅需");
                            memberPriceLayout.setVisibility(VISIBLE);
                            memberCostPrice.setText("¥" + NumberUtils.stripTrailingZeros(payableAmountBean.getVipDiscountAmount()));
                            if ((isVipDiscountEqualToCharge(payableAmountBean))) {
                                memberPrice.setVisibility(GONE);
                            } else {
                                memberPrice.setVisibility(VISIBLE);
                                memberPrice.setText("¥" + NumberUtils.stripTrailingZeros(payableAmountBean.getVipChargeAmount()));
                            }
                        }
                    }
                } else {
                    // 非单片付费
                    payVideoLayout.setVisibility(GONE);
                    // Free single titles show neither purchase block.
                    buyMemberLayout.setVisibility(GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // 有邀请活动时显示活动入口
        if (videoDetail.getActivityInvitation() != null) {
            // Shown whenever the detail carries an invitation, whatever the purchase state.
            getActiveLayout.setVisibility(VISIBLE);
            // 未邀请好友：展示活动名称
            // 已邀请好友：展示“已邀请 x 个好友助力”
            int inviteNum = videoDetail.getActivityInvitation().getInviteNum();
            // With no invites yet, the activity name is shown. Otherwise, e.g. 3 invites gives
            // "已邀请 3 个好友助力", with "3" passed to TextViewHelper.highlightText as the part to
            // highlight.
            if (inviteNum == 0) {
                getActiveText.setText(videoDetail.getActivityInvitation().getName());
            } else {
                TextViewHelper.highlightText(getActiveText, "已邀请 " + inviteNum + " 个好友助力", String.valueOf(inviteNum), 1.25f, R.color.yellowffee);
            }
        } else {
            getActiveLayout.setVisibility(GONE);
        }
    }

    /**
     * Replaces any earlier callback; passing null makes all three buttons do nothing.
     */
    public void setOnVideoPlayBuyViewCallBack(Callback callBack) {
        this.callBack = callBack;
    }
}
