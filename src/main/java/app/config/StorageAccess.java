/*
 * Wraps Android's Storage Access Framework for one activity: it requests and persists tree access
 * to a directory, checks that access, and then creates, writes, reads, tests and deletes documents
 * through DocumentFile. Callers start with requestDirectoryAccess and pass the result to
 * handleActivityResult so the grant is persisted before the document helpers are used. Paths go
 * through a common pattern: replaceAll with transformed strings, then buildPath or
 * ensureDocumentPath to prepend a transformed tree prefix, then a transformed separator and the
 * name to address one document. ensureDocumentPath also creates any missing directories level by
 * level.
 */
package app.config;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.UriPermission;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.util.Log;

import androidx.annotation.RequiresApi;
import androidx.documentfile.provider.DocumentFile;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import app.strings.TextTransformer;

public class StorageAccess {

    public Activity activity;
    /**
     * Request code put on the access intent and checked in handleActivityResult; the only
     * constructor always replaces the default 11.
     */
    public int requestCode = 11;

    public StorageAccess(Activity context, int code) {
        activity = context;
        requestCode = code;
    }

    /**
     * Scans the persisted grants for a read grant whose URI string equals one transformed
     * constant; grants on other URIs and write-only grants do not count.
     */
    public boolean hasPersistedUriPermission() {
        List<UriPermission> perms = activity.getContentResolver().getPersistedUriPermissions();
        for (UriPermission perm : perms) {
            if (perm.isReadPermission() && perm
                    .getUri()
                    .toString()
                    .equals(TextTransformer.transform(""))) {
                return true;
            }
        }
        return false;
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    public void requestDirectoryAccess() {
        // The tree URI is passed through DocumentFile.fromTreeUri before it goes into the extra,
        // and the flags ask for read, write, persistable and prefix grants so handleActivityResult
        // can persist them.
        Uri uri = Uri.parse(TextTransformer.transform(""));

        uri = DocumentFile.fromTreeUri(activity, uri).getUri();
        Intent intent = new Intent(TextTransformer.transform(""));

        intent.setFlags(
                Intent.FLAG_GRANT_READ_URI_PERMISSION
                        | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                        | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
                        | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION);

        intent.putExtra(
                TextTransformer.transform(""), uri);

        // The result arrives in the activity's onActivityResult, which has to forward requestCode
        // and data to handleActivityResult for the grant to be kept.
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * All-files access only exists from API 30, so older versions always report false here.
     */
    public boolean hasAllFilesAccess() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
        {
            return Environment.isExternalStorageManager();
        }

        return false;
    }

    @SuppressLint("WrongConstant")
    public int handleActivityResult(int requestCode, Intent data) {
        if (this.requestCode != requestCode)
            return 0;
        try {
            Uri uri = data.getData();
            if (uri == null) {
                return 1;
            }

            // The read bit is kept only if the picker granted it, while write is always requested.
            // If write was not granted, takePersistableUriPermission throws and the method returns
            // 1.
            activity.getContentResolver()
                    .takePersistableUriPermission(
                            uri,
                            (data.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION)
                                    | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            return 2;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 1;
    }

    public boolean copyAssetToDocument(Context context, String assetsPath, String targetDir, String name, String mime) {
        // The name is removed from targetDir through replaceInPath's pattern before the path is
        // built; an empty targetDir or name gives an empty path.
        String myrootPath = replaceInPath(targetDir, name, "");
        try (InputStream is = context.getAssets().open(assetsPath)) {
            int size = is.available();
            // available() is an estimate, so the buffer has at least 1024 bytes and the copy loop
            // reads until end of stream.
            byte[] buffer = new byte[Math.max(size, 1024)];
            Log.e(TextTransformer.transform(""), String.valueOf(buffer));
            String path = myrootPath.replaceAll(TextTransformer.transform(""), TextTransformer.transform(""));

            // ensureDocumentPath creates any missing directories, and an existing document with
            // the same name is deleted first so the new one replaces it.
            String checkPath = ensureDocumentPath(path, activity);
            DocumentFile file = DocumentFile.fromTreeUri(activity, Uri.parse(checkPath + TextTransformer.transform("") + name));
            if (file!=null && (file.exists())) {
                file.delete();
            }
            DocumentFile documentFile = DocumentFile.fromTreeUri(activity, Uri.parse(checkPath));
            if (null != documentFile) {
                // The output stream is opened on the rebuilt path string rather than on
                // createFile's result, so the two must address the same document.
                documentFile.createFile(mime, name);
                try (OutputStream out = activity.getContentResolver().openOutputStream(Uri.parse(checkPath + TextTransformer.transform("") + name))) {
                    int byteread = 0; // 读取的字节数
                    //文件写操作
                    while ((byteread = is.read(buffer)) != -1) {
                        out.write(buffer, 0, byteread);
                    }
                }
                return true;
            }
            // Returns false when the tree URI cannot be resolved; an exception from opening or
            // copying also returns false.
            return false;

        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Uses buildPath rather than ensureDocumentPath, so no directories are created. Returns false
     * when the document is missing or any step throws.
     */
    public boolean deleteDocument(String dir, String name){
        try {
            String path = dir.replaceAll(TextTransformer.transform(""), TextTransformer.transform(""));
            String Tree = buildPath(path);
            DocumentFile file = DocumentFile.fromTreeUri(activity, Uri.parse(Tree + TextTransformer.transform("") + name));
            if (file!=null && (file.exists())) {
               return file.delete();
            }
            return false;
        }
        catch (Exception e){
            e.printStackTrace();
        }
        return false;
    }

    /**
     * True only for an existing regular file; a directory, a missing document or any exception
     * gives false.
     */
    public boolean isDocumentFile(String dir, String name){
        try {
            String path = dir.replaceAll(TextTransformer.transform(""), TextTransformer.transform(""));
            String Tree = buildPath(path);
            DocumentFile file = DocumentFile.fromTreeUri(activity, Uri.parse(Tree + TextTransformer.transform("") + name));
            return file != null && (file.exists()) && file.isFile();
        }
        catch (Exception e){
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Makes the parent path exist and then calls createFile with a transformed MIME type and
     * dirname. A null tree raises AssertionError, which is an Error that the Exception catch does
     * not handle, so it leaves the method instead of returning false.
     */
    public boolean createDocumentDirectory(String dir, String dirname){
        try {
            String path = dir.replaceAll(TextTransformer.transform(""), TextTransformer.transform(""));
            String checkPath = ensureDocumentPath(path, activity);
            DocumentFile documentFile = DocumentFile.fromTreeUri(activity, Uri.parse(checkPath));
            if (documentFile == null) {
                throw new AssertionError();
            }
            documentFile.createFile(TextTransformer.transform(""), dirname);
            return true;
        }
        catch (Exception e){
            e.printStackTrace();
        }
        return false;
    }
    /**
     * Follows the same delete-then-create flow as copyAssetToDocument but writes an in-memory byte
     * array, and writeBytesToStream closes the stream.
     */
    public boolean writeDocumentFile(String dir, String name, String mime, byte[] bytes) {
        try {
            String path = dir.replaceAll(TextTransformer.transform(""), TextTransformer.transform(""));
            String checkPath = ensureDocumentPath(path, activity);
            DocumentFile file = DocumentFile.fromTreeUri(activity, Uri.parse(checkPath + TextTransformer.transform("") + name));
            if (file!=null && (file.exists())) {
                file.delete();
            }
            DocumentFile documentFile = DocumentFile.fromTreeUri(activity, Uri.parse(checkPath));
            if (documentFile != null) {
                documentFile.createFile(mime, name);
                // openOutputStream can return null. That makes writeBytesToStream throw
                // NullPointerException, which the catch here turns into false.
                OutputStream outputStream = activity.getContentResolver().openOutputStream(Uri.parse(checkPath + TextTransformer.transform("") + name));
                return writeBytesToStream(bytes, outputStream);
            }
            return false;
        }
        catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Reads an existing document whole into memory and returns null when it is missing. The first
     * read is handled on its own so that an empty stream returns null rather than an empty array.
     */
    public byte[] readDocumentBytes(String dir, String name){
        InputStream  is = null;
        byte[] bytes = null;
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            String path = dir.replaceAll(TextTransformer.transform(""), TextTransformer.transform(""));
            String checkPath = buildPath(path);
            DocumentFile documentFile = DocumentFile.fromTreeUri(activity, Uri.parse(checkPath + TextTransformer.transform("") + name));
            if (documentFile != null && documentFile.exists()) {
                is = activity.getContentResolver().openInputStream(documentFile.getUri());
                int length = is.available();
                // The chunk buffer holds at least 1024 bytes, and nextIndex stays 0, so each chunk
                // is copied from the start of the buffer.
                bytes = new byte[Math.max(length, 1024)];
                int len;
                int nextIndex = 0;
                len = is.read(bytes);

                if (len == -1)
                {
                    is.close();
                    return null;
                }
                byteArrayOutputStream.write(bytes, nextIndex, len);
                while ((len = is.read(bytes))!= -1){
                    byteArrayOutputStream.write(bytes, nextIndex, len);
                }
                is.close();
                byteArrayOutputStream.close();
                return byteArrayOutputStream.toByteArray();
            }
            return null;
        }
        catch (Exception e) {
            e.printStackTrace();
            // On failure the streams are closed when the input was opened, and whatever chunk
            // buffer was allocated is returned; it is null if the failure came before the document
            // was opened.
            if (is != null)
            {
                try{
                    is.close();
                    byteArrayOutputStream.close();
                }
                catch (IOException closeError)
                {
                    closeError.printStackTrace();
                }

            }
            return bytes;
        }
    }

    /**
     * Writes the whole array and closes the stream on success. On IOException it still tries to
     * close and returns false, and a null bytes or out throws NullPointerException to the caller.
     */
    public final boolean writeBytesToStream(byte[] bytes, OutputStream out) {
        try {
            out.write(bytes,0, bytes.length);
            out.close();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    public static String replaceInPath(String str, String find, String replace) {
        // An empty str or find returns an empty string. Otherwise find sits between two
        // transformed pieces to form a regex, so metacharacters in find, such as a dot in a file
        // name, are not taken literally.
        if ("".equals(find) || "".equals(str)) {
            return "";
        }
        return str.replaceAll((TextTransformer.transform("") + find) + TextTransformer.transform(""), replace);
    }

    /**
     * Builds the document URI string by prefixing a transformed root. When that tree cannot be
     * resolved or does not exist, createDirectories builds it, and the same string is returned
     * either way.
     */
    public static String ensureDocumentPath(String filePathInDocument, Context context) {
        String filePath = TextTransformer.transform("") + filePathInDocument; // Document path
        Uri uri = Uri.parse(filePath);
        DocumentFile file = DocumentFile.fromTreeUri(context, uri);
        if (file==null || !(file.exists())) {
            createDirectories(filePathInDocument, context);
        }
        return filePath;
    }

    public static String buildPath(String filePathInDocument) {

        return TextTransformer.transform("") + filePathInDocument;
    }

    /**
     * Walks the path segments from a transformed root and creates each missing segment as a
     * directory under the one before it. parent grows by one segment per step, so for segments a
     * then b it checks a under the root, then b under the root followed by a.
     */
    public static void createDirectories(String path, Context context) {
        String root = TextTransformer.transform("");
        String[] split = path.split(TextTransformer.transform(""));
        String parent = root;
        for (String str : split) {
            String extPath = TextTransformer.transform("") + str;
            DocumentFile file = DocumentFile.fromTreeUri(context, Uri.parse(parent + extPath));
            if (file==null || !(file.exists())) {
                DocumentFile parentDir = DocumentFile.fromTreeUri(context, Uri.parse(parent));
                // A parent that cannot be resolved is skipped without error, and the later
                // segments are still attempted.
                if (parentDir != null) {
                    parentDir.createDirectory(str);
                }
            }
            parent = parent + TextTransformer.transform("") + str;
        }
    }
}
