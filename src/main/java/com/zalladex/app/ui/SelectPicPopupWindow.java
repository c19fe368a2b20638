/*
 * A bottom popup that shows the answers of a Content in three TextViews, all wired to the caller's
 * click listener. If answer2 and answer3 are both empty, only answer1 is shown. Otherwise a random
 * number picks one of the six orders of the three answers. The window is full width, wraps its
 * height, is focusable and sits on a dimmed background. A finger lifted above the top of
 * pop_layout closes it.
 */
package com.zalladex.app.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.renroria.mygf.R;
import com.zalladex.app.apputils.CommonUtil;
import com.zalladex.app.model.Content;

public class SelectPicPopupWindow extends PopupWindow {

    private View mMenuView;
    private TextView text_answer1, text_answer2, text_answer3;

    public SelectPicPopupWindow(Activity context,
                                View.OnClickListener itemsOnClick, Content content) {
        super(context);

        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.select_chat, null);
        text_answer1 = (TextView) mMenuView.findViewById(R.id.text_answer1);
        text_answer2 = (TextView) mMenuView.findViewById(R.id.text_answer2);
        text_answer3 = (TextView) mMenuView.findViewById(R.id.text_answer3);

        // When both extra answers are empty, the second and third views get empty text but still
        // keep the shared click listener.
        if (CommonUtil.isEmpty(content.getAnswer2())
                && CommonUtil.isEmpty(content.getAnswer3())) {
            text_answer1.setText(content.getAnswer1());
            text_answer2.setText("");
            text_answer3.setText("");
        } else {
            // Math.random() is in [0, 1), so the product is in [0, 6), and the cast plus one gives
            // 1 to 6. For example, 0.5 becomes 3.0, then 3, then 4, which orders the views
            // answer2, answer3, answer1. Cases 1 to 6 are the six distinct permutations. If only
            // one of answer2 or answer3 is empty, this branch still runs, so the blank can land in
            // any slot.
            int randomNumber = (int) (Math.random() * 6) + 1;// 取随机数
            switch (randomNumber) {
                case 1:
                    text_answer1.setText(content.getAnswer1());
                    text_answer2.setText(content.getAnswer2());
                    text_answer3.setText(content.getAnswer3());
                    break;
                case 2:
                    text_answer1.setText(content.getAnswer1());
                    text_answer2.setText(content.getAnswer3());
                    text_answer3.setText(content.getAnswer2());
                    break;
                case 3:
                    text_answer1.setText(content.getAnswer2());
                    text_answer2.setText(content.getAnswer1());
                    text_answer3.setText(content.getAnswer3());
                    break;
                case 4:
                    text_answer1.setText(content.getAnswer2());
                    text_answer2.setText(content.getAnswer3());
                    text_answer3.setText(content.getAnswer1());
                    break;
                case 5:
                    text_answer1.setText(content.getAnswer3());
                    text_answer2.setText(content.getAnswer1());
                    text_answer3.setText(content.getAnswer2());
                    break;
                case 6:
                    text_answer1.setText(content.getAnswer3());
                    text_answer2.setText(content.getAnswer2());
                    text_answer3.setText(content.getAnswer1());
                    break;
                default:
                    text_answer1.setText(content.getAnswer1());
                    text_answer2.setText(content.getAnswer3());
                    text_answer3.setText(content.getAnswer2());
                    break;
            }
        }

        // All three views share one listener. Because the order is shuffled, a view's position
        // says nothing about which answer it holds; only its text does.
        text_answer1.setOnClickListener(itemsOnClick);
        text_answer2.setOnClickListener(itemsOnClick);
        text_answer3.setOnClickListener(itemsOnClick);

        // 设置SelectPicPopupWindow的View
        this.setContentView(mMenuView);
        // 设置SelectPicPopupWindow弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置SelectPicPopupWindow弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置SelectPicPopupWindow弹出窗体可点击
        this.setFocusable(true);
        // 设置SelectPicPopupWindow弹出窗体动画效果
        this.setAnimationStyle(R.style.AnimBottom);
        // 实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        // 设置SelectPicPopupWindow弹出窗体的背景
        this.setBackgroundDrawable(dw);
        // mMenuView添加OnTouchListener监听判断获取触屏位置如果在选择框外面则销毁弹出框
        mMenuView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // The touch y is taken relative to mMenuView and compared with the value
                // pop_layout reports from getTop. A finger lifted above that line, in the dimmed
                // band, dismisses the popup.
                int height = mMenuView.findViewById(R.id.pop_layout).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                // Returning true claims the gesture, so the later ACTION_UP of the same touch
                // reaches this listener.
                return true;
            }
        });

    }

}
