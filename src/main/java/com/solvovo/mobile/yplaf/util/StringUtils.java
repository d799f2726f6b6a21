package com.solvovo.mobile.yplaf.util;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.RelativeSizeSpan;
import android.widget.TextView;

/**
 * String helpers.
 */
public class StringUtils {

    /**
     * True for null, "" and text of only whitespace.
     */
    public static boolean isEmpty(CharSequence input) {
        if (input == null || input.length() == 0) {
            return true;
        }
        for (int i = 0; i < input.length(); i++) {
            char c = input.charAt(i);
            if (c != ' ' && c != '\t' && c != '\r' && c != '\n') {
                return false;
            }
        }
        return true;
    }

    /**
     * Shows the decimals of the amount in tv (from the ".") smaller than the integer part, at 0.7
     * of the text size.
     */
    public static void setTextSpan(TextView tv) {
        String text = tv.getText().toString();
        int dot = text.indexOf('.');
        if (dot < 0) {
            return;
        }
        SpannableString span = new SpannableString(text);
        span.setSpan(new RelativeSizeSpan(0.7f), dot, text.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv.setText(span);
    }

    /**
     * Shows the integer part of the amount in tv at bigSize dp and the decimals (from the ".") at
     * smallSize dp.
     */
    public static void setTextSpan(TextView tv, int bigSize, int smallSize) {
        String text = tv.getText().toString();
        int dot = text.indexOf('.');
        if (dot < 0) {
            dot = text.length();
        }
        SpannableString span = new SpannableString(text);
        span.setSpan(new AbsoluteSizeSpan(bigSize, true), 0, dot,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (dot < text.length()) {
            span.setSpan(new AbsoluteSizeSpan(smallSize, true), dot, text.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        tv.setText(span);
    }

    /**
     * Splits str at separator, trims the parts, drops the empty ones and joins the rest with
     * separator again: " 1, ,2," gives "1,2". Null or empty str gives "".
     */
    public static String formatSplite(String str, String separator) {
        if (isEmpty(str)) {
            return "";
        }
        String[] parts = str.split(java.util.regex.Pattern.quote(separator));
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            String item = part.trim();
            if (item.length() == 0) {
                continue;
            }
            if (sb.length() > 0) {
                sb.append(separator);
            }
            sb.append(item);
        }
        return sb.toString();
    }
}
