/*
 * Shows one of four child views at a time: loading, empty, failed or content. Each show method
 * removes all children and adds the requested view. Each view is inflated lazily from a layout
 * resource named in XML attributes and then cached, and the constructor starts in the loading
 * state. Tapping the empty or failed view switches back to loading and runs the retry task, if one
 * is set.
 */
package com.dorvador.smartbracelet.view;

import android.animation.LayoutTransition;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.dorvador.smartbracelet.R;

public class LoadStateLayout extends FrameLayout implements View.OnClickListener {

    /**
     * Each resource id is 0 when its attribute is absent, and inflating 0 throws, so a state needs
     * a layout before its show method first runs.
     */
    private final int loadingLayoutRes;

    /**
     * Not final so setEmptyView can change it, but only until showLoadEmpty inflates the empty
     * view; after that the cached view is reused.
     */
    private int loadEmptyLayoutRes;

    private final int loadFailedLayoutRes;

    private final int loadSuccessLayoutRes;

    private View loadingView;

    private View loadEmptyView;

    private View loadFailedView;

    private View loadSuccessView;

    private Runnable retryTask;

    /**
     * A view set here replaces inflation in showLoadSuccess. It must have no parent, or addView
     * throws.
     */
    public void setLoadSuccessView(View loadSuccessView) {
        this.loadSuccessView = loadSuccessView;
    }

    public void setEmptyView(int emptyLayout) {
        loadEmptyLayoutRes = emptyLayout;
    }

    public void setRetryTask(Runnable retryTask) {
        this.retryTask = retryTask;
    }

    public LoadStateLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.LoadStateLayout);
        // Ids are read by index into the styleable array, so the attribute order in that styleable
        // decides which id lands in which field.
        loadingLayoutRes = typedArray.getResourceId(3, 0);
        loadEmptyLayoutRes = typedArray.getResourceId(0, 0);
        loadFailedLayoutRes = typedArray.getResourceId(1, 0);
        loadSuccessLayoutRes = typedArray.getResourceId(2, 0);
        typedArray.recycle();

        LayoutTransition layoutTransition = new LayoutTransition();
        setLayoutTransition(layoutTransition);
        showLoading();
    }

    public void showLoading() {
        if (isNull(loadingView)) {
            loadingView = LayoutInflater.from(getContext()).inflate(loadingLayoutRes, this, false);
        }
        // Removing first leaves exactly one child and detaches the previous view so it can be
        // added again later.
        removeAllViews();
        addView(loadingView);
    }

    public void showLoadEmpty() {
        if (isNull(loadEmptyView)) {
            loadEmptyView = LayoutInflater.from(getContext()).inflate(loadEmptyLayoutRes, this, false);
            // Only the empty and failed views get this listener, so taps on the loading or content
            // view never retry.
            loadEmptyView.setOnClickListener(this);
        }
        removeAllViews();
        addView(loadEmptyView);
    }

    public View getEmptyView()
    {
        return loadEmptyView;
    }

    public View getLoadSuccessView()
    {
        return loadSuccessView;
    }

    public void showLoadFailed() {
        if (isNull(loadFailedView)) {
            loadFailedView = LayoutInflater.from(getContext()).inflate(loadFailedLayoutRes, this, false);
            loadFailedView.setOnClickListener(this);
        }
        removeAllViews();
        addView(loadFailedView);
    }

    public void showLoadSuccess() {
        if (isNull(loadSuccessView)) {
            loadSuccessView = LayoutInflater.from(getContext()).inflate(loadSuccessLayoutRes, this, false);
        }
        removeAllViews();
        addView(loadSuccessView);
    }

    @Override
    public void onClick(View v) {
        if (isNull(retryTask)) return;
        // Loading is shown before the task runs so a task that finishes at once can still switch
        // to another state afterwards.
        showLoading();
        retryTask.run();
    }

    private boolean isNull(Object o) {
        return o == null;
    }
}
