package com.telrolin.calendar.toolkit.http;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * An observer whose caller supplies onNext and onError.
 */
public abstract class ErrorHandleSubscriber<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onComplete() {
    }
}
