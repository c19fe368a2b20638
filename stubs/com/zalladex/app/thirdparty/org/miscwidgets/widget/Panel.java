/*
 * Replacement for the vendored miscwidgets library, which no registry serves: only the members this
 * app calls.
 */
package com.zalladex.app.thirdparty.org.miscwidgets.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Interpolator;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;

/**
 * A sliding panel: its first child is the handle, its second the content. Tapping the handle slides
 * the content shut or open and then tells the listener. The panel starts open.
 */
public class Panel extends LinearLayout {

    private static final int DURATION = 750;

    public interface OnPanelListener {
        void onPanelClosed(Panel panel);

        void onPanelOpened(Panel panel);
    }

    private OnPanelListener panelListener;
    private Interpolator interpolator;
    private View content;

    public Panel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        content = getChildAt(1);
        getChildAt(0).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toggle();
            }
        });
    }

    public void setOnPanelListener(OnPanelListener onPanelListener) {
        panelListener = onPanelListener;
    }

    public void setInterpolator(Interpolator i) {
        interpolator = i;
    }

    private void toggle() {
        final boolean opening = content.getVisibility() != VISIBLE;
        int width = content.getWidth();
        // The slide always runs sideways by the content's current width, in from or out to the
        // right; the library panel also takes a position for top, bottom or left.
        Animation animation = opening ? new TranslateAnimation(width, 0, 0, 0) : new TranslateAnimation(0, width, 0, 0);
        animation.setDuration(DURATION);
        if (interpolator != null) {
            animation.setInterpolator(interpolator);
        }
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation a) {
            }

            @Override
            public void onAnimationRepeat(Animation a) {
            }

            @Override
            public void onAnimationEnd(Animation a) {
                content.setVisibility(opening ? VISIBLE : GONE);
                if (panelListener != null) {
                    if (opening) {
                        panelListener.onPanelOpened(Panel.this);
                    } else {
                        panelListener.onPanelClosed(Panel.this);
                    }
                }
            }
        });
        content.setVisibility(VISIBLE);
        content.startAnimation(animation);
    }
}
