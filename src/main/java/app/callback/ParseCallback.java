package app.callback;

public interface ParseCallback {

}
