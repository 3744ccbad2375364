/*
 * Builds configuration text, writes it into a data file and a backup file in shared storage,
 * copies bundled asset files out to fixed locations and deletes them again. Every operation picks
 * one of two routes from StoragePaths.usesDocumentAccess(): document calls on the shared
 * StorageAccess helper, or plain path calls through FileUtils. Text comes either from an asset
 * chosen by an id or from buildConfigText, is encoded with CipherUtils, and for the data file is
 * joined with one part of the old content that parseContent splits off. The backup file is
 * rewritten whole with a header, readable lines and the encoded text. Most outcomes are shown to
 * the user as toasts, so the methods expect a Context that can show them, and the constructor must
 * run with an Activity before any document call.
 */
package app.config;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import app.strings.TextTransformer;

import toast.ToastUtils;

import crypto.CipherUtils;

/**
 * Holds no state except the storage helper, so the same instance can serve any number of calls in
 * any order.
 */
public class ConfigManager {

    /**
     * Shared by every document-route call in this class; it is public and not final, so outside
     * code can swap it and change where those reads and writes go.
     */
    public StorageAccess fileHelper;
    public ConfigManager(Activity activity) {
        // The activity and the number are handed to StorageAccess unchanged; how they are used is
        // decided inside that class.
        fileHelper = new StorageAccess(activity, 11);
    }

    /**
     * Reads the asset whose name wraps tid between a prefix and a suffix, then either writes it
     * into the data file while keeping part of the old content, or overwrites the backup file with
     * it, depending on which of two values type equals. If type equals neither, nothing is read
     * back or written and false is returned.
     */
    public boolean writeConfig(Context context, String type, String tid){
        // 预设
        String content_entire = AssetAudioPlayer.readAssetText(context, TextTransformer.transform("") + tid + TextTransformer.transform(""));
        String content;
        boolean isOK = false;
        // Read once per call, so both the guard checks below and the writes use the same route
        // even if the setting changes mid-call.
        boolean CleanMode = StoragePaths.usesDocumentAccess();
        // Data-file branch: the new asset text replaces the head of the file while one part of the
        // existing content is kept.
        if (type.equals(TextTransformer.transform(""))) {
            if (CleanMode){
                // 从数据文件里读取并分离原有内容
                byte[] existingBytes = fileHelper.readDocumentBytes(StoragePaths.dataDirectory(), StoragePaths.dataFileName());
                // 预设配置文件
                if(!hasBackupFile()){
                    // The existence guard uses hasBackupFile, which checks the data-file name;
                    // with no data file the method stops here with false and creates nothing,
                    // although the bytes were already read above.
                    Toast.makeText(context, TextTransformer.transform(""),Toast.LENGTH_SHORT).show();
                    return false;
                }else if(existingBytes == null){
                    // 写入预设文件
                    isOK = fileHelper.writeDocumentFile(StoragePaths.dataDirectory(), StoragePaths.dataFileName(),
                            TextTransformer.transform(""), content_entire.getBytes(StandardCharsets.UTF_8));
                    // Reached when the data file exists but reads back as null: the asset text is
                    // written alone, since there is no old content to keep, and the method returns
                    // here instead of falling through to the merge below.
                    if(isOK){
                        ToastUtils.info(context, TextTransformer.transform(""), Toast.LENGTH_SHORT, true).show();
                        return true;
                    }else{
                        ToastUtils.info(context, TextTransformer.transform(""), Toast.LENGTH_SHORT, true).show();
                        return false;
                    }
                }


                // From here existingBytes is non-null, because the null case has already returned;
                // the raw bytes are logged as a list of numbers.
                Log.e(TextTransformer.transform(""), Arrays.toString(existingBytes));
                Log.e(TextTransformer.transform(""),String.valueOf(Arrays.toString(existingBytes).isEmpty()));

                // Decoded with the platform default charset so that parseContent can search the
                // text for its split marker.
                String existingContent = new String(existingBytes);
                // parseContent always returns a map with two entries: the text before the first
                // marker, and a prefix joined to the text after it; with no marker both entries
                // are a single space.
                Map<String, String> parts = parseContent(existingContent);
                // After these logs the new asset text is concatenated in front of one of the two
                // parts. With an old file of the form HEAD, marker, TAIL, the result is the asset
                // text, the prefix and TAIL, so the old head is dropped; with no marker the result
                // is the asset text plus one space.
                Log.e(TextTransformer.transform(""), parts.get(TextTransformer.transform("")));
                Log.e(TextTransformer.transform(""), parts.get(TextTransformer.transform("")));
                // 保留原有内容
                content = content_entire + parts.get(TextTransformer.transform(""));

                // 写入数据文件
                isOK = fileHelper.writeDocumentFile(StoragePaths.dataDirectory(), StoragePaths.dataFileName(), TextTransformer.transform(""),
                        content.getBytes(StandardCharsets.UTF_8));

                // 展示文件写入结果
                if (isOK) {
                    // Unlike the null case above, both outcomes fall through to the final return
                    // of isOK.
                    ToastUtils.info(context, TextTransformer.transform(""), Toast.LENGTH_SHORT, true).show();
                } else {
                    ToastUtils.info(context, TextTransformer.transform(""), Toast.LENGTH_SHORT, true).show();
                }
            }else{
                // Path route: no existence check runs first, so a missing or unreadable file is
                // handled only by what readFileBytes does; an IOException from the read skips the
                // write and leaves isOK false.
                try {
                    // 从数据文件里读取并分离原有内容
                    File file = new File(StoragePaths.dataFilePath());
                    // The same split-and-merge as the document route follows, but writing goes
                    // through FileUtils by path instead of the helper.
                    byte[] existingBytes = FileUtils.readFileBytes(file);
                    String existingContent = new String(existingBytes);
                    Map<String, String> parts = parseContent(existingContent);
                    Log.e(TextTransformer.transform(""), parts.get(TextTransformer.transform("")));
                    Log.e(TextTransformer.transform(""), parts.get(TextTransformer.transform("")));
                    // 保留原有内容
                    content = content_entire + parts.get(TextTransformer.transform(""));

                    // 写入数据文件
                    isOK = FileUtils.writeTextToFile(content, StoragePaths.dataFilePath(), TextTransformer.transform(""));
                    if (isOK) {
                        ToastUtils.info(context, TextTransformer.transform(""), Toast.LENGTH_SHORT, true).show();
                    } else {
                        ToastUtils.info(context, TextTransformer.transform(""), Toast.LENGTH_SHORT, true).show();
                    }
                } catch (IOException e) {
                    // The stack trace goes to the log, and the user sees a dialog whose single
                    // button has no listener, so pressing it only closes the dialog.
                    e.printStackTrace();

                    // MaterialAlertDialogBuilder needs a themed context that can host a window, so
                    // this path expects context to be an Activity or similar.
                    AlertDialog mDialog = new MaterialAlertDialogBuilder(context)
                            .setPositiveButton(TextTransformer.transform(""), null).create();
                    mDialog.setTitle(TextTransformer.transform(""));
                    mDialog.setMessage(TextTransformer.transform(""));
                    mDialog.show();
                }
            }

        } else if (type.equals(TextTransformer.transform(""))) {
            // The bytes read on the next lines are not used afterwards; only the existence check
            // decides whether to write.
            if (CleanMode){
                // 读取备份文件
                byte[] existingBytes = fileHelper.readDocumentBytes(StoragePaths.dataDirectory(), StoragePaths.backupFileName());
                // 预设配置文件
                if(!hasDataFile()){
                    // hasDataFile checks the backup-file name, so the backup file must already
                    // exist on the document route or the method returns false without writing.
                    Toast.makeText(context, TextTransformer.transform(""),Toast.LENGTH_SHORT).show();
                    return false;
                }

                // 写入预设文件
                isOK = fileHelper.writeDocumentFile(StoragePaths.dataDirectory(), StoragePaths.backupFileName(), TextTransformer.transform(""),
                            content_entire.getBytes(StandardCharsets.UTF_8));
                // Success and failure each get a toast and then fall through to return isOK.
                if(isOK){
                    ToastUtils.info(context, TextTransformer.transform(""), Toast.LENGTH_SHORT, true).show();
                }else{
                    ToastUtils.info(context, TextTransformer.transform(""), Toast.LENGTH_SHORT, true).show();
                }
            }else{
                // Path route writes the backup file directly with no existence check, so it can
                // succeed where the document route would refuse.
                isOK = FileUtils.writeTextToFile(content_entire, StoragePaths.backupFilePath(), TextTransformer.transform(""));
                if (isOK) {
                    ToastUtils.info(context, TextTransformer.transform(""), Toast.LENGTH_SHORT, true).show();
                } else {
                    ToastUtils.info(context, TextTransformer.transform(""), Toast.LENGTH_SHORT, true).show();
                }
            }
        }

        // True only if the chosen branch's write reported success; false for an unmatched type or
        // an IOException on the path route.
        return isOK;

    }

