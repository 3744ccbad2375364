/*
 * Holder for what a share action needs: an image file path, a title and a URL, each a public field
 * with a direct getter and setter.
 */
package app.download;

public class ShareInfo {

    public String imagePath;
    public String title;
    public String url;

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
