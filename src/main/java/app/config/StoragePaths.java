/*
 * Central table of game file locations under external storage. The plain getters return relative
 * directory and file names, which document-tree callers join onto their own root. The *Path
 * methods build full file paths from rootDirectory, a directory and a name. usesDocumentAccess
 * tells callers which of the two forms to use.
 */
package app.config;

import android.os.Build;
import android.os.Environment;

import java.io.File;

/** 游戏配置文件的位置：路径 = 根目录 + 目录 + 分隔符 + 文件名；目录在文档树模式下相对于根目录 */
public class StoragePaths {

    private static final String DATA_DIRECTORY = "Android/data/game/files/data";
    private static final String CONFIG_DIRECTORY = "Android/data/game/files/config";
    private static final String PRESET_DIRECTORY = "Android/data/game/files/preset";
    private static final String SECONDARY_DIRECTORY = "Android/data/game/files/backup";
    private static final String DATA_FILE = "data.txt";
    private static final String BACKUP_FILE = "backup.txt";
    private static final String CONFIG_FILE = "config.ini";
    private static final String PRESET_EXPORT_FILE = "preset.txt";

    /** Android 11 起只能经文档树访问这些目录 */
    public static boolean usesDocumentAccess() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }

    public static String rootDirectory() {
        // The trailing separator lets the relative directory constants be appended with no extra
        // separator in between.
        return Environment.getExternalStorageDirectory().getPath() + File.separator;
    }

    public static String dataDirectory() {
        return DATA_DIRECTORY;
    }

    public static String configDirectory() {
        return CONFIG_DIRECTORY;
    }

    public static String presetDirectory() {
        return PRESET_DIRECTORY;
    }

    public static String secondaryDirectory() {
        return SECONDARY_DIRECTORY;
    }

    public static String dataFileName() {
        return DATA_FILE;
    }

    public static String backupFileName() {
        return BACKUP_FILE;
    }

    public static String configFileName() {
        return CONFIG_FILE;
    }

    public static String presetExportFileName() {
        return PRESET_EXPORT_FILE;
    }

    /** 数据目录本身（以分隔符结尾，文件名直接接在后面） */
    public static String backupDirectory() {
        // dataFilePath, backupFilePath and presetFilePath all build on this, so those three files
        // share one folder, while presetOriginalPath and presetBackupFilePath use folders of their
        // own.
        return rootDirectory() + DATA_DIRECTORY + File.separator;
    }

    public static String dataFilePath() {
        return backupDirectory() + DATA_FILE;
    }

    public static String backupFilePath() {
        return backupDirectory() + BACKUP_FILE;
    }

    public static String presetOriginalPath() {
        // The original preset uses the config file name inside the preset folder, unlike
        // presetFilePath, which uses the export name in the data folder.
        return rootDirectory() + PRESET_DIRECTORY + File.separator + CONFIG_FILE;
    }

    public static String presetFilePath() {
        return backupDirectory() + PRESET_EXPORT_FILE;
    }

    public static String presetBackupFilePath() {
        // Uses the same export file name as presetFilePath but lives in the secondary folder, so
        // the two copies never collide.
        return rootDirectory() + SECONDARY_DIRECTORY + File.separator + PRESET_EXPORT_FILE;
    }
}