    /**
     * Same two targets as writeConfig, but with caller-supplied text: content_noEC is encoded and
     * becomes the new data-file head, while the backup target gets content_ECRepeater in readable
     * form followed by the adjusted encoded text.
     */
    public boolean writeConfigWithContent(Context context, String type, String content_noEC, String content_ECRepeater){
        // Logs the readable input before encoding, so the plain configuration reaches the system
        // log on every call.
        Log.e(TextTransformer.transform(""), content_noEC);
        String content;
        // Encoded once up front, so every branch below works with the encoded form and none writes
        // content_noEC as given.
        String content_entire = CipherUtils.encode(content_noEC);// 先加密配置
        Log.e(TextTransformer.transform(""), content_entire);
        boolean isOK = false;

        boolean CleanMode = StoragePaths.usesDocumentAccess();

        // Data-file branch, following the same steps as in writeConfig with the encoded caller
        // text in place of asset text.
        if (type.equals(TextTransformer.transform(""))) {
            if (CleanMode){
                // 从数据文件里读取并分离原有内容
                byte[] existingBytes = fileHelper.readDocumentBytes(StoragePaths.dataDirectory(), StoragePaths.dataFileName());
                // 预设配置文件
                if(!hasBackupFile()){
                    // Same guard as writeConfig: without an existing data file nothing is written
                    // and false is returned.
                    Toast.makeText(context, TextTransformer.transform(""),Toast.LENGTH_SHORT).show();
                    return false;
                }else if(existingBytes == null){
                    // 写入预设文件
                    isOK = fileHelper.writeDocumentFile(StoragePaths.dataDirectory(), StoragePaths.dataFileName(),
                            TextTransformer.transform(""), content_entire.getBytes(StandardCharsets.UTF_8));
                    // A null read writes only the encoded text and returns early, skipping the
                    // merge.
                    if(isOK){
                        ToastUtils.info(context, TextTransformer.transform(""), Toast.LENGTH_SHORT, true).show();
                        return true;
                    }else{
                        ToastUtils.info(context, TextTransformer.transform(""), Toast.LENGTH_SHORT, true).show();
                        return false;
                    }
                }

                // existingBytes is non-null here, since the null case returned above.
                Log.e(TextTransformer.transform(""), Arrays.toString(existingBytes));
                Log.e(TextTransformer.transform(""),String.valueOf(Arrays.toString(existingBytes).isEmpty()));

                // The merged result is the encoded text followed by the kept part of the old file,
                // exactly as traced in writeConfig.
                String existingContent = new String(existingBytes);
                Map<String, String> parts = parseContent(existingContent);
                Log.e(TextTransformer.transform(""), parts.get(TextTransformer.transform("")));
                Log.e(TextTransformer.transform(""), parts.get(TextTransformer.transform("")));
                // 保留原有内容
                content = content_entire + parts.get(TextTransformer.transform(""));

                // 写入数据文件
                isOK = fileHelper.writeDocumentFile(StoragePaths.dataDirectory(), StoragePaths.dataFileName(), TextTransformer.transform(""),
                        content.getBytes(StandardCharsets.UTF_8));

                // 展示文件写入结果
                if (isOK) {
                    ToastUtils.info(context, TextTransformer.transform(""), Toast.LENGTH_SHORT, true).show();
                } else {
                    ToastUtils.info(context, TextTransformer.transform(""), Toast.LENGTH_SHORT, true).show();
                }
            }else{
                // Path route with no existence check; an IOException from the read leaves isOK
                // false and shows the dialog.
                try {
                    // 从数据文件里读取并分离原有内容
                    File file = new File(StoragePaths.dataFilePath());
                    byte[] existingBytes = FileUtils.readFileBytes(file);
                    String existingContent = new String(existingBytes);
                    Map<String, String> parts = parseContent(existingContent);
                    Log.e(TextTransformer.transform(""), parts.get(TextTransformer.transform("")));
                    Log.e(TextTransformer.transform(""), parts.get(TextTransformer.transform("")));
                    // 保留原有内容
                    content = content_entire + parts.get(TextTransformer.transform(""));

                    // 写入数据文件
                    isOK = FileUtils.writeTextToFile(content, StoragePaths.dataFilePath(), TextTransformer.transform(""));
                    if (isOK) {
                        ToastUtils.info(context, TextTransformer.transform(""), Toast.LENGTH_SHORT, true).show();
                    } else {
                        ToastUtils.info(context, TextTransformer.transform(""), Toast.LENGTH_SHORT, true).show();
                    }
                } catch (IOException e) {
                    // Same recovery as writeConfig: log the trace, then show a one-button dialog
                    // that only dismisses itself.
                    e.printStackTrace();

                    AlertDialog mDialog = new MaterialAlertDialogBuilder(context)
                            .setPositiveButton(TextTransformer.transform(""), null).create();
                    mDialog.setTitle(TextTransformer.transform(""));
                    mDialog.setMessage(TextTransformer.transform(""));
                    mDialog.show();
                }
            }
        } else if (type.equals(TextTransformer.transform(""))) {
            // Every occurrence of one substring in the encoded text is replaced before storage;
            // the encoded text the data branch would write is not changed by this.
            String content_TempA = content_entire.replace(TextTransformer.transform(""),TextTransformer.transform(""));
            // Layout is a header, then content_ECRepeater, a newline, then the adjusted encoded
            // text. For example, with a repeater of two newline-ended lines and encoded text XYZ,
            // the file holds the header, both lines, an empty line and XYZ.
            String content_ECContent = TextTransformer.transform("") + content_ECRepeater + "\n" + content_TempA;
            // Unlike writeConfig's backup branch, no existence check runs here, so the document
            // write is attempted even when the backup file is absent.
            if (CleanMode){
                // The backup file is overwritten whole; nothing of its earlier content survives.
                isOK = fileHelper.writeDocumentFile(StoragePaths.dataDirectory(), StoragePaths.backupFileName(), TextTransformer.transform(""),
                        content_ECContent.getBytes(StandardCharsets.UTF_8));
                if (isOK) {
                    ToastUtils.info(context, TextTransformer.transform(""), Toast.LENGTH_SHORT, true).show();
                } else {
                    ToastUtils.info(context, TextTransformer.transform(""), Toast.LENGTH_SHORT, true).show();
                }
            }else{
                // Path route writes the same assembled text to the backup path.
                isOK = FileUtils.writeTextToFile(content_ECContent, StoragePaths.backupFilePath(), TextTransformer.transform(""));
                if (isOK) {
                    ToastUtils.info(context, TextTransformer.transform(""), Toast.LENGTH_SHORT, true).show();
                } else {
                    ToastUtils.info(context, TextTransformer.transform(""), Toast.LENGTH_SHORT, true).show();
                }
            }
        }
        // False when type matched neither value, or when the path route hit an IOException in the
        // data branch.
        return isOK;

    }

