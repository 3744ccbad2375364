package host;

import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.service.wallpaper.WallpaperService;
import android.view.Menu;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowNativeTypeface;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;
import org.robolectric.util.reflector.Static;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The start command's host (run by start.sh, not by the test suite): starts an activity of the manifest by
 * class name under Robolectric, applies the steps given on the command line and prints what a person would see.
 * Steps: extra:KEY=VALUE and grant:PERMISSION (before the start), type:ID=TEXT, click:ID, menu:ID, back, wait:MILLIS.
 * Also before the start: picture:KEY (a made picture's file Uri as extra KEY) and page:KEY=PATH=HTML (HTML
 * served on loopback under /PATH, its address as extra KEY).
 * A wallpaper service is created with its engine, which gets a surface as the platform gives it one.
 * After the start: fragment:CLASS=KEY (adds the fragment made with the start intent's extra KEY, e.g. to a plain
 * AppCompatActivity) and js (Robolectric's WebView runs no script: the page's window['NAME'].METHOD('text'|null, ...)
 * calls are made on the bridge the screen added).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = StartScreen.HiddenFont.class)
public class StartScreen {

    private Activity activity;

    @Test
    public void start() throws Exception {
        String name = System.getProperty("start.class");
        String[] steps = System.getProperty("start.steps", "").trim().isEmpty()
                ? new String[0] : System.getProperty("start.steps").split("\u0001");
        Intent intent = new Intent();
        // frames follow the host's clock: a view that asks for a frame every frame (the float window) lets idle end
        ShadowChoreographer.setPaused(true);
        // the host's media player plays any source, a minute long
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        for (String step : steps) {
            if (step.startsWith("extra:")) {
                String[] pair = step.substring(6).split("=", 2);
                intent.putExtra(pair[0], pair[1]);
            } else if (step.startsWith("picture:") || step.startsWith("page:")) {
                loopbackExtra(intent, step);
            } else if (step.startsWith("grant:")) {
                shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(step.substring(6));
            }
        }
        try {
            Class<?> type = Class.forName(name);
            if (WallpaperService.class.isAssignableFrom(type)) {
                startWallpaper(type.asSubclass(WallpaperService.class));
                return;
            }
            intent.setComponent(new ComponentName("com.hzoans.jx.app", name));
            activity = (Activity) Robolectric.buildActivity(type.asSubclass(Activity.class), intent).setup().get();
            idle(0);
            for (String step : steps) {
                System.out.println("> " + step);
                apply(step);
                idle(0);
            }
        } catch (Throwable e) {
            System.out.println("EXCEPTION:");
            e.printStackTrace(System.out);
        }
        report();
    }

    private void apply(String step) throws Exception {
        String[] parts = step.split(":", 2);
        String arg = parts.length > 1 ? parts[1] : "";
        switch (parts[0]) {
            case "type": {
                String[] pair = arg.split("=", 2);
                ((TextView) find(pair[0])).setText(pair[1]);
                break;
            }
            case "click":
                find(arg).performClick();
                break;
            case "menu":
                pickMenu(arg);
                break;
            case "back": {
                Dialog dialog = showingDialog();
                if (dialog != null) {
                    dialog.onBackPressed();
                } else {
                    activity.onBackPressed();
                }
                break;
            }
            case "wait":
                idle(Long.parseLong(arg));
                break;
            case "fragment": {
                String[] pair = arg.split("=", 2);
                Fragment fragment = (Fragment) Class.forName(pair[0]).getConstructor(String.class).newInstance(activity.getIntent().getStringExtra(pair[1]));
                ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                        .add(android.R.id.content, fragment).commitNow();
                break;
            }
            case "js":
                runPageScript();
                break;
            case "extra":
            case "picture":
            case "page":
            case "grant":
                break;
            default:
                throw new IllegalArgumentException("unknown step " + step);
        }
    }

