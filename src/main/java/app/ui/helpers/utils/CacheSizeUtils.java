/*
 * Totals and clears the app's internal and external cache directories by walking their file trees
 * recursively, and formats byte counts for display. The external directory is read or cleared only
 * while external storage reports MEDIA_MOUNTED. The cache directories themselves are kept; only
 * their contents are removed.
 */
package app.ui.helpers.utils;

import android.content.Context;
import android.os.Environment;

import com.quanedex.hqbossapp.HQApplication;

import java.io.File;
import java.math.BigDecimal;

/**
 * 缓存大小统计与清理（内部 cache 目录与外部 cache 目录）
 */
public class CacheSizeUtils {

    /**
     * 内部与外部缓存目录的总字节数
     */
    public static long getCacheSize(Context context) {
        long size = getFolderSize(context.getCacheDir());
        // getExternalCacheDir() can still be null while storage is mounted, and getFolderSize
        // counts that as 0.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            size += getFolderSize(context.getExternalCacheDir());
        }
        return size;
    }

    /**
     * 字节数格式化：0 为 "0K"，其余按 B、K、M、G、T 保留两位小数，例如 1536 为 "1.50K"
     */
    public static String formatCacheSize(long size) {
        // Zero and any negative value both print as "0K", not "0B".
        if (size <= 0) {
            return "0K";
        }
        // Each unit is the previous one divided by 1024, and the first unit below 1 picks the
        // suffix. For example, 1536 bytes is 1.5 KB, which is below 1 MB, so it prints "1.50K";
        // 500 bytes prints "500B".
        double kiloByte = size / 1024d;
        if (kiloByte < 1) {
            return size + "B";
        }
        double megaByte = kiloByte / 1024d;
        if (megaByte < 1) {
            return scale2(kiloByte) + "K";
        }
        double gigaByte = megaByte / 1024d;
        if (gigaByte < 1) {
            return scale2(megaByte) + "M";
        }
        double teraBytes = gigaByte / 1024d;
        if (teraBytes < 1) {
            return scale2(gigaByte) + "G";
        }
        return scale2(teraBytes) + "T";
    }

    /**
     * 清除 /data/data/包名/cache 下的内容
     */
    public static void clearInternalCache() {
        deleteContents(HQApplication.getContext().getCacheDir());
    }

    /**
     * 清除外部存储 Android/data/包名/cache 下的内容
     */
    public static void clearExternalCache() {
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteContents(HQApplication.getContext().getExternalCacheDir());
        }
    }

    private static String scale2(double value) {
        // Passing through Double.toString makes HALF_UP act on the printed decimal digits rather
        // than on the double's binary value.
        return new BigDecimal(Double.toString(value)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    /**
     * Sums file lengths recursively; directories add nothing themselves. A directory whose
     * listFiles returns null counts as 0.
     */
    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] files = file.listFiles();
        if (files != null) {
            for (File child : files) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    private static void deleteContents(File dir) {
        // A null or non-directory argument does nothing.
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File child : files) {
            // Subdirectories are emptied first because File.delete fails on a non-empty directory.
            // Delete failures are ignored, and such files simply remain.
            if (child.isDirectory()) {
                deleteContents(child);
            }
            child.delete();
        }
    }
}
