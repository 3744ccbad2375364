/*
 * Static helpers for plain java.io file work: reading a whole file into memory, checking
 * existence, deleting, copying an app asset to a filesystem path, writing text by overwrite or
 * append, and creating a file inside a directory that is made on demand. readFileBytes lets
 * IOException propagate, while the copy, write and create helpers catch their exceptions and
 * report failure by returning false.
 */
package app.config;

import android.content.Context;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;

import app.strings.TextTransformer;

public final class FileUtils
{
    /**
     * Throws FileNotFoundException up front for a missing path. Otherwise it reads in 1024-byte
     * chunks into a buffer presized to the file length, and try-with-resources closes both
     * streams.
     */
    public static byte[] readFileBytes(File file) throws IOException
    {
        if (!file.exists()) {
            throw new FileNotFoundException(file.getPath());
        } else {
            try (ByteArrayOutputStream bos = new ByteArrayOutputStream((int) file.length());
                 BufferedInputStream in = new BufferedInputStream(new FileInputStream(file))) {
                short bufSize = 1024;
                byte[] buffer = new byte[bufSize];
                int len;

                while (-1 != (len = in.read(buffer, 0, bufSize))) {
                    bos.write(buffer, 0, len);
                }

                return bos.toByteArray();
            }
        }
    }

    /**
     * 判断文件是否存在
     *
     * @param file 文件
     * @return boolean
     */
    public static boolean fileExists(File file)
    {
        return file.exists();
    }

    /**
     * 删除文件
     *
     * @param path 文件路径
     */
    public static boolean deleteFileAtPath(String path)
    {
        // 文件为文件且存在的情况下删除
        return deleteFile(new File(path));
    }

    /**
     * A directory or missing path returns false without touching anything; for a regular file the
     * result is File.delete's own outcome.
     */
    public static boolean deleteFile(File destFile)
    {
        boolean isOk = false;
        if (destFile.isFile() && destFile.exists()) {
            isOk = destFile.delete();
        }
        return isOk;
    }

    /**
     * 拷贝文件
     *
     * @param assetsPath assets路径
     * @param destPath   需要拷贝到的路径
     */
    public static boolean copyAssetToFile(Context context, String assetsPath, String destPath)
    {
        try (InputStream is = context.getAssets().open(assetsPath);
             FileOutputStream fos = new FileOutputStream(destPath)) {
            // available() is only an estimate, so the buffer holds at least 1024 bytes and the
            // loop reads until end of stream rather than trusting that size.
            int size = is.available();
            byte[] buffer = new byte[Math.max(size, 1024)];

            Log.e(TextTransformer.transform(""), destPath);

            int byteread = 0;
            while ((byteread = is.read(buffer)) != -1) {
                fos.write(buffer, 0, byteread);
            }
            fos.flush();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * @param strcontent 文件内容
     * @param dir        文件路径和文件名
     * @param type       如果dir路径的文件存在，是添加还是否则覆盖
     */
    public static boolean writeTextToFile(String strcontent, String dir, String type)
    {
        // 每次写入时，都换行写
        String strContent = strcontent + "\r\n";
        try {
            File file = new File(dir);
            // A missing target is created along with its parent directories. A bare file name has
            // no parent, so getParentFile() is null and the resulting exception makes the method
            // return false.
            if (!file.exists()) {
                Log.d(TextTransformer.transform(""), TextTransformer.transform("") + dir);
                file.getParentFile().mkdirs();
                file.createNewFile();
            }
            // type is matched against two transformed strings: the first branch truncates and
            // rewrites the file, the second appends to it. A type matching neither writes nothing
            // but still returns true.
            if (type.equals(TextTransformer.transform(""))) {
                try (FileOutputStream out = new FileOutputStream(file)) {
                    out.write(strContent.getBytes());
                    out.flush();
                }
            } else if (type.equals(TextTransformer.transform(""))) {
                try (RandomAccessFile raf = new RandomAccessFile(file, TextTransformer.transform(""))) {
                    // Seeking to file.length() places the write after the existing content, which
                    // turns it into an append.
                    raf.seek(file.length());
                    raf.write(strContent.getBytes());
                }
            }

            return true;
        } catch (Exception e) {
            Log.e(TextTransformer.transform(""), TextTransformer.transform("") + e);
            return false;
        }
    }

    /**
     * child is concatenated to path directly, so path must end with a separator: "/a/b/" and
     * "c.txt" give /a/b/c.txt, while "/a/b" gives /a/bc.txt.
     */
    public static boolean createFileInDir(String path, String child){
        File file = new File(path);
        File childFile = new File(path+child);
        Log.e(TextTransformer.transform(""), String.valueOf(childFile));
        // A missing directory is created first, and a failed mkdirs returns false without trying
        // the file. createNewFile returns false when the file already exists.
        if (!file.exists()) {
            if (file.mkdirs()) {
                try {
                    return childFile.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else {
                return false;
            }
        }
        else {
            try {
                return childFile.createNewFile();
            }
            catch (IOException e) {
                e.printStackTrace();
            }
        }
        return false;
    }
}
