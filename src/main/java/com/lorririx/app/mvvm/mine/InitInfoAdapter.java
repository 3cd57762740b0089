/*
 * Feeds a grid of DetailBean choices to a list-style view and holds the caller's list directly, so
 * changes made through getItems show once the adapter is notified. getView inflates a cell once
 * and caches its three child views in a ViewHolder kept as the view's tag. On every bind it then
 * toggles the selection mark and shows either the add text or a rounded image loaded through
 * Glide.
 */
package com.lorririx.app.mvvm.mine;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.lorririx.app.bean.DetailBean;
import com.lorririx.app.pics.glide.GlideUtils;
import com.lorririx.inquistive.R;

import java.util.List;

public class InitInfoAdapter extends BaseAdapter {

    private final List<DetailBean> items;
    private final Context context;

    /**
     * The list is stored as given, not copied; it must be non-null because getCount reads its
     * size.
     */
    public InitInfoAdapter(Context context, List<DetailBean> items) {
        this.context = context;
        this.items = items;
    }

    public List<DetailBean> getItems() {
        return items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids, so an item's id changes when items before it are added or
        // removed.
        return position;
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            // With a null parent the layout's root layout params are not applied; the annotation
            // silences the lint warning for this.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_init_info, null);
            holder = new ViewHolder();
            holder.setContentImage((ImageView) convertView.findViewById(R.id.iv_content));
            holder.setSelectImage((ImageView) convertView.findViewById(R.id.iv_select));
            holder.setAddText((TextView) (convertView.findViewById(R.id.tvAdd)));
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        DetailBean item = items.get(position);
        if (item.isSelect()) {
            holder.getSelectImage().setVisibility(View.VISIBLE);
        } else {
            holder.getSelectImage().setVisibility(View.GONE);
        }
        // The item with id "9" shows the add text instead of an image
        if (item.getId().equals("9")) {
            holder.getAddText().setVisibility(View.VISIBLE);
            holder.getContentImage().setVisibility(View.GONE);
        } else {
            // Only reload the image when the view does not already show this item
            Object tag = holder.getContentImage().getTag();
            // The tag holds the id last loaded into this image view. A recycled cell that showed
            // id "3" and is rebound to id "3" skips Glide. Rebinding it to id "5" loads the new
            // image with 4 dp rounding and the login_avatar resource, then retags the view.
            if (tag == null || !String.valueOf(tag).equals(item.getId())) {
                GlideUtils.loadImageRounded(context, holder.getContentImage(), item.getImage(), SizeUtils.dp2px(4), R.mipmap.login_avatar);
                holder.getContentImage().setTag(item.getId());
            }
            holder.getAddText().setVisibility(View.GONE);
            holder.getContentImage().setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    /**
     * Plain holder for the three child views; each setter returns the view it stores.
     */
    private static class ViewHolder {
        private ImageView contentImage, selectImage;
        private TextView addText;

        public ImageView getContentImage() {
            return contentImage;
        }

        public ImageView setContentImage(ImageView contentImage) {
            this.contentImage = contentImage;
            return contentImage;
        }

        public ImageView getSelectImage() {
            return selectImage;
        }

        public ImageView setSelectImage(ImageView selectImage) {
            this.selectImage = selectImage;
            return selectImage;
        }

        public TextView getAddText() {
            return addText;
        }

        public TextView setAddText(TextView addText) {
            this.addText = addText;
            return addText;
        }
    }
}
