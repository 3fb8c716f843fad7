/*
 * Resolves and prepares the app's storage locations and does small file jobs around them. One
 * lazily built instance on the application context serves the database folder and file, the
 * pictures folder, a download folder and a hidden folder on the storage root.
 * createExternalWpsDownloadPath must run and succeed before getWps_down_load_path returns anything
 * but an empty string. getFreeCount and setFreeCount share one file in the hidden folder that
 * holds an integer as decimal text. The static members copy asset trees and single files and total
 * sizes without needing the instance.
 */
package com.brarefen.wpsexcel.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class FileManager {

    private String TAG = FileManager.class.getSimpleName();

    /**
     * volatile so the double-checked locking in getInstance never publishes a half-built object to
     * another thread.
     */
    private volatile static FileManager instance;

    /**
     * Empty until createExternalWpsDownloadPath succeeds; each success overwrites it with a path
     * ending in a separator.
     */
    private String wps_down_load_path = "";

    private Context context;

    private FileManager(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Only the first call's context is used; later calls return the same instance whatever they
     * pass.
     */
    public static FileManager getInstance(Context context) {
        if (instance == null) {
            synchronized (FileManager.class) {
                if (instance == null) {
                    instance = new FileManager(context.getApplicationContext());
                }
            }
        }
        return instance;
    }



    /**
     * Returns true only when storage is mounted and, on API 23 and above, both read and write
     * storage permissions are granted; below API 23, being mounted is enough.
     */
    public boolean isExternalStorageWritable() {
        String state = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            boolean status = true;
            String[] permissionList = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
            for (String permission : permissionList){
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (context.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ||
                            context.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED){
                        return false;
                    }

                }
            }
            return status;
        }
        return false;
    }

    public File dbDir() {
        File fileDir = new File(context.getFilesDir(), "myljb");
        // Creates the folder under the internal files directory on first use, so getDB can rely on
        // its parent existing.
        if (!fileDir.exists() || !fileDir.isDirectory()) {
            fileDir.mkdirs();
        }
        return fileDir;
    }

    public File getDB() {
        File fileDB = new File(dbDir(), "wpsFileInfo.db");
        return fileDB;
    }

    public File headerDir() {
        // Android returns null here when shared storage is unavailable, so callers must check.
        return context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
    }

    public String getWps_down_load_path() {
        return wps_down_load_path;
    }

    /**
     * Uses the storage root when it is writable, and the app's external cache folder otherwise,
     * or its internal cache folder while no external one is available. The stored path always
     * ends with a separator.
     */
    public boolean createExternalWpsDownloadPath(){
        String pathStr;
        if (isExternalStorageWritable()){
            pathStr = Environment.getExternalStorageDirectory().getPath() + File.separator + "excel_download" + File.separator;
        }else {
            File cacheDir = context.getExternalCacheDir();
            pathStr = (cacheDir != null ? cacheDir : context.getCacheDir()).getPath()  + File.separator + "excel_download" + File.separator;
        }
        File path = new File(pathStr);

        // When the folder is missing and mkdirs fails, the stored path keeps its previous value
        // and false is returned.
        if (!path.exists()) {
            boolean status = path.mkdirs();
            Log.d(TAG, " ============ getPath create path:" + pathStr + " status:" + status);
            if (status) {
                wps_down_load_path = pathStr;
            }
            return status;
        }
        Log.d(TAG, " ============ getPath create path:" + pathStr);
        wps_down_load_path = pathStr;
        return true;
    }

    public File hideDir() {
        // Lives directly under the storage root rather than the app's own folders, and is created
        // on demand.
        File fileDir = new File(Environment.getExternalStorageDirectory(), ".com.excel.dzbgzzuo");
        if (!fileDir.exists() || !fileDir.isDirectory()) {
            fileDir.mkdirs();
        }
        return fileDir;
    }

    /**
     * Reads the whole counter file as text and parses it, so a file holding 5 yields 5; a missing
     * file, unreadable data or non-numeric text is logged and yields 0.
     */
    public int getFreeCount() {
        InputStream inStream = null;
        try {
            File file = new File(hideDir(), "com.excel.dzbgzzuo");
            inStream = new FileInputStream(file);

            byte[] buffer = new byte[inStream.available()];

            inStream.read(buffer);

            inStream.close();

            return Integer.parseInt(new String(buffer));
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (inStream != null) {
                try {
                    inStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return 0;

    }

    /**
     * Writes the value as decimal text, e.g. 12 as the two characters 12, so getFreeCount can
     * parse it back; failures are only logged.
     */
    public void setFreeCount(int value) {
        FileOutputStream out = null;
        try {
            File file = new File(hideDir(), "com.excel.dzbgzzuo");

            if (file.exists() && file.isFile()) {
                file.delete();
            }

            if (!file.exists() || !file.isFile()) {
                file.createNewFile();
            }

            out = new FileOutputStream(file);

            out.write(("" + value).getBytes());

            out.flush();

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 复制assets到sdcard
     */
    public static void copyFile(Context context, String from, String to) {
        InputStream in = null;
        FileOutputStream out = null;
        try {
            // The destination folder is created first, so each recursion level makes its own
            // folder.
            File file = new File(to);
            if (!file.exists() || !file.isDirectory()) {
                file.mkdirs();
            }
            // The last path segment names the copy: an asset folder becomes a subfolder of to, and
            // an asset file becomes a file inside to.
            String[] froms = from.split("/");
            String fromFileName = froms[froms.length - 1];
            String[] files = context.getAssets().list(from);
            // An asset path with entries is walked recursively; e.g. from tpl holding a.xlsx with
            // to /x leads to the call (tpl/a.xlsx, /x/tpl), which creates /x/tpl and writes
            // /x/tpl/a.xlsx. An asset path with no entries is treated as a single file.
            if (files != null && files.length != 0) {
                for (String fileName : files) {
                    copyFile(context, from + "/" + fileName, to + "/" + fromFileName);
                }
            } else {
                File outfile = new File(file, fromFileName);
                out = new FileOutputStream(outfile);
                in = context.getAssets().open(from);
                byte[] buffer = new byte[1024];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
                out.flush();
                out.close();
                in.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (out != null)
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 复制文件
     *
     * @param targetPath 目标文件路径
     */
    public static void copyFile(File file, String targetPath) {
        FileOutputStream targetStream = null;
        FileInputStream sourceStream = null;
        try {
            // The target is opened before the source, so a missing source still leaves an empty
            // target file behind; a missing target parent folder makes the open fail, and that
            // failure is only logged.
            targetStream = new FileOutputStream(targetPath);
            sourceStream = new FileInputStream(file);
            byte[] buffer = new byte[1024];
            int read;
            while ((read = sourceStream.read(buffer)) != -1) {
                targetStream.write(buffer, 0, read);
            }
            targetStream.flush();
            targetStream.close();
            sourceStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (targetStream != null)
                try {
                    targetStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            if (sourceStream != null) {
                try {
                    sourceStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 获取文件大小
     */
    public static long getFileSize(File file) {
        Log.d("FileManager", "getFileSize file:" + file.getAbsolutePath());
        // A plain file returns its length; a path that is neither a file nor a folder, such as a
        // missing one, returns 0.
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        if (file.isDirectory()) {
            File[] fileList = file.listFiles();
            // listFiles gives null when the folder cannot be read, which counts as size 0.
            if (fileList != null) {
                for (int i = 0; i < fileList.length; i++) {
                    // Subfolders recurse, so the total covers the whole tree: a folder with a
                    // 100-byte file and a subfolder holding 50 bytes sums to 150.
                    size += fileList[i].isDirectory() ? getFileSize(fileList[i]) : fileList[i].length();
                }
            }
        }

        return size;
    }


}
