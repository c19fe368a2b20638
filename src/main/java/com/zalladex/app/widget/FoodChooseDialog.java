/*
 * A Dialog whose ListView, from R.layout.dialog_choose, is filled by a FoodListAdapter over the
 * bg_food background. Both constructors inflate the layout and create the adapter. Only the themed
 * one sets the content view at construction and wires the back button to dismiss. Item clicks
 * reach the listener passed to the adapter currently installed.
 */
package com.zalladex.app.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import com.renroria.mygf.R;
import com.zalladex.app.adapter.FoodListAdapter;

public class FoodChooseDialog extends Dialog {

    private Context mContext;

    private View contentView;
    /* content */
    private ListView gridView;
    private Button btnBack;
    private FoodListAdapter adapter;

    /**
     * No listener is attached to btnBack here, so the back button leaves the dialog open. The view
     * is set as content later, in onCreate.
     */
    public FoodChooseDialog(Context context) {
        super(context);
        this.mContext = context;

        contentView = LayoutInflater.from(mContext).inflate(
                R.layout.dialog_choose, null);
        contentView.setBackgroundResource(R.drawable.bg_food);

        // init view
        initViews();
        // init adapter
        initAdapter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(contentView);
    }

    public FoodChooseDialog(Context context, int theme) {
        super(context, theme);
        this.mContext = context;

        contentView = LayoutInflater.from(mContext).inflate(
                R.layout.dialog_choose, null);
        contentView.setBackgroundResource(R.drawable.bg_food);

        // onCreate repeats this with the same view. The findViewById calls in initViews use
        // contentView itself, so they work without it.
        setContentView(contentView);

        // init view
        initViews();
        // init adapter
        initAdapter();
        // init listeners
        initListeners();
    }

    private void initViews() {
        gridView = (ListView) contentView.findViewById(R.id.grid);
        btnBack = (Button) contentView.findViewById(R.id.btn_back);
    }

    /**
     * Relies on gridView, so initViews has to run before it.
     */
    private void initAdapter() {
        adapter = new FoodListAdapter(mContext);
        gridView.setAdapter(adapter);
    }

    private void initListeners() {
        btnBack.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void setOnItemClickListener(
            FoodListAdapter.OnItemClickListener itemClickListener) {
        adapter.setOnItemClickListener(itemClickListener);
    }


    /**
     * Creates and installs a new adapter. A listener registered earlier through
     * setOnItemClickListener belongs to the old adapter and must be passed again.
     */
    public void refresh() {
        initAdapter();
    }

}
