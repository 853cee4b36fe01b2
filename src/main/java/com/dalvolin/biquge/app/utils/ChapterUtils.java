/*
 * Holds one chapter list in a static field shared app-wide; set stores the caller's reference
 * without copying, and set(null) makes get return null.
 */
package com.dalvolin.biquge.app.utils;

import com.dalvolin.biquge.app.ui.entity.Chapter;

import java.util.ArrayList;
import java.util.List;

/**
 * des: 保存当前书的章节目录，供阅读页翻章和目录抽屉使用
 */
public class ChapterUtils {
    private static List<Chapter> sChapters = new ArrayList<>();

    public static void set(List<Chapter> chapters) {
        sChapters = chapters;
    }

    public static List<Chapter> get() {
        return sChapters;
    }
}
