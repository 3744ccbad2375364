/*
 * Serializable holder for one article's text plus its origin and author strings; the fields are
 * public, so the getters and setters are optional routes to the same values.
 */
package app.article;

import java.io.Serializable;

public class Article implements Serializable {

    public String content;

    public String origin;

    public String author;


    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getOrigin() {
        return origin;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }
}
