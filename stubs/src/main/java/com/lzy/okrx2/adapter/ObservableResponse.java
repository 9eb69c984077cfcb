// Stand-in for okrx2 (com.lzy.okrx2.adapter.ObservableResponse): an OkGo request as an RxJava 2 Observable of its answers.
package com.lzy.okrx2.adapter;

import com.lzy.okgo.adapter.CallAdapter;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import io.reactivex.Observable;

public class ObservableResponse<T> implements CallAdapter<T, Observable<Response<T>>> {
    /** Sends on subscribe; one onNext per answer (two for FIRST_CACHE_THEN_REQUEST with a cache), then onComplete or onError. */
    @Override
    public Observable<Response<T>> adapt(final Request<T, ?> request) {
        return Observable.create(emitter -> {
            request.call(r -> {
                if (r.isSuccessful()) {
                    emitter.onNext(r);
                } else {
                    emitter.tryOnError(r.getException());
                }
            });
            emitter.onComplete();
        });
    }
}