    /**
     * Copies the asset whose name wraps tid between a prefix and a suffix to the config file
     * location and returns the copy result without showing any toast.
     */
    public boolean exportFile(Context context, String tid){
        String assetFile = TextTransformer.transform("") + tid + TextTransformer.transform("");
        boolean CleanMode = StoragePaths.usesDocumentAccess();
        boolean isOk;
        if (CleanMode){
            // Document route: the destination is given as directory plus file name, and the last
            // argument is passed as null.
            Log.e(TextTransformer.transform(""), TextTransformer.transform(""));
            isOk = fileHelper.copyAssetToDocument(context, assetFile, StoragePaths.configDirectory(), StoragePaths.configFileName(), null);
        }else{
            // Path route: the destination is the root, config directory, a separator string and
            // the config file name joined into one path.
            isOk = FileUtils.copyAssetToFile(context, assetFile, StoragePaths.rootDirectory() + StoragePaths.configDirectory() + TextTransformer.transform("") + StoragePaths.configFileName());
            Log.e(TextTransformer.transform(""), TextTransformer.transform(""));
        }
        return isOk;
    }

    /**
     * Deletes the config file on the active route. It always returns true, whatever the delete
     * call did, so callers cannot learn from it whether anything was removed.
     */
    public boolean deleteConfig(){
        boolean CleanMode = StoragePaths.usesDocumentAccess();
        if (CleanMode){
            Log.e(TextTransformer.transform(""), TextTransformer.transform(""));
            fileHelper.deleteDocument(StoragePaths.configDirectory(), StoragePaths.configFileName());
        }else{
            Log.e(TextTransformer.transform(""), TextTransformer.transform(""));
            FileUtils.deleteFileAtPath(StoragePaths.rootDirectory() + StoragePaths.configDirectory() + TextTransformer.transform("") + StoragePaths.configFileName());
        }
        return true;
    }

