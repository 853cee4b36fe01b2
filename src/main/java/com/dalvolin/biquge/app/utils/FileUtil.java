/*
 * Caches chapter text as one UTF-8 file per book and chapter key in app-private storage; the
 * check, read and write methods share one path rule, and I/O failures are logged and swallowed
 * rather than thrown.
 */
package com.dalvolin.biquge.app.utils;

import com.dalvolin.biquge.app.ad.application.App;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;

/**
 * des: 章节缓存，文件在 files/chapter/书名/章节键
 */
public class FileUtil {
    private static final Charset UTF_8 = Charset.forName("UTF-8");

    private static File cacheDir() {
        return new File(App.getContext().getFilesDir(), "chapter");
    }

    /**
     * Book name and key become path segments as given: for book A and key 12 the file is
     * filesDir/chapter/A/12.
     */
    private static File chapterFile(String bookName, String key) {
        return new File(new File(cacheDir(), bookName), key);
    }

    public static boolean isCacheChapter(String bookName, String key) {
        return chapterFile(bookName, key).isFile();
    }

    public static String getPointChapterContent(String bookName, String key) {
        File file = chapterFile(bookName, key);
        // A missing file gives length 0 and then a FileNotFoundException, caught below, so the
        // result is an empty string.
        byte[] bytes = new byte[(int) file.length()];
        try (FileInputStream in = new FileInputStream(file)) {
            int read = 0;
            while (read < bytes.length) {
                read += in.read(bytes, read, bytes.length - read);
            }
        } catch (IOException e) {
            LogUtils.e("read chapter cache: " + e.getMessage());
            return "";
        }
        return new String(bytes, UTF_8);
    }

    public static void createCacheChapter(String bookName, String key, String content) {
        File file = chapterFile(bookName, key);
        // Creates chapter/<book> before opening the stream; without it the first write for a new
        // book fails.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(content.getBytes(UTF_8));
        } catch (IOException e) {
            LogUtils.e("write chapter cache: " + e.getMessage());
        }
    }

    /**
     * 清空章节缓存
     */
    public static void deleteCache() {
        delete(cacheDir());
    }

    /**
     * Deletes depth-first because File.delete fails on a directory that still has entries.
     */
    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }
}
