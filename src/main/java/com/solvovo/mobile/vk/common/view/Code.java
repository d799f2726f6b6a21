package com.solvovo.mobile.vk.common.view;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.util.Random;

/**
 * 图形验证码
 * Draws a code string (given by the server) as a captcha picture: each character in its own
 * colour, size, tilt and height, on a light background crossed by a few lines and dotted with
 * noise.
 */
public class Code {

    //默认设置
    private static final int DEFAULT_WIDTH = 200;
    private static final int DEFAULT_HEIGHT = 70;
    private static final int DEFAULT_FONT_SIZE = 48;
    private static final int DEFAULT_LINE_NUMBER = 3;
    private static final int DEFAULT_DOT_NUMBER = 60;
    private static final int BASE_PADDING_LEFT = 12, RANGE_PADDING_LEFT = 8;
    private static final int BASE_PADDING_TOP = 46, RANGE_PADDING_TOP = 14;

    private int width = DEFAULT_WIDTH, height = DEFAULT_HEIGHT;
    private int fontSize = DEFAULT_FONT_SIZE;

    private String code;
    private Random random = new Random();

    public Code(String code) {
        this.code = code == null ? "" : code;
    }

    /**
     * A new picture on each call; the characters are spread evenly over the width.
     */
    public Bitmap getBitmap() {
        Bitmap bp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bp);
        c.drawColor(Color.rgb(238, 242, 245));

        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setTextSize(fontSize);

        int step = code.length() > 0 ? (width - BASE_PADDING_LEFT) / code.length() : width;
        for (int i = 0; i < code.length(); i++) {
            randomTextStyle(paint);
            int left = BASE_PADDING_LEFT + i * step + random.nextInt(RANGE_PADDING_LEFT);
            int top = BASE_PADDING_TOP + random.nextInt(RANGE_PADDING_TOP) - RANGE_PADDING_TOP / 2;
            c.drawText(String.valueOf(code.charAt(i)), left, top, paint);
        }

        paint.setFakeBoldText(false);
        paint.setTextSkewX(0);
        for (int i = 0; i < DEFAULT_LINE_NUMBER; i++) {
            drawLine(c, paint);
        }
        for (int i = 0; i < DEFAULT_DOT_NUMBER; i++) {
            paint.setColor(randomColor(200));
            c.drawPoint(random.nextInt(width), random.nextInt(height), paint);
        }
        return bp;
    }

    private void drawLine(Canvas canvas, Paint paint) {
        paint.setColor(randomColor(160));
        paint.setStrokeWidth(2);
        int startX = random.nextInt(width);
        int startY = random.nextInt(height);
        int stopX = random.nextInt(width);
        int stopY = random.nextInt(height);
        canvas.drawLine(startX, startY, stopX, stopY, paint);
    }

    /**
     * Dark enough to read on the light background: each channel below limit.
     */
    private int randomColor(int limit) {
        int red = random.nextInt(limit);
        int green = random.nextInt(limit);
        int blue = random.nextInt(limit);
        return Color.rgb(red, green, blue);
    }

    private void randomTextStyle(Paint paint) {
        paint.setColor(randomColor(150));
        paint.setFakeBoldText(random.nextBoolean());
        float skewX = random.nextInt(11) / 10f;
        skewX = random.nextBoolean() ? skewX : -skewX;
        paint.setTextSkewX(skewX / 2);
        paint.setTextSize(fontSize - random.nextInt(8));
    }
}