    /**
     * Splits stored text at the first occurrence of a marker into two map entries. Example: text
     * AB, marker, CD gives one key the value AB and the other key a prefix followed by CD. Text
     * with no marker gives both keys a single space. A null argument throws NullPointerException
     * from contains.
     */
    public Map<String, String> parseContent(String content_entire) {
        Map<String, String> contents = new HashMap<>();

        // 按分隔标记拆分内容，没有标记时两部分都为空格
        if (content_entire.contains(TextTransformer.transform(""))) {
            // indexOf finds the first marker only, so if the text holds the marker twice, the
            // second one stays inside the kept remainder.
            contents.put(TextTransformer.transform(""), TextTransformer.transform("") + content_entire.substring(content_entire.indexOf(TextTransformer.transform("")) + TextTransformer.transform("").length()));
            // The part before the marker; it is empty when the text starts with the marker.
            contents.put(TextTransformer.transform(""), content_entire.substring(0, content_entire.indexOf(TextTransformer.transform(""))));
        } else {
            // A single space rather than an empty string, so callers that concatenate a part
            // always add one character to their text.
            contents.put(TextTransformer.transform(""), " ");
            contents.put(TextTransformer.transform(""), " ");
        }

        return contents;
    }

    /**
     * Checks for the backup-file name in the data directory on the document route, or for the
     * backup path on the path route. writeConfig's backup branch and applyConfig use this result
     * to decide whether the backup file is written.
     */
    public boolean hasDataFile(){
        boolean CleanMode = StoragePaths.usesDocumentAccess();
        if(CleanMode){
            if(fileHelper.isDocumentFile(StoragePaths.dataDirectory(), StoragePaths.backupFileName())){
                return true;
            }
        }else {
            if(FileUtils.fileExists(new File(StoragePaths.backupFilePath()))){
                return true;
            }
        }
        return false;
    }

    /**
     * Checks for the data-file name on the document route, or for the data path on the path route;
     * the data-file branches use it as their existence guard.
     */
    public boolean hasBackupFile(){
        boolean CleanMode = StoragePaths.usesDocumentAccess();
        if(CleanMode){
            if(fileHelper.isDocumentFile(StoragePaths.dataDirectory(), StoragePaths.dataFileName())){
                return true;
            }
        }else {
            if(FileUtils.fileExists(new File(StoragePaths.dataFilePath()))){
                return true;
            }
        }
        return false;
    }

    /**
     * Copies one of three assets to the preset location. btn 1 or 2 select alternatives, and any
     * other value keeps the default set on the first assignment; the result is shown as an info
     * toast on success and an error toast on failure.
     */
    public void loadPreset(Context context, int btn){
        boolean CleanMode = StoragePaths.usesDocumentAccess();
        String assetFile = TextTransformer.transform("");
        if (btn == 1){
            assetFile = TextTransformer.transform("");
        } else if (btn == 2) {
            assetFile = TextTransformer.transform("");
        }
        boolean isOk;

        if (CleanMode){
            Log.e(TextTransformer.transform(""), TextTransformer.transform(""));
            // The document route stores the copy in the preset directory under the config file
            // name, not a preset-specific name.
            isOk = fileHelper.copyAssetToDocument(context, assetFile, StoragePaths.presetDirectory(), StoragePaths.configFileName(), null);
            // The result is logged as the text true or false.
            Log.e(TextTransformer.transform(""), String.valueOf(isOk));
        }else{
            // The path route copies to presetOriginalPath, which deleteFiles removes when
            // select_number is not 1.
            isOk = FileUtils.copyAssetToFile(context, assetFile, StoragePaths.presetOriginalPath());
            Log.e(TextTransformer.transform(""), TextTransformer.transform(""));
        }


        if (isOk){
            ToastUtils.info(context, TextTransformer.transform(""), Toast.LENGTH_SHORT, true).show();
        }else{
            ToastUtils.error(context, TextTransformer.transform(""), Toast.LENGTH_SHORT, true).show();
        }
    }

