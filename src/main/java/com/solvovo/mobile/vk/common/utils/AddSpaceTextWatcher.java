package com.solvovo.mobile.vk.common.utils;

import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * 输入框自动加空格
 * Watches an EditText and groups what is typed in blocks of four separated by one space, e.g.
 * "6222000011112222" shows as "6222 0000 1111 2222". The whole text, spaces included, is kept to
 * maxLength characters. The cursor stays behind the same character it followed before the
 * spaces moved.
 */
public class AddSpaceTextWatcher implements TextWatcher {

    /**
     * defaultType groups any characters; bankCardNumberType takes digits only and opens the
     * number keyboard.
     */
    public enum SpaceType {
        defaultType,
        bankCardNumberType
    }

    private static final int GROUP = 4;

    private EditText editText;
    private int maxLength;
    private SpaceType spaceType = SpaceType.defaultType;
    private boolean isChanging = false;

    public AddSpaceTextWatcher(EditText editText, int maxLength) {
        this.editText = editText;
        this.maxLength = maxLength;
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        editText.addTextChangedListener(this);
    }

    public void setSpaceType(SpaceType spaceType) {
        this.spaceType = spaceType;
        if (spaceType == SpaceType.bankCardNumberType) {
            editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
        // Regroups whatever the field already holds.
        format(editText.getText());
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        format(s);
    }

    private void format(Editable s) {
        if (isChanging) {
            return;
        }
        String old = s.toString();
        int cursor = editText.getSelectionEnd();
        if (cursor < 0 || cursor > old.length()) {
            cursor = old.length();
        }
        // Characters kept in front of the cursor, counted without spaces.
        int before = 0;
        StringBuilder raw = new StringBuilder();
        for (int i = 0; i < old.length(); i++) {
            char c = old.charAt(i);
            if (!isKept(c)) {
                continue;
            }
            raw.append(c);
            if (i < cursor) {
                before++;
            }
        }
        StringBuilder text = new StringBuilder();
        int newCursor = 0;
        for (int i = 0; i < raw.length(); i++) {
            if (i > 0 && i % GROUP == 0) {
                if (text.length() + 1 >= maxLength) {
                    break;
                }
                text.append(' ');
            }
            if (text.length() >= maxLength) {
                break;
            }
            text.append(raw.charAt(i));
            if (i < before) {
                newCursor = text.length();
            }
        }
        String result = text.toString();
        if (result.equals(old)) {
            return;
        }
        isChanging = true;
        s.replace(0, s.length(), result);
        isChanging = false;
        editText.setSelection(Math.min(newCursor, editText.getText().length()));
    }

    private boolean isKept(char c) {
        if (c == ' ') {
            return false;
        }
        if (spaceType == SpaceType.bankCardNumberType) {
            return c >= '0' && c <= '9';
        }
        return true;
    }
}
