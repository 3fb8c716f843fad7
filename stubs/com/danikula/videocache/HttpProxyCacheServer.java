/*
 * Small working replacement of a video cache proxy (no registry serves the library): a URL whose
 * file lies in the cache folder is handed out as that local file, any other URL as it is while its
 * bytes are copied into the cache folder.
 */
package com.danikula.videocache;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class HttpProxyCacheServer {

    private final File cacheRoot;
    /**
     * Stored but never read, so this stub never evicts anything, unlike the library, which trims
     * its cache to this total.
     */
    private final long maxCacheSize;

    private HttpProxyCacheServer(File cacheRoot, long maxCacheSize) {
        this.cacheRoot = cacheRoot;
        this.maxCacheSize = maxCacheSize;
        cacheRoot.mkdirs();
    }

    public File getCacheRoot() {
        return cacheRoot;
    }

    /**
     * The cached copy's file URI when the cache holds the URL, else the URL itself, whose bytes are
     * then copied off the main thread under a temporary name, renamed once complete.
     */
    public String getProxyUrl(String url) {
        File cached = new File(cacheRoot, cacheName(url));
        if (cached.isFile()) return Uri.fromFile(cached).toString();
        new Thread(() -> copy(url, cached), "video-cache").start();
        // In this stub an uncached URL comes back unchanged; the library instead returns an
        // address on its local proxy, which plays while it caches.
        return url;
    }

    private void copy(String url, File cached) {
        File part = new File(cacheRoot, cached.getName() + "." + Thread.currentThread().getId() + ".download");
        try (InputStream in = new URL(url).openStream(); OutputStream out = new FileOutputStream(part)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
        } catch (IOException e) {
            part.delete();
            return;
        }
        if (!part.renameTo(cached)) part.delete();
    }

    /** The name a URL's copy has in the cache folder: the MD5 of the URL, in hex. */
    public static String cacheName(String url) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(url.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public static final class Builder {
        private final File cacheRoot;
        private long maxCacheSize = 512L * 1024 * 1024;

        public Builder(Context context) {
            File base = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
            cacheRoot = new File(base, "video-cache");
        }

        public Builder maxCacheSize(long maxSize) {
            this.maxCacheSize = maxSize;
            return this;
        }

        public HttpProxyCacheServer build() {
            return new HttpProxyCacheServer(cacheRoot, maxCacheSize);
        }
    }
}
