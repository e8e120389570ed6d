// Stand-in for the com.gongwen marqueen library, which can't be had here: only what this app calls.
package com.gongwen.marqueen;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ViewAnimator;

/**
 * Shows its factory's items one at a time; while flipping, the next one slides up every 3 seconds.
 */
public class SimpleMarqueeView extends ViewAnimator {
    private static final long INTERVAL = 3000;

    private final Runnable flip = new Runnable() {
        @Override
        public void run() {
            showNext();
            postDelayed(this, INTERVAL);
        }
    };

    public SimpleMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
    }

    /**
     * Replaces the items shown with the factory's.
     */
    public void setMarqueeFactory(SimpleMF<?> factory) {
        removeAllViews();
        for (View view : factory.createViews()) {
            addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    public void startFlipping() {
        removeCallbacks(flip);
        postDelayed(flip, INTERVAL);
    }

    public void stopFlipping() {
        removeCallbacks(flip);
    }

    private static Animation slide(float fromY, float toY) {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(500);
        return animation;
    }
}