    /**
     * With select_number 1 both the data file and the backup file are deleted; any other value
     * deletes only the preset copy made by loadPreset. It always returns true regardless of the
     * delete results.
     */
    public boolean deleteFiles(int select_number){
        boolean CleanMode = StoragePaths.usesDocumentAccess();
        if (CleanMode){
            Log.e(TextTransformer.transform(""), TextTransformer.transform(""));
            if (select_number == 1){
                // The document route deletes the data file first, then the backup file; the path
                // route below uses the reverse order.
                fileHelper.deleteDocument(StoragePaths.dataDirectory(), StoragePaths.dataFileName());
                fileHelper.deleteDocument(StoragePaths.dataDirectory(), StoragePaths.backupFileName());
            }else{
                fileHelper.deleteDocument(StoragePaths.presetDirectory(), StoragePaths.configFileName());
            }

        }else{
            Log.e(TextTransformer.transform(""), TextTransformer.transform(""));
            if (select_number == 1){
                // Paths are built from the root, the data directory, a separator string and the
                // file name.
                FileUtils.deleteFileAtPath(StoragePaths.rootDirectory() + StoragePaths.dataDirectory() + TextTransformer.transform("") + StoragePaths.backupFileName());
                FileUtils.deleteFileAtPath(StoragePaths.rootDirectory() + StoragePaths.dataDirectory() + TextTransformer.transform("") + StoragePaths.dataFileName());
            }else{
                FileUtils.deleteFileAtPath(StoragePaths.presetOriginalPath());
            }
        }
        return true;
    }

    /**
     * Copies one of four assets chosen by btn (1 to 3, anything else keeps the default) to a
     * location chosen by select_number: 1 picks the data directory or presetFilePath, any other
     * value the secondary directory or presetBackupFilePath.
     */
    public void exportPreset(Context context, int select_number, int btn){
        String assetFile = TextTransformer.transform("");
        boolean isOk;
        if (btn == 1){
            assetFile = TextTransformer.transform("");
        } else if (btn == 2) {
            assetFile = TextTransformer.transform("");
        } else if (btn == 3) {
            assetFile = TextTransformer.transform("");
        }

        boolean CleanMode = StoragePaths.usesDocumentAccess();

        if (CleanMode){
            // 释放恢复文件
            if (select_number == 1){
                // On the document route both destinations use presetExportFileName, so only the
                // directory tells the two targets apart.
                isOk = fileHelper.copyAssetToDocument(context, assetFile, StoragePaths.dataDirectory(), StoragePaths.presetExportFileName(), null);
            }else{
                isOk = fileHelper.copyAssetToDocument(context, assetFile, StoragePaths.secondaryDirectory(), StoragePaths.presetExportFileName(), null);
            }
        }else{
            if (select_number == 1){
                isOk = FileUtils.copyAssetToFile(context, assetFile, StoragePaths.presetFilePath());
            }else{
                isOk = FileUtils.copyAssetToFile(context, assetFile, StoragePaths.presetBackupFilePath());
            }
        }

        // The same toast pattern as loadPreset reports the single copy result.
        if (isOk){
            ToastUtils.info(context, TextTransformer.transform(""), Toast.LENGTH_SHORT, true).show();
        }else{
            ToastUtils.error(context, TextTransformer.transform(""), Toast.LENGTH_SHORT, true).show();
        }
    }

