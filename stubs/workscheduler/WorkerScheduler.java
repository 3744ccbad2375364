// Stand-in: the reactive chain's worker-thread scheduler, handing on to RxJava.
package workscheduler;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public final class WorkerScheduler {

    public static Scheduler worker() {
        return Schedulers.io();
    }
}
