/*
 * Mirrors one EditText with a hidden cursor into six TextView cells: after every edit,
 * afterTextChanged caps the text at six characters, notifies the listener, then writes character i
 * into cell i and blanks the rest. The listener gets inputComplete when the length reaches six and
 * invalidContent for any shorter text, on every change, so either may be called many times in a
 * row. getEditContent returns the last text seen by the watcher, or an empty string before any
 * edit.
 */
package com.solvovo.mobile.vk.ngps.ui.account.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solvovo.mobile.vk.R;

/**
 * 验证码输入框：一排六个格子，每格显示一位。输入由一个透明的EditText接收，
 * 输满六位时回调 inputComplete，删减后回调 invalidContent
 */
public class VerifyCodeView extends RelativeLayout {
    private EditText editText;
    /**
     * Cells in left-to-right order; cell i shows character i of the input.
     */
    private TextView[] textViews;
    /**
     * Cell count and input length limit; changing it also needs matching tv_ ids in the layout and
     * in the constructor.
     */
    private static final int MAX = 6;
    /**
     * Last text seen by afterTextChanged; null until the first edit.
     */
    private String inputContent;

    private InputCompleteListener inputCompleteListener;

    public VerifyCodeView(Context context) {
        this(context, null);
    }

    public VerifyCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerifyCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View.inflate(context, R.layout.view_verify_code, this);

        textViews = new TextView[MAX];
        textViews[0] = (TextView) findViewById(R.id.tv_0);
        textViews[1] = (TextView) findViewById(R.id.tv_1);
        textViews[2] = (TextView) findViewById(R.id.tv_2);
        textViews[3] = (TextView) findViewById(R.id.tv_3);
        textViews[4] = (TextView) findViewById(R.id.tv_4);
        textViews[5] = (TextView) findViewById(R.id.tv_5);
        editText = (EditText) findViewById(R.id.edit_text_view);

        editText.setCursorVisible(false);//隐藏光标
        setEditTextListener();
    }

    private void setEditTextListener() {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                inputContent = editText.getText().toString();
                // Anything past six characters is cut off.
                if (inputContent.length() > MAX) {
                    // setText re-enters this watcher with the six-character text, which then
                    // notifies and fills the cells, so this pass returns to avoid doing it twice;
                    // pasting 1234567 leaves 123456 and one inputComplete.
                    editText.setText(inputContent.substring(0, MAX));
                    // Puts the cursor at the end so further typing appends.
                    editText.setSelection(MAX);
                    return;
                }

                if (inputCompleteListener != null) {
                    // Longer text already returned above, so this holds only at exactly six
                    // characters.
                    if (inputContent.length() >= MAX) {
                        inputCompleteListener.inputComplete();
                    } else {
                        inputCompleteListener.invalidContent();
                    }
                }

                // For example the text 12 fills cells 0 and 1 and clears cells 2 to 5.
                for (int i = 0; i < MAX; i++) {
                    if (i < inputContent.length()) {
                        textViews[i].setText(String.valueOf(inputContent.charAt(i)));
                    } else {
                        textViews[i].setText("");
                    }
                }
            }
        });
    }

    public void setInputCompleteListener(InputCompleteListener inputCompleteListener) {
        this.inputCompleteListener = inputCompleteListener;
    }

    /**
     * Both methods are called from the text watcher, so they run on the UI thread.
     */
    public interface InputCompleteListener {

        void inputComplete();

        void invalidContent();
    }

    /**
     * 获取输入的验证码
     */
    public String getEditContent() {
        return inputContent == null ? "" : inputContent;
    }
}
