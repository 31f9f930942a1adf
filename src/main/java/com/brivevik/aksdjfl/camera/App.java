/*
 * Sets up app-wide libraries once at process start and hands out storage directory paths.
 * attachBaseContext installs MultiDex before onCreate runs. onCreate then stores the instance in a
 * static field, so getContext and the static getTempDir reach it from anywhere, but only after
 * onCreate has run. The path getters build either on getCachePath or on a public external
 * directory with the app name appended, and create the folder before returning the path.
 */
package com.brivevik.aksdjfl.camera;

import android.app.Application;
import android.content.Context;
import android.os.Environment;

import androidx.multidex.MultiDex;

import com.brivevik.aksdjfl.camera.ad.AdConfig;
import com.brivevik.aksdjfl.camera.util.FileUtils;
import com.brivevik.aksdjfl.camera.util.RxHttpManager;
import com.brivevik.aksdjfl.camera.util.SQLdm;
import com.hjq.permissions.XXPermissions;
import com.qmuiteam.qmui.arch.QMUISwipeBackActivityManager;
import com.umeng.commonsdk.UMConfigure;
import com.zero.magicshow.common.utils.MagicParams;

import java.io.File;

import org.litepal.LitePal;

public class App extends Application {
    /**
     * Null until onCreate assigns it, so getContext returns null and getTempDir fails if called
     * earlier.
     */
    private static App context;

    public static App getContext() {

        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before the library setup so that openDatabase(context) and any code reached
        // from these init calls see a non-null instance.
        context = this;
        XXPermissions.setScopedStorage(true);
        QMUISwipeBackActivityManager.init(this);
        RxHttpManager.init(this);
        LitePal.initialize(this);
        // The SQLdm object is not kept; only the side effect of openDatabase is used.
        SQLdm mSQLdm = new SQLdm();
        mSQLdm.openDatabase(context);
        MagicParams.context = this;
        // Umeng only gets preInit here, with the id from AdConfig and the channel string resource.
        UMConfigure.preInit(context, AdConfig.UmengId, getString(R.string.channel));
    }

    //使用app 内部文件目录 getFilesDir 下的 temp，存放程序运行中产生的临时文件
    public static String getTempDir() {
        // The File from getFilesDir is turned into its path by concatenation, giving "<files
        // dir>/temp/" with a trailing slash, so callers can append a file name directly.
        String dir = context.getFilesDir() + "/temp/";
        File file = new File(dir);
        if (!file.exists()) {
            // The mkdirs result is ignored, so the path is returned even if the folder could not
            // be created.
            file.mkdirs();
        }
        return dir;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs in attachBaseContext, before onCreate, so classes in secondary dex files can be
        // loaded by the time onCreate's library setup runs.
        MultiDex.install(this);
    }

    // 指定缓存目录，优先使用外部缓存目录，不可用时使用内部缓存目录
    public String getCachePath() {
        File file = getExternalCacheDir();
        // getExternalCacheDir returns null when external storage is unavailable; both null and a
        // missing directory fall back to the internal cache directory.
        if (file == null || !file.exists()) {
            return getCacheDir().getAbsolutePath();
        } else {
            return file.getAbsolutePath();
        }
    }

    // 指定缓存临时目录
    public String getCacheTempPath() {
        // Unlike getTempDir, this path has no trailing slash.
        String tempPath = getCachePath() + "/temp";
        FileUtils.createFolder(tempPath);
        return tempPath;
    }

    // 指定APP 数据库目录
    public String getDatabasePath() {
        String dbPath = getCachePath() + "/databases";
        // Prints the result of createFolder and returns the path whatever that result is.
        System.out.println(FileUtils.createFolder(dbPath));
        return dbPath;
    }

    // 指定公共图片存储目录  各个应用可访问
    public String getImgPath() {
        // The app_name text becomes the last folder, for example "<Pictures>/AppName"; the same
        // pattern repeats for movies, music, documents and downloads.
        String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/" + getText(R.string.app_name);
        System.out.println(FileUtils.createFolder(path));
        return path;
    }

    // 指定公共视频存储目录  各个应用可访问
    public String getVideoPath() {
        String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).getAbsolutePath() + "/" + getText(R.string.app_name);
        System.out.println(FileUtils.createFolder(path));
        return path;
    }

    // 指定公共音乐存储目录  各个应用可访问
    public String getAudioPath() {
        String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC).getAbsolutePath() + "/" + getText(R.string.app_name);
        System.out.println(FileUtils.createFolder(path));
        return path;
    }

    // 指定公共文件存储目录  各个应用可访问
    public String getFileCatalog() {
        String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).getAbsolutePath() + "/" + getText(R.string.app_name);
        System.out.println(FileUtils.createFolder(path));
        return path;
    }

    // 指定公共下载存储目录  各个应用可访问
    public String getDownloadPath() {
        String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + "/" + getText(R.string.app_name);
        System.out.println(FileUtils.createFolder(path));
        return path;
    }


}
