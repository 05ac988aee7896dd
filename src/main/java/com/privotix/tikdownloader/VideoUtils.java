package com.privotix.tikdownloader;

import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Environment;
import android.support.v4.content.ContextCompat;
import android.util.Log;

import com.crashlytics.android.Crashlytics;
import com.privotix.tikdownloader.databinding.Album;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.EnumSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;
import org.nibor.autolink.LinkExtractor;
import org.nibor.autolink.LinkSpan;
import org.nibor.autolink.LinkType;

public class VideoUtils {

    /**
     * Digits of day, hour, minute, second and millisecond. For example, the 5th at 14:03:27.123
     * gives 5140327123. Values repeat every month.
     */
    public static long currentTimeId() {
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("ddHHmmssSS", Locale.US);

        return Long.parseLong(sdf.format(date));
    }

    /**
     * Divides by 1024*1024, e.g. 1572864 bytes gives "1.50Mb". Locale.ENGLISH keeps the dot as the
     * decimal separator.
     */
    private static String formatMegabytes(long bytes) {
        return String.format(Locale.ENGLISH, "%.2fMb", bytes / (1024d * 1024d));
    }

    /**
     * formatSizeRatio
     *
     * @param loadedSize LoadedSize
     * @param totalSize TotalSize
     */
    public static String formatSizeRatio(long loadedSize, long totalSize) {
        return formatMegabytes(loadedSize) + "/" + formatMegabytes(totalSize);
    }

