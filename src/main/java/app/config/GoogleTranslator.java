/*
 * Fetches a translation over HTTP on a background thread and hands the joined text to a callback
 * on the UI thread. translate starts a TranslateTask, whose doInBackground calls fetchTranslation.
 * That method builds the request URL through buildUrl and buildQueryUrl, reads the body with
 * readStream, and parses it as nested JSON arrays. onPostExecute passes the result to the
 * listener, and any failure along the way yields an empty string.
 */
package app.config;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.concurrent.Executors;

import app.strings.TextTransformer;

import org.json.JSONArray;

public class GoogleTranslator {

    static {
        // Runs the transformer three times when the class loads and discards each result.
        TextTransformer.transform("");
        TextTransformer.transform("");
        TextTransformer.transform("");
    }

    /**
     * @param sourceLan 原语言
     * @param targetLan 目标语言
     * @param word      要翻译的词
     * @return 赋值给URL地址
     */
    public static String buildQueryUrl(String sourceLan, String targetLan, String word) {
        try {
            // The URL alternates TextTransformer segments with the source language, the target
            // language and the encoded word, and the charset name also comes from the transformer.
            return TextTransformer.transform("")
                    + sourceLan
                    + TextTransformer.transform("")
                    + targetLan
                    + TextTransformer.transform("")
                    + URLEncoder.encode(word, TextTransformer.transform(""));
        } catch (Exception e) {
            // If encoding throws, the same layout is kept but the word is appended without
            // encoding.
            return TextTransformer.transform("")
                    + sourceLan
                    + TextTransformer.transform("")
                    + targetLan
                    + TextTransformer.transform("")
                    + word;
        }
    }

    /**
     * @param content   要翻译的词语
     */
    public static String buildUrl(String sourceLan, String targetLan, String content) {
        return buildQueryUrl(sourceLan, targetLan, content);
    }

    public void translate(Context context, String sourceLan, String targetLan, String content,
                          TranslateCallback listener) {
        TranslateTask task = new TranslateTask(context, sourceLan, targetLan, content, listener);
        // Each call creates a fresh cached thread pool that runs only this one task.
        task.executeOnExecutor(Executors.newCachedThreadPool());
    }

    public class TranslateTask extends AsyncTask<Void, Object, String> {

        /**
         * These public fields are read by fetchTranslation on the background thread.
         */
        public String content;
        public TranslateCallback listener;
        public String sourceLan;
        public String targetLan;

        public TranslateTask(Context context, String sourceLan, String targetLan, String content,
                             TranslateCallback listener) {
            super();
            this.content = content;
            this.listener = listener;
            this.sourceLan = sourceLan;
            this.targetLan = targetLan;
        }

        public String fetchTranslation() {
            String result = "";
            // Null or empty content returns "" with no network request.
            if (content == null || content.equals("")) return result;
            HttpURLConnection conn = null;
            try {
                URL url = new URL(GoogleTranslator.buildUrl(sourceLan, targetLan, content));
                conn = (HttpURLConnection) url.openConnection();
                // A connect or read timeout of 5 seconds throws into the catch, so the caller gets
                // "".
                conn.setConnectTimeout(5000);
                conn.setReadTimeout(5000);
                conn.setUseCaches(false);
                conn.setRequestMethod(TextTransformer.transform(""));
                conn.setRequestProperty(TextTransformer.transform(""), TextTransformer.transform(""));
                conn.connect();


                int status = conn.getResponseCode();
                String r = "";
                // On a non-200 status r stays "", so the JSONArray parse below throws and the
                // result is "".
                if (status == HttpURLConnection.HTTP_OK) {
                    r = readStream(conn.getInputStream());
                }
                conn.disconnect();
                // Takes the first element as a list of segments and joins index 0 of each segment;
                // for example [[["Hola","Hello"],[" mundo"," world"]]] gives "Hola mundo".
                JSONArray json = new JSONArray(r).getJSONArray(0);

                for (int i = 0; i < json.length(); i++) {
                    result = result + json.getJSONArray(i).getString(0);
                }

            } catch (Exception e) {
                e.printStackTrace();
                // Discards any partly built text, so the result is either complete or "".
                result = "";
            }

            Log.d(TextTransformer.transform(""), TextTransformer.transform("") + result);
            return result;
        }


        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public String doInBackground(Void... voids) {
            return fetchTranslation();
        }

        @Override
        public void onPostExecute(String s) {
            // Runs on the UI thread, and a null listener silently drops the result.
            if (listener != null) {
                listener.onTextChanged(s);
            }

            super.onPostExecute(s);
        }
    }

    /**
     * Copies the stream in 1024-byte chunks until read returns -1, decodes it with the platform
     * default charset, and returns null if reading throws.
     */
    public static String readStream(InputStream is) {
        try {
            ByteArrayOutputStream bo = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int i;
            while ((i = is.read(buffer)) != -1) {
                bo.write(buffer, 0, i);
            }
            bo.close();
            is.close();
            return new String(bo.toByteArray());
        } catch (Exception e) {
            return null;
        }
    }

    public interface TranslateCallback {
        void onTextChanged(String text);
    }
}
