// Stand-in for the float window library the code names (not served): an overlay window over the platform's
// WindowManager that shows the frame rate, and on its switches the app's CPU load and the battery temperature.
package floatwindow;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.os.SystemClock;
import android.view.Choreographer;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.TextView;

public class FloatWindow {

    private final WindowManager windowManager;
    private final TextView text;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean showing, cpu, temperature, counting;
    private int frames, degrees;
    private long lastCpu, lastTime;

    public FloatWindow(Context context) {
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        text = new TextView(context);
        text.setTextColor(0xFFF44336);
        text.setBackgroundColor(0x66000000);
        text.setPadding(12, 6, 12, 6);
    }

    public void show() {
        if (showing) return;
        int type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE;
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT, type, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.TOP | Gravity.START;
        windowManager.addView(text, params);
        showing = true;
    }

    public void hide() {
        if (!showing) return;
        windowManager.removeView(text);
        showing = false;
    }

    /** Starts counting frames; the window's text changes once a second. */
    public void init() {
        if (counting) return;
        counting = true;
        Choreographer.getInstance().postFrameCallback(new Choreographer.FrameCallback() {
            @Override
            public void doFrame(long frameTimeNanos) {
                frames++;
                Choreographer.getInstance().postFrameCallback(this);
            }
        });
        lastTime = SystemClock.elapsedRealtime();
        lastCpu = Process.getElapsedCpuTime();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                update();
                handler.postDelayed(this, 1000);
            }
        }, 1000);
    }

    public void toggleCpu() {
        cpu = !cpu;
    }

    public void toggleTemperature(int degrees) {
        this.degrees = degrees;
        temperature = !temperature;
    }

    public void setTextColor(int color) {
        text.setTextColor(color);
    }

    private void update() {
        long now = SystemClock.elapsedRealtime(), cpuNow = Process.getElapsedCpuTime();
        long span = Math.max(1, now - lastTime);
        StringBuilder sb = new StringBuilder("FPS " + frames * 1000 / span);
        if (cpu) sb.append("\nCPU ").append((cpuNow - lastCpu) * 100 / span / Runtime.getRuntime().availableProcessors()).append('%');
        if (temperature) sb.append('\n').append(degrees).append("°C");
        text.setText(sb);
        frames = 0;
        lastTime = now;
        lastCpu = cpuNow;
    }
}
