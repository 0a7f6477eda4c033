/*
 * Turns bitmaps, URL content and file ranges into byte arrays, fetches a bitmap from a URL, and
 * writes a bitmap as a JPEG into a folder on external storage. Failures are mostly logged or
 * printed and reported to the caller as null or false rather than thrown. Callers that pass a
 * recycle flag give up the source bitmap, which must not be drawn afterwards.
 */
package com.ixbevia.panda.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class BitmapUtil {
    private static final String TAG = "BitmapUtil";

    /**
     * Encodes as PNG, which is lossless, so the quality argument of 100 has no effect on the
     * output. Recycling happens only after compress has read the pixels, and the bytes are taken
     * before the stream is closed.
     */
    public static byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }

        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * When the response code is not 200 or opening fails, inStream stays null. inputStreamToByte
     * then hits a NullPointerException inside its own catch, so the result is null.
     */
    public static byte[] getHtmlByteArray(final String url) {
        URL htmlUrl = null;
        InputStream inStream = null;
        try {
            htmlUrl = new URL(url);
            HttpURLConnection connection = (HttpURLConnection) htmlUrl.openConnection();
            if (connection.getResponseCode() == 200) {
                inStream = connection.getInputStream();
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return inputStreamToByte(inStream);
    }

    /**
     * Copies one byte per read call until end of stream. This method does not close the given
     * stream. Any exception, including a null stream, yields null instead of partial data.
     */
    public static byte[] inputStreamToByte(InputStream is) {
        try {
            ByteArrayOutputStream bytestream = new ByteArrayOutputStream();
            int ch;
            while ((ch = is.read()) != -1) {
                bytestream.write(ch);
            }
            byte imgdata[] = bytestream.toByteArray();
            bytestream.close();
            return imgdata;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 从文件中读取数据
     *
     * @param pos  开始读取数据的位置
     * @param size 读取的数据长度
     * @return 数组中存储读取出来的数据，null为出错或者读取结束
     */
    public static byte[] readFromFile(String pathName, int pos, int size) {
        if (pathName == null) {
            return null;
        }

        File file = new File(pathName);
        if (!file.exists()) {
            Log.i(TAG, "readFromFile: file not found");
            return null;
        }

        // A size of -1 means the file's whole length, which only passes the range check when pos
        // is 0. For a 100-byte file, pos 20 with size -1 gives dstPos 120, which is greater than
        // 100, so the method returns null. pos 20 with size 50 gives dstPos 70 and reads bytes 20
        // to 69.
        if (size == -1) {
            size = (int) (file.length());
        }

        int dstPos = pos + size;

        Log.d(TAG, "readFromFile : offset = " + pos + " len = " + size + " offset + len = " + dstPos);

        if (pos < 0) {
            Log.e(TAG, "readFromFile invalid offset:" + pos);
            return null;
        }

        // An empty file read with size -1 ends up here with size 0 and returns null.
        if (size <= 0) {
            Log.e(TAG, "readFromFile invalid len:" + size);
            return null;
        }

        if (dstPos > (int) file.length()) {
            Log.e(TAG, "readFromFile invalid file len:" + file.length());
            return null;
        }

        byte[] b = null;
        RandomAccessFile in = null;
        try {
            in = new RandomAccessFile(pathName, "r");
            b = new byte[size];  //创建合适文件大小的数组
            in.seek(pos);
            in.readFully(b);
            in.close();
        } catch (Exception e) {
            Log.e(TAG, "readFromFile : errMsg = " + e.getMessage());
            e.printStackTrace();
            b = null;
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }
        return b;
    }

    public static byte[] getBitmapBytes(Bitmap bitmap, boolean shouldRecycle) {
        int iWidth = 80;
        int iHeight = 80;
        Bitmap output = Bitmap.createBitmap(iWidth, iHeight, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(output);
        // Uses the top-left square whose side is the shorter dimension. A 200x120 source uses the
        // region from (0,0) to (120,120), scaled down to the 80x80 RGB_565 output.
        int squareLen = bitmap.getHeight() > bitmap.getWidth() ? bitmap.getWidth() : bitmap.getHeight();
        Rect src = new Rect(0, 0, squareLen, squareLen);
        Rect dst = new Rect(0, 0, iWidth, iHeight);
        canvas.drawBitmap(bitmap, src, dst, null);

        if (shouldRecycle) {
            bitmap.recycle();
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        output.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        output.recycle();

        byte[] result = baos.toByteArray();
        try {
            baos.close();
        } catch (Exception e) {
            squareLen = bitmap.getHeight() > bitmap.getWidth() ? bitmap.getWidth() : bitmap.getHeight();
        }
        return result;
    }

    /**
     * Accepts any scheme java.net.URL can open, so a file URL works as well as http. The whole
     * body is buffered in memory before decoding. BitmapFactory returns null when the bytes are
     * not a decodable image.
     */
    public static Bitmap getLocalOrNetBitmap(String url) {
        Bitmap bitmap = null;
        InputStream in = null;
        BufferedOutputStream out = null;
        try {
            in = new BufferedInputStream(new URL(url).openStream(), 1024);
            final ByteArrayOutputStream dataStream = new ByteArrayOutputStream();
            out = new BufferedOutputStream(dataStream, 1024);
            copy(in, out);
            out.flush();
            byte[] data = dataStream.toByteArray();
            bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
            return bitmap;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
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
     * Moves data in 1 KB chunks until end of stream. The caller owns both streams and must flush
     * and close them.
     */
    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] b = new byte[1024];
        int read;
        while ((read = in.read(b)) != -1) {
            out.write(b, 0, read);
        }
    }

    /**
     * The file name is the current time in milliseconds, so two saves within the same millisecond
     * share a name and the second replaces the first. The scan broadcast lets the media store
     * index the new file. The return value reflects whether compress succeeded.
     */
    public static boolean saveImageToGallery(Context context, Bitmap bmp) {
        // 首先保存图片
        String storePath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "xmjc";
        File appDir = new File(storePath);
        if (!appDir.exists()) {
            boolean res = appDir.mkdir();
        }
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            boolean isSuccess = bmp.compress(Bitmap.CompressFormat.JPEG, 80, fos);

            fos.flush();
            fos.close();
            Uri uri = Uri.fromFile(file);
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
            if (isSuccess) {
                return true;
            } else {
                return false;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }
}
