/*
 * Serializable description of one video sub-stream: the render size type given at construction,
 * plus width, height and resolution name.
 */
package com.lorririx.app.sdk.shortvideo.bean;

import java.io.Serializable;

public class SubStreamsDTO implements Serializable {
    public String type;//渲染尺寸类型
    public int width;//视频宽度
    public int height;//视频高度
    public String resolutionName;//分辨率规格
    public SubStreamsDTO(String type) {
        this.type = type;
    }
}