    /**
     * Builds newline-ended configuration lines into two builders at once. Each sp1 value from 1 to
     * 6 adds five lines to each builder; sp2 and sp3 add lines only to the plain builder. A value
     * outside the handled range adds nothing for that option. Example: sp1 2, sp2 3, sp3 1 gives
     * the plain text 5 + 2 + 1 = 8 lines and the other text 5 lines.
     */
    public String buildConfigText(String type, int sp1, int sp2, int sp3){
        // 按三个选项拼接配置行，同时生成普通和EC两份
        StringBuilder configuration_content_sb = new StringBuilder();
        StringBuilder configuration_content_ECsb = new StringBuilder();

        // The sp1 checks are separate ifs, but since sp1 holds one value at most one block runs.
        if (sp1 == 1){
            configuration_content_sb.append(TextTransformer.transform(""));
            configuration_content_sb.append("\n");
            configuration_content_sb.append(TextTransformer.transform(""));
            configuration_content_sb.append("\n");
            configuration_content_sb.append(TextTransformer.transform(""));
            configuration_content_sb.append("\n");
            configuration_content_sb.append(TextTransformer.transform(""));
            configuration_content_sb.append("\n");
            configuration_content_sb.append(TextTransformer.transform(""));
            configuration_content_sb.append("\n");
            configuration_content_ECsb.append(TextTransformer.transform(""));
            configuration_content_ECsb.append("\n");
            configuration_content_ECsb.append(TextTransformer.transform(""));
            configuration_content_ECsb.append("\n");
            configuration_content_ECsb.append(TextTransformer.transform(""));
            configuration_content_ECsb.append("\n");
            configuration_content_ECsb.append(TextTransformer.transform(""));
            configuration_content_ECsb.append("\n");
            configuration_content_ECsb.append(TextTransformer.transform(""));
            configuration_content_ECsb.append("\n");
        }

        // Each sp1 block writes five lines to the plain builder and five to the second builder in
        // matching order.
        if (sp1 == 2){
            configuration_content_sb.append(TextTransformer.transform(""));
            configuration_content_sb.append("\n");
            configuration_content_sb.append(TextTransformer.transform(""));
            configuration_content_sb.append("\n");
            configuration_content_sb.append(TextTransformer.transform(""));
            configuration_content_sb.append("\n");
            configuration_content_sb.append(TextTransformer.transform(""));
            configuration_content_sb.append("\n");
            configuration_content_sb.append(TextTransformer.transform(""));
            configuration_content_sb.append("\n");
            configuration_content_ECsb.append(TextTransformer.transform(""));
            configuration_content_ECsb.append("\n");
            configuration_content_ECsb.append(TextTransformer.transform(""));
            configuration_content_ECsb.append("\n");
            configuration_content_ECsb.append(TextTransformer.transform(""));
            configuration_content_ECsb.append("\n");
            configuration_content_ECsb.append(TextTransformer.transform(""));
            configuration_content_ECsb.append("\n");
            configuration_content_ECsb.append(TextTransformer.transform(""));
            configuration_content_ECsb.append("\n");
        }

        if (sp1 == 3){
            configuration_content_sb.append(TextTransformer.transform(""));
            configuration_content_sb.append("\n");
            configuration_content_sb.append(TextTransformer.transform(""));
            configuration_content_sb.append("\n");
            configuration_content_sb.append(TextTransformer.transform(""));
            configuration_content_sb.append("\n");
            configuration_content_sb.append(TextTransformer.transform(""));
            configuration_content_sb.append("\n");
            configuration_content_sb.append(TextTransformer.transform(""));
            configuration_content_sb.append("\n");
            configuration_content_ECsb.append(TextTransformer.transform(""));
            configuration_content_ECsb.append("\n");
            configuration_content_ECsb.append(TextTransformer.transform(""));
            configuration_content_ECsb.append("\n");
            configuration_content_ECsb.append(TextTransformer.transform(""));
            configuration_content_ECsb.append("\n");
            configuration_content_ECsb.append(TextTransformer.transform(""));
            configuration_content_ECsb.append("\n");
            configuration_content_ECsb.append(TextTransformer.transform(""));
            configuration_content_ECsb.append("\n");
        }

        if (sp1 == 4){
            configuration_content_sb.append(TextTransformer.transform(""));
            configuration_content_sb.append("\n");
            configuration_content_sb.append(TextTransformer.transform(""));
            configuration_content_sb.append("\n");
            configuration_content_sb.append(TextTransformer.transform(""));
            configuration_content_sb.append("\n");
            configuration_content_sb.append(TextTransformer.transform(""));
            configuration_content_sb.append("\n");
            configuration_content_sb.append(TextTransformer.transform(""));
            configuration_content_sb.append("\n");
            configuration_content_ECsb.append(TextTransformer.transform(""));
            configuration_content_ECsb.append("\n");
            configuration_content_ECsb.append(TextTransformer.transform(""));
            configuration_content_ECsb.append("\n");
            configuration_content_ECsb.append(TextTransformer.transform(""));
            configuration_content_ECsb.append("\n");
            configuration_content_ECsb.append(TextTransformer.transform(""));
            configuration_content_ECsb.append("\n");
            configuration_content_ECsb.append(TextTransformer.transform(""));
            configuration_content_ECsb.append("\n");
        }

        if (sp1 == 5){
            configuration_content_sb.append(TextTransformer.transform(""));
            configuration_content_sb.append("\n");
            configuration_content_sb.append(TextTransformer.transform(""));
            configuration_content_sb.append("\n");
            configuration_content_sb.append(TextTransformer.transform(""));
            configuration_content_sb.append("\n");
            configuration_content_sb.append(TextTransformer.transform(""));
            configuration_content_sb.append("\n");
            configuration_content_sb.append(TextTransformer.transform(""));
            configuration_content_sb.append("\n");
            configuration_content_ECsb.append(TextTransformer.transform(""));
            configuration_content_ECsb.append("\n");
            configuration_content_ECsb.append(TextTransformer.transform(""));
            configuration_content_ECsb.append("\n");
            configuration_content_ECsb.append(TextTransformer.transform(""));
            configuration_content_ECsb.append("\n");
            configuration_content_ECsb.append(TextTransformer.transform(""));
            configuration_content_ECsb.append("\n");
            configuration_content_ECsb.append(TextTransformer.transform(""));
            configuration_content_ECsb.append("\n");
        }

        if (sp1 == 6){
            configuration_content_sb.append(TextTransformer.transform(""));
            configuration_content_sb.append("\n");
            configuration_content_sb.append(TextTransformer.transform(""));
            configuration_content_sb.append("\n");
            configuration_content_sb.append(TextTransformer.transform(""));
            configuration_content_sb.append("\n");
            configuration_content_sb.append(TextTransformer.transform(""));
            configuration_content_sb.append("\n");
            configuration_content_sb.append(TextTransformer.transform(""));
            configuration_content_sb.append("\n");
            configuration_content_ECsb.append(TextTransformer.transform(""));
            configuration_content_ECsb.append("\n");
            configuration_content_ECsb.append(TextTransformer.transform(""));
            configuration_content_ECsb.append("\n");
            configuration_content_ECsb.append(TextTransformer.transform(""));
            configuration_content_ECsb.append("\n");
            configuration_content_ECsb.append(TextTransformer.transform(""));
            configuration_content_ECsb.append("\n");
            configuration_content_ECsb.append(TextTransformer.transform(""));
            configuration_content_ECsb.append("\n");
        }

        // The sp2 lines go to the plain builder only, so the text returned for the matching type
        // never reflects sp2 or sp3.
        if (sp2 == 1){
            configuration_content_sb.append(TextTransformer.transform(""));
            configuration_content_sb.append("\n");
        }

        if (sp2 == 2){
            configuration_content_sb.append(TextTransformer.transform(""));
            configuration_content_sb.append("\n");
        }

        // Values 3 and 4 add two lines each; values 1, 2 and 5 add one.
        if (sp2 == 3){
            configuration_content_sb.append(TextTransformer.transform(""));
            configuration_content_sb.append("\n");
            configuration_content_sb.append(TextTransformer.transform(""));
            configuration_content_sb.append("\n");
        }

        if (sp2 == 4){
            configuration_content_sb.append(TextTransformer.transform(""));
            configuration_content_sb.append("\n");
            configuration_content_sb.append(TextTransformer.transform(""));
            configuration_content_sb.append("\n");
        }

        if (sp2 == 5){
            configuration_content_sb.append(TextTransformer.transform(""));
            configuration_content_sb.append("\n");
        }

        // Each sp3 value from 1 to 5 adds one line to the plain builder; applyConfig passes its
        // own sp2 into this slot.
        if (sp3 == 1){
            configuration_content_sb.append(TextTransformer.transform(""));
            configuration_content_sb.append("\n");
        }

        if (sp3 == 2){
            configuration_content_sb.append(TextTransformer.transform(""));
            configuration_content_sb.append("\n");
        }

        if (sp3 == 3){
            configuration_content_sb.append(TextTransformer.transform(""));
            configuration_content_sb.append("\n");
        }

        if (sp3 == 4){
            configuration_content_sb.append(TextTransformer.transform(""));
            configuration_content_sb.append("\n");
        }

        if (sp3 == 5){
            configuration_content_sb.append(TextTransformer.transform(""));
            configuration_content_sb.append("\n");
        }

        // Only an exact match returns the second builder; every other type string, including one
        // that matches nothing, returns the plain text.
        if (type.equals(TextTransformer.transform(""))){
            return configuration_content_ECsb.toString();
        }

        return configuration_content_sb.toString();
    }

