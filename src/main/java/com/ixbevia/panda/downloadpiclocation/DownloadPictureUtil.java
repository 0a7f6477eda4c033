/*
 * Saves an image into the device's shared picture storage and reports the result with a toast.
 * Each downloadPicture overload has Glide download the image to a file, and the FileTarget
 * callback then builds a target name from the current millisecond time plus an extension from
 * getImageTypeWithMime. On Android Q and later the bytes are streamed into a new MediaStore Images
 * row. On older versions createFileByDeleteOldFile prepares a path under DCIM on external storage,
 * copyFile copies the bytes there, and a media-scanner broadcast is sent if the copy succeeded.
 */
package com.ixbevia.panda.downloadpiclocation;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.transition.Transition;
import com.zt.basemodule.view.toast.CustomToaseUtils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.channels.FileChannel;

public class DownloadPictureUtil {

    /**
     * 保存相册
     */
    public static void downloadPicture(Context context, String path) {

        // downloadOnly makes Glide deliver the downloaded original as a File instead of a decoded
        // image, which is why the target receives a File and copies bytes rather than re-encoding.
        Glide.with(context).downloadOnly().
                load(path).
                into(new FileTarget() {
                    @Override
                    public void onLoadStarted(Drawable placeholder) {
                        super.onLoadStarted(placeholder);
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                    }

                    @Override
                    public void onResourceReady(File resource, Transition<? super File> transition) {
                        super.onResourceReady(resource, transition);
                        // The base name is the millisecond clock value, so a value of 123456789
                        // with a PNG source gives "123456789.png".
                        String name = System.currentTimeMillis() + "";
                        // The extension comes from decoding the downloaded file's header rather
                        // than from the path string, so a path without an extension still gets one
                        // such as "jpeg"; when no MIME type can be read the extension is empty,
                        // the name ends in a dot and the MIME type below becomes just "image/".
                        String type = getImageTypeWithMime(resource.getAbsolutePath());
                        String fileName = name + "." + type;
                        // From Q onward the image is inserted through MediaStore instead of being
                        // written to an absolute external-storage path.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            ContentResolver resolver = context.getContentResolver();
                            Uri uri = null;
                            ContentValues values = new ContentValues();
                            values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
                            values.put("description", fileName);
                            values.put(MediaStore.MediaColumns.MIME_TYPE, "image/" + type);
                            // RELATIVE_PATH places the new row under Pictures/DCIM/, so a saved
                            // name like "123456789.png" ends up as Pictures/DCIM/123456789.png.
                            values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/DCIM/");
                            // insert may return null, in which case no output stream is opened and
                            // the null check below takes the failure toast branch.
                            uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                            BufferedInputStream bis = null;
                            OutputStream fos = null;
                            try {
                                bis = new BufferedInputStream(new FileInputStream(resource.getAbsolutePath()));
                                if (uri != null) {
                                    fos = resolver.openOutputStream(uri);
                                }
                                if (null != fos) {
                                    // Copies in 4096-byte chunks and writes only the c bytes each
                                    // read returned, so a final partial chunk is written at its
                                    // real length.
                                    byte[] buf = new byte[4096];
                                    int c = 0;
                                    while ((c = bis.read(buf)) != -1) {
                                        fos.write(buf, 0, c);
                                    }
                                    fos.flush();
                                    CustomToaseUtils.getInstance().show("保存相册成功");
                                } else {
                                    CustomToaseUtils.getInstance().show("保存失败");
                                }

                                // This broadcast runs after both the success toast and the
                                // null-stream failure toast; only an IOException thrown above
                                // skips it.
                                context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(fileName))));
                            } catch (IOException e) {
                                e.printStackTrace();
                                CustomToaseUtils.getInstance().show("保存失败");
                            } finally {
                                if (null != fos) {
                                    try {
                                        fos.close();
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                }
                                if (null != bis) {
                                    try {
                                        bis.close();
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        } else {
                            // Before Q the target is an absolute path under the external storage
                            // root's DCIM folder.
                            String dir = Environment.getExternalStorageDirectory() + "/DCIM/";
                            File file = new File(dir + fileName);
                            // The boolean this returns is ignored; copyFile below checks the
                            // directory and target file again by itself before copying.
                            createFileByDeleteOldFile(file);
                            boolean suc = copyFile(resource, dir, fileName);
                            // Only a successful copy triggers the scan broadcast and success
                            // toast; a false result shows the failure toast without a broadcast.
                            if (suc) {
                                //保存成功后的操作
                                context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(dir + fileName))));
                                CustomToaseUtils.getInstance().show("保存相册成功");
                            } else {
                                CustomToaseUtils.getInstance().show("保存失败");
                            }
                        }
                    }
                });

    }


    /**
     * 保存相册
     */
    public static void downloadPicture(Context context, int resPic) {

        // Same flow as the path overload line for line, with only the Glide load source being an
        // int resource reference, so any change to the saving steps has to be made in both
        // overloads.
        Glide.with(context).downloadOnly().
                load(resPic).
                into(new FileTarget() {
                    @Override
                    public void onLoadStarted(Drawable placeholder) {
                        super.onLoadStarted(placeholder);
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                    }

                    @Override
                    public void onResourceReady(File resource, Transition<? super File> transition) {
                        super.onResourceReady(resource, transition);
                        String name = System.currentTimeMillis() + "";
                        String type = getImageTypeWithMime(resource.getAbsolutePath());
                        String fileName = name + "." + type;
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            ContentResolver resolver = context.getContentResolver();
                            Uri uri = null;
                            ContentValues values = new ContentValues();
                            values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
                            values.put("description", fileName);
                            values.put(MediaStore.MediaColumns.MIME_TYPE, "image/" + type);
                            values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/DCIM/");
                            uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                            BufferedInputStream bis = null;
                            OutputStream fos = null;
                            try {
                                bis = new BufferedInputStream(new FileInputStream(resource.getAbsolutePath()));
                                if (uri != null) {
                                    fos = resolver.openOutputStream(uri);
                                }
                                if (null != fos) {
                                    byte[] buf = new byte[4096];
                                    int c = 0;
                                    while ((c = bis.read(buf)) != -1) {
                                        fos.write(buf, 0, c);
                                    }
                                    fos.flush();
                                    CustomToaseUtils.getInstance().show("保存相册成功");
                                } else {
                                    CustomToaseUtils.getInstance().show("保存失败");
                                }

                                context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(fileName))));
                            } catch (IOException e) {
                                e.printStackTrace();
                                CustomToaseUtils.getInstance().show("保存失败");
                            } finally {
                                if (null != fos) {
                                    try {
                                        fos.close();
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                }
                                if (null != bis) {
                                    try {
                                        bis.close();
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        } else {
                            String dir = Environment.getExternalStorageDirectory() + "/DCIM/";
                            File file = new File(dir + fileName);
                            createFileByDeleteOldFile(file);
                            boolean suc = copyFile(resource, dir, fileName);
                            if (suc) {
                                //保存成功后的操作
                                context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(dir + fileName))));
                                CustomToaseUtils.getInstance().show("保存相册成功");
                            } else {
                                CustomToaseUtils.getInstance().show("保存失败");
                            }
                        }
                    }
                });

    }

    /**
     * 根据file文件创建文件
     *
     * @param file 文件
     * @return {@code true}: 创建成功<br>{@code false}: 创建失败
     */
    private static boolean createFileByDeleteOldFile(File file) {
        // Null is rejected before any filesystem call, and an existing file is deleted first
        // because createNewFile returns false when the path already exists.
        if (file == null) return false;
        // 文件存在并且删除失败返回false
        if (file.exists() && !file.delete()) return false;
        // 创建目录失败时返回再次创建目录的结果
        if (!createOrExistsDir(file.getParentFile())) {
            // If the first directory attempt fails, the method returns the result of a second
            // attempt and createNewFile is not reached on that path.
            return createOrExistsDir(file.getParentFile());
        }
        try {
            // Returns true only when a new empty file was created here; an IOException is logged
            // and reported as false.
            return file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 创建目录
     *
     * @param file 文件
     * @return 已存在则返回是否为目录，否则返回 mkdirs 的结果
     */
    private static boolean createOrExistsDir(File file) {
        // An existing path gives isDirectory(), so a regular file gives false and an existing
        // directory gives true; a missing path gives the mkdirs() result.
        return file != null && (file.exists() ? file.isDirectory() : file.mkdirs());
    }

    /**
     * 获取获取图片的mime类型
     */
    public static String getImageTypeWithMime(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // inJustDecodeBounds makes decodeFile read only the header to fill outMimeType and the
        // size fields, without allocating pixels; the bitmap return value is null and ignored.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        String mime = options.outMimeType;// image/png
        // substring(6) drops the six-character "image/" prefix, so "image/png" becomes "png"; a
        // null or empty MIME type yields "".
        return TextUtils.isEmpty(mime) ? "" : mime.substring(6);
    }


    /**
     * 复制单个文件
     *
     * @param fromFile :源文件
     * @param toDirPath :复制到目标文件路径
     * @param toFileName :复制到目标文件
     * @return 布尔值
     */
    public static boolean copyFile(File fromFile, String toDirPath,
                                   String toFileName) {
        // A null source or empty directory returns false before anything on disk is touched.
        if (fromFile == null || TextUtils.isEmpty(toDirPath)) {
            return false;
        }
        File root = new File(toDirPath);
        // An existing regular file at the directory path is deleted; otherwise mkdirs creates any
        // missing directories and leaves an existing directory as it is.
        if (root.isFile()) {
            root.delete();
        } else {
            try {
                root.mkdirs();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Directory and name are joined with no separator, so the directory must end in "/", as
        // the "/DCIM/" path above does.
        File f = new File(toDirPath + toFileName);
        // An existing target is deleted and a missing one is created; FileOutputStream below opens
        // the path for writing in either case.
        if (f.exists())
            f.delete();
        else
            try {
                f.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        FileChannel inChannel = null;
        FileChannel outChannel = null;
        try {
            inChannel = new FileInputStream(fromFile).getChannel();
            outChannel = new FileOutputStream(f).getChannel();
            // One transferTo call moves the source from position 0 for its full size, without an
            // explicit buffer.
            inChannel.transferTo(0, inChannel.size(), outChannel);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return false;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            try {
                if (inChannel != null) inChannel.close();
                if (outChannel != null) outChannel.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Reached only when opening both channels and the transfer raised no exception.
        return true;
    }

}