    private static void loopbackExtra(Intent intent, String step) throws Exception {
        if (step.startsWith("picture:")) {
            Bitmap picture = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(picture);
            Paint paint = new Paint();
            for (int i = 0; i < 9; i++) {
                paint.setColor(Color.HSVToColor(new float[] {i * 40f, 0.8f, 0.9f}));
                canvas.drawRect(i % 3 * 100, i / 3 * 100, i % 3 * 100 + 100, i / 3 * 100 + 100, paint);
            }
            File file = new File("target/start-picture.png").getAbsoluteFile();
            try (OutputStream out = new FileOutputStream(file)) {
                picture.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            intent.putExtra(step.substring(8), Uri.fromFile(file));
            return;
        }
        String[] parts = step.substring(5).split("=", 3);
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                System.out.println("== served: " + request.getPath());
                return new MockResponse().setBody(parts[2]);
            }
        });
        server.start();
        intent.putExtra(parts[0], server.url("/" + parts[1]).toString());
    }

    /** Creates the service and its engine and hands the engine a surface as the platform does. */
    private void startWallpaper(Class<? extends WallpaperService> type) throws Exception {
        WallpaperService service = Robolectric.buildService(type).create().get();
        WallpaperService.Engine engine = service.onCreateEngine();
        SurfaceHolder holder = new ShadowSurfaceView.FakeSurfaceHolder();
        engine.onCreate(holder);
        engine.onSurfaceCreated(holder);
        engine.onVisibilityChanged(true);
        idle(0);
        System.out.println("== service: " + service.getClass().getName() + ", engine " + engine.getClass().getName()
                + " with a surface");
    }

    private void idle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        do {
            ShadowLooper.idleMainLooper();
            Thread.sleep(millis > 0 ? 50 : 0);
        } while (System.currentTimeMillis() < end);
        for (int frame = 0; frame < 60; frame++) { // a second of frames, one by one, so animations run through
            ShadowLooper.idleMainLooper(17, TimeUnit.MILLISECONDS);
        }
    }

    private void runPageScript() throws Exception {
        WebView webView = find(activity.getWindow().getDecorView(), WebView.class);
        String page = new OkHttpClient().newCall(new Request.Builder().url(webView.getUrl()).build()).execute().body().string();
        Matcher call = Pattern.compile("window\\[['\"]([^'\"]*)['\"]\\]\\.(\\w+)\\(([^)]*)\\)").matcher(page);
        while (call.find()) {
            Object bridge = shadowOf(webView).getJavascriptInterface(call.group(1));
            List<String> args = new ArrayList<>();
            Matcher arg = Pattern.compile("'([^']*)'|null").matcher(call.group(3));
            while (arg.find()) {
                args.add(arg.group(1));
            }
            Class<?>[] types = new Class<?>[args.size()];
            Arrays.fill(types, String.class);
            Method method = bridge.getClass().getMethod(call.group(2), types);
            if (method.isAnnotationPresent(JavascriptInterface.class)) {
                System.out.println("  js: " + call.group(2) + args + " -> " + method.invoke(bridge, args.toArray()));
            }
        }
    }

    private static <T> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private int id(String name) {
        int id = activity.getResources().getIdentifier(name, "id", activity.getPackageName());
        if (id == 0) {
            id = activity.getResources().getIdentifier(name, "id", "android");
        }
        if (id == 0) {
            throw new IllegalArgumentException("no id " + name);
        }
        return id;
    }

    private View find(String name) {
        int id = id(name);
        View view = null;
        java.util.List<Dialog> shown = ShadowDialog.getShownDialogs(); // the latest showing dialog first
        for (int i = shown.size() - 1; i >= 0 && view == null; i--) {
            view = shown.get(i).isShowing() ? shown.get(i).getWindow().getDecorView().findViewById(id) : null;
        }
        if (view == null) {
            view = activity.getWindow().getDecorView().findViewById(id);
        }
        Dialog dialog = showingDialog();
        if (view == null && dialog != null) {
            view = dialog.getWindow().getDecorView().findViewById(activity.getResources().getIdentifier(name, "id", "android"));
        }
        if (view == null) {
            throw new IllegalArgumentException("no view " + name + " on the screen");
        }
        return view;
    }

    private void pickMenu(String name) {
        int id = id(name);
        Toolbar toolbar = find(activity.getWindow().getDecorView(), Toolbar.class);
        Menu menu = toolbar != null ? toolbar.getMenu() : null;
        if (menu != null && menu.findItem(id) != null) {
            menu.performIdentifierAction(id, 0);
        } else {
            shadowOf(activity).clickMenuItem(id);
        }
    }

    private static Dialog showingDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    private void report() throws Exception {
        if (activity == null) {
            return;
        }
        System.out.println("== screen: " + activity.getClass().getName() + (activity.isFinishing() ? " (finishing)" : ""));
        printTexts(activity.getWindow().getDecorView(), "  ");
        System.out.println("== toast: " + ShadowToast.getTextOfLatestToast());
        Dialog dialog = showingDialog();
        if (dialog != null) {
            System.out.println("== dialog: " + dialog.getClass().getName());
            printTexts(dialog.getWindow().getDecorView(), "  ");
            png(dialog.getWindow().getDecorView(), "dialog");
        }
        Intent started;
        while ((started = shadowOf(activity).getNextStartedActivity()) != null) {
            System.out.println("== started: " + started.getComponent() + " action=" + started.getAction()
                    + " data=" + started.getDataString() + " extras=" + describe(started.getExtras()));
        }
        png(activity.getWindow().getDecorView(), "screen");
    }

    private static String describe(Bundle extras) {
        if (extras == null) {
            return "{}";
        }
        StringBuilder builder = new StringBuilder("{");
        for (String key : extras.keySet()) {
            builder.append(builder.length() > 1 ? ", " : "").append(key).append('=').append(extras.get(key));
        }
        return builder.append('}').toString();
    }

    private void printTexts(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view.getId() != View.NO_ID) {
            CharSequence text = textOf(view);
            if (text != null && text.length() > 0) {
                System.out.println(indent + view.getResources().getResourceEntryName(view.getId()) + ": " + text);
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }

    private static CharSequence textOf(View view) {
        try {
            Method getText = view.getClass().getMethod("getText");
            Object text = getText.invoke(view);
            return text instanceof CharSequence ? (CharSequence) text : null;
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }

    private void png(View view, String what) throws Exception {
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File file = new File("target/start-" + activity.getClass().getSimpleName() + "-" + what + ".png");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== picture: " + file.getAbsolutePath());
    }

    /** A font asset named by a hidden (empty) text comes out as the default font, as under Robolectric's legacy graphics. */
    @Implements(value = Typeface.class, minSdk = 26, isInAndroidSdk = false, callNativeMethodsByDefault = true)
    public static class HiddenFont extends ShadowNativeTypeface {
        @Implementation
        protected static Typeface createFromAsset(AssetManager assets, String path) {
            return path.isEmpty() ? Typeface.DEFAULT : reflector(Real.class).createFromAsset(assets, path);
        }

        @ForType(Typeface.class)
        interface Real {
            @Static
            @Direct
            Typeface createFromAsset(AssetManager assets, String path);
        }
    }
}
