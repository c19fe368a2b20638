/*
 * A FrameLayout that inflates R.layout.clip_progress and grows the clip levels of two
 * ClipDrawables from 0 toward 10000, in steps of 100. A thread started during construction loops
 * while the volatile running flag is true. On each pass it sends message 0x123, raises
 * mGrowProgress1 and mGrowProgress2, and sleeps about 18 ms. handler, created on the constructing
 * thread, copies both values into the drawables. Field initializers run after super(...) and
 * before init, so handler, growRunnable and running all exist by the time init starts the thread.
 */
package com.zalladex.app.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ClipDrawable;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.renroria.mygf.R;
import com.zalladex.app.widget.CustomDialog;

public class ClipProgress extends FrameLayout {

    /**
     * Clip levels written by the background thread and read by handler. Each rises by 100 per tick
     * and is clamped at its MAX; starting from 0, it reaches 10000 after 100 ticks.
     */
    private int mGrowProgress1 = 0;
    private int mGrowProgress2 = 0;

    private ClipDrawable mClipGrowDrawable1, mClipGrowDrawable2;
    /**
     * 10000 is the top of the ClipDrawable level range, so at this value the image is drawn
     * unclipped.
     */
    private static final int MAX_PROGRESS1 = 10000;
    private static final int MAX_PROGRESS2 = 10000;

    public ClipProgress(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public ClipProgress(Context context) {
        this(context, null);
    }

    public ClipProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void init(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.clip_progress, null);
        addView(view);

        final ImageView imageViewGrow1 = (ImageView) findViewById(R.id.iv_grow_progress1);
        final ImageView imageViewGrow2 = (ImageView) findViewById(R.id.iv_grow_progress2);

        // These casts require both ImageViews in the layout to have ClipDrawable sources; any
        // other drawable throws ClassCastException here.
        mClipGrowDrawable1 = (ClipDrawable) imageViewGrow1.getDrawable();
        mClipGrowDrawable2 = (ClipDrawable) imageViewGrow2.getDrawable();

        imageViewGrow1.setOnClickListener(growClickListener1);
        imageViewGrow2.setOnClickListener(growClickListener2);

        // The thread starts as soon as the view is built, whether or not the view is attached or
        // shown.
        Thread thread = new Thread(growRunnable);
        thread.start();
    }

    // applies the current progress values to the drawables on the UI thread
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            // growRunnable sends no other code than 0x123. The fields are read when the message is
            // handled, so the levels shown may already be a step past the values at posting time.
            switch (msg.what) {
                case 0x123:
                    mClipGrowDrawable1.setLevel(mGrowProgress1);
                    mClipGrowDrawable2.setLevel(mGrowProgress2);
                    break;

                default:
                    break;
            }

        }
    };


    private OnClickListener growClickListener1 = new OnClickListener() {

        @Override
        public void onClick(View v) {
        }
    };

    private OnClickListener growClickListener2 = new OnClickListener() {

        @Override
        public void onClick(View v) {
        }
    };

    // Volatile so that stop() on the UI thread is seen by the loop, and true from construction so
    // that a stop() before the thread starts ends it.
    private volatile boolean running = true;
    Runnable growRunnable = new Runnable() {

        @Override
        public void run() {
            // advance both progress values by 100 and refresh the drawable levels roughly every
            // 18 ms until stop() is called
            while (running) {
                handler.sendEmptyMessage(0x123);
                mGrowProgress1 += 100;
                mGrowProgress2 += 100;
                // if the mGrowProgress1 is up to the max one, set it to end
                if (mGrowProgress1 >= MAX_PROGRESS1) {
                    mGrowProgress1 = MAX_PROGRESS1;
                }
                if (mGrowProgress2 >= MAX_PROGRESS2) {
                    mGrowProgress2 = MAX_PROGRESS2;
                }
                try {
                    // An interrupt is only printed and the loop goes on, so clearing running is
                    // the one way to end it.
                    Thread.sleep(18);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }

        }
    };

    /**
     * Shows a CustomDialog with the given text and a single positive button labelled 确定, which
     * only dismisses the dialog.
     */
    private void showAlert(String content) {
        CustomDialog.Builder builder = new CustomDialog.Builder(
                getContext());
        builder.setMessage(content);
        builder.setPositiveButton("确定",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog,
                                        int which) {
                        dialog.dismiss();
                    }
                });

        builder.create().show();
    }

    /**
     * The loop notices this at its next check, up to one 18 ms sleep later. Nothing sets running
     * back to true, so the thread cannot be restarted.
     */
    public void stop() {
        running = false;
    }
}
