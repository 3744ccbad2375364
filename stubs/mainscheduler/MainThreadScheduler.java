// Stand-in: the reactive chain's main-thread scheduler, handing on to RxAndroid.
package mainscheduler;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class MainThreadScheduler {

    public static Scheduler mainThread() {
        return AndroidSchedulers.mainThread();
    }
}