    /**
     * When storage is mounted this is the same folder getDownloadDir returns. Otherwise it is a
     * File made from the bare Downloads directory name, not the public Downloads folder.
     */
    public static String getDownloadDirPath(Context context) {

        File downloadDirectory;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            // External sdcard location
            downloadDirectory = new File(Environment.getExternalStorageDirectory(), "TikDownlaod");
            if (!downloadDirectory.exists()) {
                // mkdir creates only the last path segment, and its result is not checked.
                downloadDirectory.mkdir();
            }
            Log.d("getRootDirPath", downloadDirectory.getAbsolutePath());
        } else {
            downloadDirectory = new File(Environment.DIRECTORY_DOWNLOADS);
            Log.d("FolderName", downloadDirectory.getAbsolutePath());

        }
        return downloadDirectory.getAbsolutePath();

    }

    /**
     * Returns the first URL, www link or e-mail address found in message. Returns "" when none is
     * found or extraction fails.
     */
    public static String extractFirstLink(String message) {
        String url = "";
        try {
            LinkExtractor linkExtractor = LinkExtractor.builder()
                    .linkTypes(EnumSet.of(LinkType.URL, LinkType.WWW, LinkType.EMAIL)) // URLs, www links and e-mail addresses
                    .build();
            Iterable<LinkSpan> links = linkExtractor.extractLinks(message);
            Iterator<LinkSpan> stringIterator = links.iterator();
            // Only the first link is taken; without any link next() throws and the error is reported
            LinkSpan linkSpan = stringIterator.next();
            int start = linkSpan.getBeginIndex();
            int end = linkSpan.getEndIndex();
            url = message.substring(start, end);


        } catch (Exception e) {
            Crashlytics.logException(e);
        }
        return url;
    }

    /**
     * Uses the content of the first meta tag with property og:video:url. Throws
     * NullPointerException when there is none, so callers must catch it.
     */
    public static String getVideoUrl(Document document) {
        Elements metas = document.getElementsByTag("meta");
        for (Element meta : metas) {
            if (meta.attr("property").equals("og:video:url")) {
                String videoUrl = meta.attr("content");
                Log.d("FFF videoUrl", videoUrl);
                return videoUrl;
            }
        }
        throw new NullPointerException("Can Not Get Video Url");
    }
    /**
     * Renames first and then lists again, so files that just gained ".mp4" are included. The
     * directory must exist and be readable, since listFiles returns null otherwise.
     */
    public static List<Album> listVideoFiles(File directory) {
        List<Album> videoFiles = new ArrayList<>();

        renameNonMp4Files(directory.listFiles());
        File[] files = directory.listFiles();
        // Sort the files based on date
        Arrays.sort(files, new Comparator<File>() {
            public int compare(File o1, File o2) {

                if (o1.lastModified() > o2.lastModified()) {
                    return -1;
                } else if (o1.lastModified() < o2.lastModified()) {
                    return 1;
                } else {
                    return 0;
                }
            }

        });
        for (File file : files) {
            if (!file.isDirectory()) {
                if (file.getName().toLowerCase().endsWith(".mp4")) {
                    Log.d("filePath", file.getName());
                    Album album = new Album(file.getName(), file.length(), 0, file.getAbsolutePath());
                    videoFiles.add(album);
                }
            }
        }

        return videoFiles;
    }

    /**
     * Appends ".mp4" to every non-directory file that does not already end in it (ignoring case),
     * e.g. "clip.tmp" becomes "clip.tmp.mp4". A failed rename is ignored. An exception stops the
     * remaining files.
     */
    public static void renameNonMp4Files(File[] files) {

        try {
            for (File file : files) {
                if (!file.isDirectory()) {
                    if (!file.getName().toLowerCase().endsWith(".mp4")) {
                        File mp4File = new File(file.getParent(), file.getName() + ".mp4"); // Append ".mp4" to the full name
                        Log.d("rename", mp4File.getAbsolutePath() + "  >>" + file.getAbsolutePath());
                        file.renameTo(mp4File);
                    }
                }
            }
        } catch (Exception e) {
            Log.d("rename Ex", e.getMessage());
        }

    }

    /**
     * With storage mounted, returns the app folder at the storage root, created if missing.
     * Otherwise returns the public Downloads folder.
     */
    public static File getDownloadDir(Context context) {

        File externalDirectory;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            // External sdcard location
            File downloadDirectory = new File(Environment.getExternalStorageDirectory(), "TikDownlaod");
            if (!downloadDirectory.exists()) {
                downloadDirectory.mkdir();
            }
            externalDirectory = downloadDirectory;
            Log.d("FolderName1", externalDirectory.getAbsolutePath());
        } else {
            externalDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            Log.d("FolderName", externalDirectory.getAbsolutePath());

        }
        return externalDirectory;
    }

    /**
     * Last path segment without its query. A trailing slash is dropped first, so "a/b/123/?x=1"
     * gives "123". With no "/" or on an exception, the current time in milliseconds is used
     * instead.
     */
    public static String getVideoId(String url) {

        String videoID = null;
        try {
            if (url.endsWith("/")) {
                url = url.substring(0, url.length() - 1);
            }
            if (url.contains("/")) {
                videoID = url.substring(url.lastIndexOf('/') + 1);
                Log.d("getVideoID2", videoID);
                if (videoID != null && videoID.contains("?")) {
                    int idx = videoID.indexOf('?');
                    videoID = videoID.substring(0, idx);
                    Log.d("getVideoID1", videoID);
                }
            }
        } catch (Exception e) {
            Log.e("getVideoID3", e.getMessage());
        }
        if (videoID == null) {
            videoID = String.valueOf(System.currentTimeMillis());
        }
        return videoID;
    }

    /**
     * Same lookup as getVideoUrl, but for the og:image property. It throws the same message when
     * the tag is missing.
     */
    public static String getImageUrl(Document document) {
        Elements metas = document.getElementsByTag("meta");
        for (Element meta : metas) {
            if (meta.attr("property").equals("og:image")) {
                String imageUrl = meta.attr("content");
                Log.d("FFF Image", imageUrl);
                return imageUrl;
            }
        }
        throw new NullPointerException("Can Not Get Video Url");
    }

    /**
     * Folder names come from string resources. If the folder at the storage root is missing, the
     * path is built by replacing the package "files" part of the first app-specific external
     * folder, and the folder is not created.
     */
    public static File getSaveDir(Context context) {
        //ストレージをチェックする
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            // External sdcard location
            String folderName = context.getString(R.string.notification_text_content3);
            String appFolderName = context.getString(R.string.notification_text_content4);
            File outDir = new File(Environment.getExternalStorageDirectory(), folderName);
            if (!outDir.exists()) {
                Context appContext = context.getApplicationContext();

                File[] externalFilesDirs = ContextCompat.getExternalFilesDirs(appContext, null);
                File folder = externalFilesDirs[0];
                String folderPath = folder.getAbsolutePath();
                folderPath = folderPath.replace("com.privotix.tikdownloader/files", appFolderName);
                return new File(folderPath);

            }

            return outDir;

        } else {
            File downloadDirectory;

            downloadDirectory = new File(Environment.DIRECTORY_DOWNLOADS);
            Log.d("FolderName", downloadDirectory.getAbsolutePath());

            //ストレージが無効な場合
            return downloadDirectory;
        }
    }

    /**
     * Gives names like "TikDownloader -5140327123.mp4". They are only as unique as currentTimeId.
     */
    public static String generateVideoName(Document document) {
        long idx = currentTimeId();
        String videoName = "TikDownloader" + " -" + String.valueOf(idx) + ".mp4";

        Log.d("getNameURL2", videoName);
        return videoName;
    }

    /**
     * Returns the text of the first clip item only when the clip is described as plain text.
     * Otherwise returns null.
     */
    public static String getClipboardText(Context context) {



        // Gets a handle to the clipboard service.
        ClipboardManager clipboard = (ClipboardManager)
                context.getSystemService(Context.CLIPBOARD_SERVICE);
        String pasteData = null;

        if (clipboard != null) {

            if (clipboard.getPrimaryClipDescription() != null) {

                if (clipboard.getPrimaryClipDescription().hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN)) {

                    // Gets the clipboard as text.
                    pasteData = clipboard.getPrimaryClip().getItemAt(0).getText().toString();

                } else {

                    Log.d("getClipboard", "hasMimeType Null");
                }
            } else {
                Log.d("getClipboard", "getPrimaryClipDescription Null");
            }
        } else {

            Log.d("getClipboard", "clipboard Null");
        }
        return pasteData;
    }
}
