package com.telrolin.calendar.toolkit.mvp;

/**
 * A presenter holding its view and model between attach and detach.
 */
public class BasePresenter<V, M> {
    private V view;
    private M model;

    public void attach(V view, M model) {
        this.view = view;
        this.model = model;
    }

    public void detach() {
        view = null;
        model = null;
    }

    public V getView() {
        return view;
    }

    public M getModel() {
        return model;
    }
}
