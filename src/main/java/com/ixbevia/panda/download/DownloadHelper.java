/*
 * Each helper builds its own OkHttp client and Retrofit service. downloadFile calls
 * onStartDownload on the caller's thread, runs the request on the io scheduler, and streams the
 * body to disk in writeFile on that same thread. The resulting File, or any error from the request
 * or the write, is then delivered to the listener on the main thread. Only onProgress is called
 * off the main thread.
 */
package com.ixbevia.panda.download;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Downloads one URL into dir/fileName through DownloadService. Progress (0-100) is reported on
 * the download thread; the finished file and failures are reported on the main thread.
 */
public class DownloadHelper {

    private final DownloadListener mListener;
    private final DownloadService mService;

    public DownloadHelper(String baseUrl, DownloadListener listener) {
        mListener = listener;
        // 15 seconds to connect, then up to 60 seconds between reads. A timeout reaches the
        // listener through onFail.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .build();
        Retrofit retrofit = new Retrofit.Builder()
                // Retrofit only accepts a base URL ending in "/"; the download URL itself is absolute.
                .baseUrl(baseUrl.endsWith("/") ? baseUrl : baseUrl + "/")
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        mService = retrofit.create(DownloadService.class);
    }

    /**
     * The directory is created if it is missing, and an existing file of the same name is
     * replaced.
     */
    public void downloadFile(String url, String dir, String fileName) {
        mListener.onStartDownload();
        // subscribeOn moves the request and the map step onto io. observeOn affects only the two
        // subscribe callbacks, so onProgress, called inside map, stays on the io thread.
        mService.download(url)
                .subscribeOn(Schedulers.io())
                .map(body -> writeFile(body, dir, fileName))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mListener::onFinishDownload, mListener::onFail);
    }

    /**
     * Any IOException thrown here travels down the Rx chain and ends in onFail.
     */
    private File writeFile(ResponseBody body, String dir, String fileName) throws IOException {
        File folder = new File(dir);
        // exists is checked first because mkdirs also returns false for a folder that already
        // exists, which is not a failure.
        if (!folder.exists() && !folder.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        File file = new File(folder, fileName);
        // If the old file cannot be deleted, the download fails here before anything is written.
        if (file.exists() && !file.delete()) {
            throw new IOException("cannot replace " + file);
        }
        // contentLength is -1 when the server sends no length, so total > 0 below skips per-chunk
        // progress in that case.
        long total = body.contentLength();
        long done = 0;
        int lastPercent = -1;
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
                done += n;
                if (total > 0) {
                    // done * 100 is computed as a long, so it does not overflow for large files.
                    // Example: total 1,000,000 and done 8,192 give 819,200 / 1,000,000 = 0 by
                    // integer division, so the first report is 0.
                    int percent = (int) (done * 100 / total);
                    // A report is made only when the whole percent changes, giving roughly one
                    // call per percent instead of one per 8 KB read.
                    if (percent != lastPercent) {
                        lastPercent = percent;
                        mListener.onProgress(percent);
                    }
                }
            }
            out.flush();
        } finally {
            // try-with-resources closes both streams, and the finally block closes the body even
            // if reading or writing throws.
            body.close();
        }
        // With no Content-Length the bar only learns the end here.
        if (lastPercent != 100) {
            mListener.onProgress(100);
        }
        // The returned File becomes the argument of onFinishDownload on the main thread.
        return file;
    }
}
