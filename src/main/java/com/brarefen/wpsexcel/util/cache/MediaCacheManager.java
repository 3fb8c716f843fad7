/*
 * Wraps one process-wide HttpProxyCacheServer from the videocache library, capped at 2 GiB of
 * cached media, and adds helpers to wipe and measure its cache directory. getInstance builds the
 * server once from the application context, and getServer hands it out. clear and getCacheSize
 * both act on the server's cache root. getFormatSize is static and stands alone: it turns a byte
 * count into a label with two decimals.
 */
package com.brarefen.wpsexcel.util.cache;

import android.content.Context;
import android.util.Log;

import com.danikula.videocache.HttpProxyCacheServer;
import com.danikula.videocache.StorageUtils;
import com.brarefen.wpsexcel.util.FileManager;

import java.math.BigDecimal;

public class MediaCacheManager {
    private String TAG = MediaCacheManager.class.getSimpleName();

    /**
     * volatile so the double-checked locking in getInstance publishes a fully built instance to
     * other threads.
     */
    private static volatile MediaCacheManager instance;
    private HttpProxyCacheServer server ;

    private MediaCacheManager(Context context){
        server = new HttpProxyCacheServer.Builder(context)
                .maxCacheSize(2L * 1024 * 1024 * 1024)       // 2 Gb for cache
                .build();
    }

    public static MediaCacheManager getInstance(Context context){
        if(instance == null){
            synchronized (MediaCacheManager.class){
                if(instance == null){
                    // Only the application context is kept, so the singleton holds no activity
                    // alive; once built, later calls ignore their context argument.
                    instance = new MediaCacheManager(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public HttpProxyCacheServer getServer() {
        return server;
    }

    public boolean clear(){
        // Returns whatever StorageUtils.deleteFiles reports for the cache root; the server itself
        // stays usable.
        return StorageUtils.deleteFiles(server.getCacheRoot()) ;
    }


    public long getCacheSize(){
        Log.i(TAG," ==== getCacheSize filePath:" + server.getCacheRoot());
        return FileManager.getFileSize(server.getCacheRoot());
    }

    /**
     * 格式化单位
     */
    public static String getFormatSize(double size) {
        // Divides by 1024 step by step and stops at the first unit whose value is at least 1, so
        // anything under 1024 bytes returns "0K". Example: 1536 bytes gives kiloByte 1.5 and
        // megaByte under 1, so "1.50KB"; 3 GiB gives "3.00GB".
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            return "0K";
        }

        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            // Building from Double.toString makes BigDecimal round the printed decimal value
            // rather than the double's full binary expansion.
            BigDecimal result1 = new BigDecimal(Double.toString(kiloByte));
            return result1.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "KB";
        }

        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            BigDecimal result2 = new BigDecimal(Double.toString(megaByte));
            return result2.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "MB";
        }

        double teraBytes = gigaByte / 1024;
        if (teraBytes < 1) {
            BigDecimal result3 = new BigDecimal(Double.toString(gigaByte));
            return result3.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "GB";
        }
        // The terabyte branch has no upper limit, so any size of 1024 GB or more is shown in TB.
        BigDecimal result4 = new BigDecimal(teraBytes);
        return result4.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()
                + "TB";
    }

}
