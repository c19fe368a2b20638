/*
 * A Dialog listing entries from a ClothesListAdapter in the ListView of R.layout.dialog_choose, on
 * the bg_clothes background. Both constructors inflate the layout and create the adapter. Only the
 * themed constructor sets the content view at once and makes the back button dismiss the dialog.
 * Item clicks go to whatever listener was last given to the current adapter.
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
import com.zalladex.app.adapter.ClothesListAdapter;

public class ClothesChooseDialog extends Dialog {

    private Context mContext;

    private View contentView;
    /* content */
    private ListView gridView;
    private Button btnBack;
    private ClothesListAdapter adapter;

    /**
     * This constructor attaches no listener to btnBack, so the back button does not close the
     * dialog. The content view is attached later, in onCreate.
     */
    public ClothesChooseDialog(Context context) {
        super(context);
        this.mContext = context;

        contentView = LayoutInflater.from(mContext).inflate(
                R.layout.dialog_choose, null);
        contentView.setBackgroundResource(R.drawable.bg_clothes);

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

    public ClothesChooseDialog(Context context, int theme) {
        super(context, theme);
        this.mContext = context;

        contentView = LayoutInflater.from(mContext).inflate(
                R.layout.dialog_choose, null);
        contentView.setBackgroundResource(R.drawable.bg_clothes);

        // The same view is set again in onCreate. initViews does not depend on this call, because
        // findViewById searches the inflated contentView directly.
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
     * Needs gridView, so initViews must run first.
     */
    private void initAdapter() {
        adapter = new ClothesListAdapter(mContext);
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
            ClothesListAdapter.OnItemClickListener itemClickListener) {
        adapter.setOnItemClickListener(itemClickListener);
    }

    /**
     * Builds a new adapter in place of the old one. A listener passed to setOnItemClickListener
     * before this call is not carried over and has to be set again.
     */
    public void refresh() {
        initAdapter();
    }

}
