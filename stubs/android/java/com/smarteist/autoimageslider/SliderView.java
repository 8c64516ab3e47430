// Stand-in for com.smarteist:autoimageslider (not served by the registries this build reaches):
// a FrameLayout that, while it is attached, shows one slide of its adapter at a time and moves to
// the next slide every few seconds. The selected-indicator colour is only kept.
package com.smarteist.autoimageslider;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class SliderView extends FrameLayout {
    private static final long CYCLE_MS = 4000;
    private SliderViewAdapter adapter;
    private int position;
    private int indicatorSelectedColor;
    private final Runnable cycle = new Runnable() {
        @Override
        public void run() {
            if (adapter != null && adapter.getCount() > 1) {
                // Swaps the shown child outright. The real slider moves through a pager with a
                // swipe animation.
                showSlide((position + 1) % adapter.getCount());
            }
            postDelayed(this, CYCLE_MS);
        }
    };

    public SliderView(Context context) {
        super(context);
    }

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SliderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setSliderAdapter(SliderViewAdapter adapter) {
        this.adapter = adapter;
        position = 0;
        if (isAttachedToWindow()) {
            showSlide(0);
        }
    }

    public void setIndicatorSelectedColor(int color) {
        indicatorSelectedColor = color;
    }

    @SuppressWarnings("unchecked")
    private void showSlide(int newPosition) {
        removeAllViews();
        position = newPosition;
        if (adapter == null || adapter.getCount() == 0) {
            return;
        }
        SliderViewAdapter.ViewHolder holder = adapter.onCreateViewHolder(this);
        adapter.onBindViewHolder(holder, position);
        addView(holder.itemView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        showSlide(position);
        postDelayed(cycle, CYCLE_MS);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(cycle);
        super.onDetachedFromWindow();
    }
}
