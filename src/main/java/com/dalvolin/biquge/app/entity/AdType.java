/*
 * Bean holding only the ad-source number for one ad slot in a list.
 */
package com.dalvolin.biquge.app.entity;

/**
 * 书架"最近阅读"列表里的广告位：type 1 穿山甲，其他为广点通（BookReadRecordAdapter）
 */
public class AdType {
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