    /**
     * Fixes buildConfigText's first option at 6 and uses the caller's two choices for its second
     * and third. If hasDataFile reports the backup-named file, that file is rewritten with header,
     * readable lines and encoded text; otherwise the data file gets the encoded text merged with
     * its old content.
     */
    public void applyConfig(Context context, int sp1, int sp2){
        // Passed as buildConfigText's sp1, so the sixth block is always used; the caller's sp1
        // becomes buildConfigText's sp2 and the caller's sp2 becomes its sp3. For example,
        // applyConfig with sp1 3 and sp2 1 builds options 6, 3 and 1.
        int sp3 = 6;
        String content_ec;
        String content_TempA = "";
        boolean isOK;
        String content_entire;
        String content_Temp;

        // Runs before the hasDataFile test because on some brands it may create the backup-named
        // file, which can change which branch is taken below.
        fixBrandPermission();

        if (hasDataFile()){

            // The two calls differ only in type, so by buildConfigText's last check one gets the
            // full text and the other only the sixth-block lines; the first result is encoded, the
            // second stays readable.
            String content_noEncryption = buildConfigText(TextTransformer.transform(""), sp3, sp1, sp2);

            String content_noEC = buildConfigText(TextTransformer.transform(""), sp3, sp1, sp2);

            // Encoded first, then the replace runs over every occurrence in the encoded text, and
            // the header, readable lines, newline and adjusted text are joined in that order, the
            // same layout writeConfigWithContent uses for its backup branch.
            content_Temp = CipherUtils.encode(content_noEncryption);// 先加密配置
            content_TempA = content_Temp.replace(TextTransformer.transform(""),TextTransformer.transform(""));
            content_ec = TextTransformer.transform("") + content_noEC + "\n" + content_TempA;

            // The backup file is overwritten whole on either route; nothing is merged.
            if (StoragePaths.usesDocumentAccess()){
                // 写入预设文件
                isOK = fileHelper.writeDocumentFile(StoragePaths.dataDirectory(), StoragePaths.backupFileName(), TextTransformer.transform(""),
                        content_ec.getBytes(StandardCharsets.UTF_8));
                if (isOK) {
                    ToastUtils.info(context, TextTransformer.transform(""), Toast.LENGTH_SHORT, true).show();
                } else {
                    ToastUtils.info(context, TextTransformer.transform(""), Toast.LENGTH_SHORT, true).show();
                }
            }else{
                isOK = FileUtils.writeTextToFile(content_ec, StoragePaths.backupFilePath(), TextTransformer.transform(""));
                if (isOK) {
                    ToastUtils.info(context, TextTransformer.transform(""), Toast.LENGTH_SHORT, true).show();
                } else {
                    ToastUtils.info(context, TextTransformer.transform(""), Toast.LENGTH_SHORT, true).show();
                }
            }
        }else{


            // No backup-named file: the full text for the given options is built once and written
            // into the data file.
            content_entire = buildConfigText(TextTransformer.transform(""),sp3, sp1, sp2);

            if (StoragePaths.usesDocumentAccess()){
                // If the data-file entry is absent on the document route, the helper is asked to
                // create it under the data directory before reading.
                if(!hasBackupFile()){
                    fileHelper.createDocumentDirectory(StoragePaths.dataDirectory(), StoragePaths.dataFileName());
                }
                // A null read, as for a newly created or unreadable entry, writes the encoded text
                // plus a trailing newline and returns, skipping the merge.
                byte[] existingBytes = fileHelper.readDocumentBytes(StoragePaths.dataDirectory(), StoragePaths.dataFileName());
                if(existingBytes == null){
                    // 写入预设文件
                    isOK = fileHelper.writeDocumentFile(StoragePaths.dataDirectory(), StoragePaths.dataFileName(),
                            TextTransformer.transform(""), (CipherUtils.encode(content_entire)+"\n").getBytes(StandardCharsets.UTF_8));
                    if(isOK){
                        ToastUtils.info(context, TextTransformer.transform(""), Toast.LENGTH_SHORT, true).show();
                    }else{
                        ToastUtils.info(context, TextTransformer.transform(""), Toast.LENGTH_SHORT, true).show();
                    }
                    return;
                }

                // The text is encoded only after the null check, then joined with the kept part of
                // the old file, as traced in writeConfig.
                String existingContent = new String(existingBytes);
                Map<String, String> parts = parseContent(existingContent);
                Log.e(TextTransformer.transform(""), parts.get(TextTransformer.transform("")));
                Log.e(TextTransformer.transform(""), parts.get(TextTransformer.transform("")));
                // 保留原有内容
                content_entire = CipherUtils.encode(content_entire);// 先加密配置
                content_entire = content_entire + parts.get(TextTransformer.transform(""));

                // 写入数据文件
                isOK = fileHelper.writeDocumentFile(StoragePaths.dataDirectory(), StoragePaths.dataFileName(), TextTransformer.transform(""),
                        content_entire.getBytes(StandardCharsets.UTF_8));

                // 展示文件写入结果
                if (isOK) {
                    ToastUtils.info(context, TextTransformer.transform(""), Toast.LENGTH_SHORT, true).show();
                } else {
                    ToastUtils.info(context, TextTransformer.transform(""), Toast.LENGTH_SHORT, true).show();
                }
            }else{
                // The path route creates a file named like the data file in the backup directory
                // before reading from the data path.
                if (!hasBackupFile()){
                    FileUtils.createFileInDir(StoragePaths.backupDirectory(), StoragePaths.dataFileName());
                }
                try {
                    File file = new File(StoragePaths.dataFilePath());
                    byte[] existingBytes = FileUtils.readFileBytes(file);
                    // A null read writes the encoded text without the trailing newline that the
                    // document route adds, then returns.
                    if(existingBytes == null){
                        // 写入预设文件
                        isOK = FileUtils.writeTextToFile(CipherUtils.encode(content_entire), StoragePaths.dataFilePath(), TextTransformer.transform(""));
                        if(isOK){
                            ToastUtils.info(context, TextTransformer.transform(""), Toast.LENGTH_SHORT, true).show();
                        }else{
                            ToastUtils.info(context, TextTransformer.transform(""), Toast.LENGTH_SHORT, true).show();
                        }
                        return;
                    }

                    // The old content is split and one part appended to the freshly encoded text,
                    // matching the document route.
                    String existingContent = new String(existingBytes);
                    Map<String, String> parts = parseContent(existingContent);
                    Log.e(TextTransformer.transform(""), parts.get(TextTransformer.transform("")));
                    Log.e(TextTransformer.transform(""), parts.get(TextTransformer.transform("")));
                    // 保留原有内容
                    content_entire = CipherUtils.encode(content_entire);
                    content_entire = content_entire + parts.get(TextTransformer.transform(""));

                    // 写入数据文件
                    isOK = FileUtils.writeTextToFile(content_entire, StoragePaths.dataFilePath(), TextTransformer.transform(""));
                    if (isOK) {
                        ToastUtils.info(context, TextTransformer.transform(""), Toast.LENGTH_SHORT, true).show();
                    } else {
                        ToastUtils.info(context, TextTransformer.transform(""), Toast.LENGTH_SHORT, true).show();
                    }
                } catch (IOException e) {
                    // The IOException is only logged here; no toast or dialog tells the user that
                    // nothing was written.
                    e.printStackTrace();
                }
            }
        }

    }

