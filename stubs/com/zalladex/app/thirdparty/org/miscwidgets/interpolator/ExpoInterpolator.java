/*
 * Replacement for the vendored miscwidgets library, which no registry serves: only the members this
 * app calls.
 */
package com.zalladex.app.thirdparty.org.miscwidgets.interpolator;

import android.view.animation.Interpolator;

/**
 * Exponential easing: the pace changes by a factor of two for each tenth of the time.
 */
public class ExpoInterpolator implements Interpolator {

    private final EasingType.Type type;

    public ExpoInterpolator(EasingType.Type type) {
        this.type = type;
    }

    @Override
    public float getInterpolation(float t) {
        switch (type) {
            case IN:
                return in(t);
            case OUT:
                return 1 - in(1 - t);
            default:
                return t < 0.5f ? in(t * 2) / 2 : 1 - in(2 - t * 2) / 2;
        }
    }

    private static float in(float t) {
        return t <= 0 ? 0 : (float) Math.pow(2, 10 * (t - 1));
    }
}
