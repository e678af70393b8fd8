// Stand-in for the MultiStateView library, written from this app's callers. Its XML child is the
// content view; app:msv_loadingView, app:msv_errorView and app:msv_emptyView name the layouts of
// the other states (inflated when first needed) and app:msv_viewState the state shown first.
// Only the view of the current state is visible.
package com.kennyc.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class MultiStateView extends FrameLayout {

    public enum ViewState { CONTENT, LOADING, ERROR, EMPTY }

    /** By ViewState ordinal; the CONTENT slot is unused. */
    private final int[] layouts = new int[4];
    private final View[] views = new View[4];
    private ViewState viewState = ViewState.CONTENT;
    private boolean addingStateView;

    public MultiStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            switch (attrs.getAttributeName(i)) {
                case "msv_loadingView":
                    layouts[ViewState.LOADING.ordinal()] = attrs.getAttributeResourceValue(i, 0);
                    break;
                case "msv_errorView":
                    layouts[ViewState.ERROR.ordinal()] = attrs.getAttributeResourceValue(i, 0);
                    break;
                case "msv_emptyView":
                    layouts[ViewState.EMPTY.ordinal()] = attrs.getAttributeResourceValue(i, 0);
                    break;
                case "msv_viewState":
                    viewState = ViewState.values()[attrs.getAttributeIntValue(i, 0)];
                    break;
            }
        }
        setViewState(viewState);
    }

    public ViewState getViewState() {
        return viewState;
    }

    public void setViewState(ViewState state) {
        viewState = state;
        getView(state);
        for (ViewState s : ViewState.values()) {
            View view = views[s.ordinal()];
            if (view != null) {
                view.setVisibility(s == state ? VISIBLE : GONE);
            }
        }
    }

    /** The view of that state, or null when the layout names none. */
    public View getView(ViewState state) {
        int i = state.ordinal();
        if (views[i] == null && layouts[i] != 0) {
            View view = LayoutInflater.from(getContext()).inflate(layouts[i], this, false);
            view.setVisibility(state == viewState ? VISIBLE : GONE);
            addingStateView = true;
            addView(view);
            addingStateView = false;
            views[i] = view;
        }
        return views[i];
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        if (!addingStateView && views[0] == null) {
            views[0] = child;
            child.setVisibility(viewState == ViewState.CONTENT ? VISIBLE : GONE);
        }
    }
}