    /**
     * Compares Build.BRAND exactly and case-sensitively with three values. Only for a match, and
     * only when hasDataFile reports no backup-named file, does it ask the active route to create
     * that entry, logging whether creation succeeded; for every other brand it does nothing.
     */
    public void fixBrandPermission() {
        String phoneBrand = Build.BRAND;
        boolean isCreated;
        // 厂商判断
        if (phoneBrand.equals(TextTransformer.transform("")) || phoneBrand.equals(TextTransformer.transform("")) || phoneBrand.equals(TextTransformer.transform(""))) {
            // 文件不存在时创建
            if (!hasDataFile()){
                if (StoragePaths.usesDocumentAccess()){
                    // The document route passes the backup file name to createDocumentDirectory
                    // under the data directory, the same call applyConfig uses for the data file.
                    isCreated = fileHelper.createDocumentDirectory(StoragePaths.dataDirectory(), StoragePaths.backupFileName());
                }else{
                    // The path route creates the backup-named file inside the backup directory and
                    // returns the result for logging.
                    isCreated = FileUtils.createFileInDir(StoragePaths.backupDirectory(), StoragePaths.backupFileName());
                }
                if (isCreated) {
                    // Only the log records the outcome; the caller is not told whether the entry
                    // was created.
                    Log.e(TextTransformer.transform(""), TextTransformer.transform(""));
                }else {
                    Log.e(TextTransformer.transform(""), TextTransformer.transform(""));
                }
            }
        }
    }
}
