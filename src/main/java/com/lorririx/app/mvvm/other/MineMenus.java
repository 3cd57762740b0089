/*
 * Builds the fixed menu data for the mine screen and maps share type codes to display names. Each
 * menu method creates a fresh list of DetailBean entries, reading each label from string resources
 * through the given Context and attaching a mipmap resource id as the image.
 */
package com.lorririx.app.mvvm.other;

import android.content.Context;

import com.lorririx.app.bean.DetailBean;
import com.lorririx.inquistive.R;

import java.util.ArrayList;
import java.util.List;

public class MineMenus {

    /**
     * Returns three entries in the order they are added: shopping, share, member center. A new
     * list is built on every call, so changing it does not affect later calls.
     */
    public static List<DetailBean> getTopMenus(Context context) {
        List<DetailBean> list = new ArrayList<>();
        DetailBean hqShopping = new DetailBean();
        hqShopping.setName(context.getString(R.string.hq_shopping));
        hqShopping.setImage(R.mipmap.mine_icon_1);
        list.add(hqShopping);
        DetailBean shareMine = new DetailBean();
        shareMine.setName(context.getString(R.string.share_mine));
        shareMine.setImage(R.mipmap.mine_icon_2);
        list.add(shareMine);
        DetailBean memberCenter = new DetailBean();
        memberCenter.setName(context.getString(R.string.member_center));
        memberCenter.setImage(R.mipmap.mine_icon_huiyuan);
        list.add(memberCenter);
        return list;
    }

    /**
     * Returns nine function entries in the order they are added, starting with photographing and
     * ending with app reporting; each call builds a new list.
     */
    public static List<DetailBean> getFunctionMenus(Context context) {
        List<DetailBean> list = new ArrayList<>();
        DetailBean photographingFunction = new DetailBean();
        photographingFunction.setName(context.getString(R.string.photographing_function));
        photographingFunction.setImage(R.mipmap.mine_icon_3);
        list.add(photographingFunction);
        DetailBean shopOrder = new DetailBean();
        shopOrder.setName(context.getString(R.string.shop_order));
        shopOrder.setImage(R.mipmap.mine_icon_4);
        list.add(shopOrder);
        DetailBean payOrder = new DetailBean();
        payOrder.setName(context.getString(R.string.pay_order));
        payOrder.setImage(R.mipmap.mine_icon_pay);
        list.add(payOrder);
        DetailBean myCollect = new DetailBean();
        myCollect.setName(context.getString(R.string.my_collect));
        myCollect.setImage(R.mipmap.mine_icon_5);
        list.add(myCollect);
        DetailBean browsingRecords = new DetailBean();
        browsingRecords.setName(context.getString(R.string.browsing_records));
        browsingRecords.setImage(R.mipmap.mine_icon_6);
        list.add(browsingRecords);
        DetailBean myActive = new DetailBean();
        myActive.setName(context.getString(R.string.my_active));
        myActive.setImage(R.mipmap.mine_icon_7);
        list.add(myActive);
        DetailBean timeControl = new DetailBean();
        timeControl.setName(context.getString(R.string.time_control));
        timeControl.setImage(R.mipmap.mine_icon_8);
        list.add(timeControl);
        DetailBean redemptionCode = new DetailBean();
        redemptionCode.setName(context.getString(R.string.redemption_code));
        redemptionCode.setImage(R.mipmap.mine_icon_10);
        list.add(redemptionCode);
        DetailBean appReporting = new DetailBean();
        appReporting.setName(context.getString(R.string.app_reporting));
        appReporting.setImage(R.mipmap.mine_icon_13);
        list.add(appReporting);
        return list;
    }

    /**
     * Maps a share type code to its localized name, or to the empty string for codes with no case.
     * For example type 3 yields the share_type_3 text, type 5 falls through to the share_type_4
     * text, and type 0 or 8 returns empty.
     */
    public static String getShareTypeName(Context context, int type) {
        // Stays the result for any code with no case below, since default leaves it untouched.
        String typeName = "";
        switch (type) {
            case 1:
                typeName = context.getString(R.string.share_type_1);
                break;
            case 2:
                typeName = context.getString(R.string.share_type_2);
                break;
            case 3:
                typeName = context.getString(R.string.share_type_3);
                break;
            // Codes 4 and 5 share one label.
            case 4:
            case 5:
                typeName = context.getString(R.string.share_type_4);
                break;
            case 6:
                typeName = context.getString(R.string.share_type_6);
                break;
            case 7:
                typeName = context.getString(R.string.share_type_7);
                break;
            default:
        }
        return typeName;
    }
}
