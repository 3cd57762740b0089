/*
 * Plain mutable holder for one short video's display and playback data: title, play URL,
 * placeholder image, cover bitmap, bitrate choices and an attached detail object. It does not
 * override equals or hashCode, so ShortVideoManager matches beans by instance, not by content,
 * both as map keys and in its list lookups.
 */
package com.lorririx.app.sdk.shortvideo.bean;

import android.graphics.Bitmap;

import com.lorririx.app.bean.DetailBean;

import java.util.List;

public class ShortVideoBean {
    public String title;//展示的标题
    public String videoURL;//播放地址
    public String placeholderImage;//展示的占位图片地址
    public int duration;//视频时长

    public int appid;//应用id
    public String fileid;
    public String appidType;

    public Bitmap bitmap;//封面截图

    public int bitRateIndex;//默认码率

    public DetailBean detailBean;

    public List<Object> multiVideoURLs;//多倍率地址

    /**
     * Starts at 0, the first entry, until a caller sets another index.
     */
    public int playDefaultIndex = 0;//自适应播放的码率index

    public void setDetailBean(DetailBean detailBean) {
        this.detailBean = detailBean;
    }

    @Override
    public String toString() {
        // Prints every field, the bitmap and detail object through their own toString, for
        // logging.
        return "ShortVideoBean{" +
                "title='" + title + '\'' +
                ", videoURL='" + videoURL + '\'' +
                ", placeholderImage='" + placeholderImage + '\'' +
                ", duration=" + duration +
                ", appid=" + appid +
                ", fileid='" + fileid + '\'' +
                ", appidType='" + appidType + '\'' +
                ", bitmap=" + bitmap +
                ", bitRateIndex=" + bitRateIndex +
                ", detailBean=" + detailBean +
                ", multiVideoURLs=" + multiVideoURLs +
                ", playDefaultIndex=" + playDefaultIndex +
                '}';
    }
}
