/*
 * Abstract base so a caller can pass a translate callback by writing onTextChanged alone.
 */
package ui.listeners;

import app.config.GoogleTranslator;

/** 翻译结果的接收者：GoogleTranslator 在主线程把译文交给 onTextChanged */
public abstract class TranslateTextListener implements GoogleTranslator.TranslateCallback {

    public abstract void onTextChanged(String text);
}
