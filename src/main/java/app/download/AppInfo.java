/*
 * Plain holder for one app's display data: name, icon Drawable, version string, file path, package
 * name and a size held as a double. Each public field is read and written directly by its getter
 * and setter, and setSize stores its value with no conversion.
 */
package app.download;

import android.graphics.drawable.Drawable;

/**
 * 包含图标，路径等应用信息
 */
public class AppInfo {

    public String name;
    public Drawable icon;
    public String version;
    public String path;
    public double size;
    public String packageName;


    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public Drawable getIcon() {
        return icon;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setSdCard(boolean sdCard) {

    }

    public double getSize() {
        return size;
    }

    public void setSize(double size) {
        this.size = size;
    }
}
