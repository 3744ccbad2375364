// Stand-in: the start of the app's reactive chain (just/map/subscribeOn/observeOn/subscribe), handing on to RxJava.
package reactive;

import io.reactivex.Observable;

public final class ChoiceListener {

    public static <T> Observable<T> just(T item) {
        return Observable.just(item);
    }
}
