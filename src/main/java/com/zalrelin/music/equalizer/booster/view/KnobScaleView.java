/*
 * Draws a rotary volume knob, made of a ring of tick bitmaps and three stacked knob bitmaps whose
 * middle one turns with the value, and lets the user turn it by dragging around the centre. Each
 * touch move goes through angleOf and rotateBy, which clamp the angle to 0..angleRange and round
 * it to a volume; release snaps the angle back onto that volume through syncAngle. The mapping is
 * linear: with the defaults 0..15 over 240 degrees, each step is 16 degrees. Touches are ignored
 * until setEnable(true), and listeners hear about changes while dragging, on release and on every
 * setVolume call.
 */
package com.zalrelin.music.equalizer.booster.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.zalrelin.music.equalizer.booster.R;
import com.zalrelin.music.equalizer.booster.util.ResourceUtils;

public class KnobScaleView extends View {

    /**
     * Size from onSizeChanged; angleOf and drawKnob take the centre as width / 2, height / 2 with
     * integer division, so an odd size puts it half a pixel up or left.
     */
    int width, height;
    private int radius;
    private int margin = dpToPx(6);
    private float angle;                                            //当前角度
    private float scale = 1.0f;                                     //缩放
    /**
     * Touch angle of the previous DOWN or MOVE event, in degrees; each move turns the knob by the
     * difference from it.
     */
    private float lastTouchAngle;
    private int volume = 0;                                         //当前音量
    private int minVolume = 0;                                      //最小音量
    private int maxVolume = 15;                                     //最大音量
    private int step = 1;                                           //音量步长
    private int startAngle = 60;                                    //旋钮起始角度
    private int sweepAngle = 300;                                   //旋钮结尾角度
    /**
     * 240 with the defaults; angle stays within 0..angleRange, and drawTicks relies on this range
     * plus 2 * startAngle making a full 360 degrees.
     */
    private int angleRange = sweepAngle - startAngle;               //旋钮旋转范围
    /**
     * Degrees per volume step, 240 / (15 - 0) / 1 = 16 by default; setMaxVolume and setVolume
     * recompute it, setMinVolume does not, and it expects maxVolume to differ from minVolume.
     */
    private float anglePerStep = (float) angleRange / (maxVolume - minVolume) / step;//每步角度
    private Bitmap knobBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.knob_btn_light);//开关
    private Paint borderPaint;                                      //大圆边界的画笔
    private Paint dotPaint;                                         //小圆点的画笔
    private Paint bitmapPaint;
    private VolumeChangeListener volumeChangeListener;              //音量变化监听器
    private VolumeClickListener clickListener;                      //音量点击监听器
    /**
     * Set on DOWN and cleared on UP or CANCEL; while set, the cap bitmap is drawn at 97% size.
     */
    private boolean pressed;
    /**
     * Set by any MOVE, however small, so the following release counts as the end of a drag and not
     * as a click.
     */
    private boolean dragging;
    PaintFlagsDrawFilter drawFilter;
    private int lastVolume;                                         //上一个音量值
    /**
     * False at construction, so the view ignores touches and hides the lit ticks until
     * setEnable(true).
     */
    private boolean enabled;

    public KnobScaleView(Context context) {
        this(context, null);
    }

    public KnobScaleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public KnobScaleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        drawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        initPaints();
    }

    /**
     * Returns the direction of (x, y) from the view centre in degrees, going clockwise from the
     * right because screen y grows downward: right is 0, below 90, left 180, above 270. The
     * quadrant branches rebuild that full circle from atan of the absolute slope, e.g. xa = -10,
     * ya = -10 gives 45 + 180 = 225. A point straight above the centre, or on it, gives -90
     * instead of 270.
     */
    private float angleOf(float x, float y) {
        float xa = x - width / 2;
        float ya = y - height / 2;
        // When xa is 0 this ratio is infinite or NaN, but only the branches with xa != 0 use it.
        double tan = Math.abs(ya / xa);
        double angle;
        if (xa != 0) {
            if (xa > 0) {
                if (ya >= 0/*第一象限*/) {
                    angle = Math.atan(tan);
                } else {/*第四象限*/
                    angle = Math.PI * 2 - Math.atan(tan);
                }
            } else {
                if (ya >= 0/*第二象限*/) {
                    angle = Math.PI - Math.atan(tan);
                } else {/*第三象限*/
                    angle = Math.atan(tan) + Math.PI;
                }
            }
        } else {
            if (ya > 0) {
                angle = Math.PI / 2;
            } else {
                angle = -Math.PI / 2;
            }
        }
        return (float) (angle * 180 / Math.PI);
    }

    private void initPaints() {
        bitmapPaint = new Paint();
        borderPaint = new Paint();
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.BLACK);
        borderPaint.setAntiAlias(true);
        borderPaint.setStrokeWidth(ResourceUtils.getDimensionPixel(R.dimen.qb_px_20));
        dotPaint = new Paint();
        dotPaint.setAntiAlias(true);
        dotPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * 绘制刻度盘
     */
    private void drawTicks(Canvas canvas) {
        // Both loops start from the same orientation: the canvas begins at 60 - 180 + 12 = -108
        // degrees, the first loop adds 15 * 16 = 240 and startAngle * 2 adds 120, a full 360. That
        // holds only while step * (max - min) * anglePerStep equals angleRange and angleRange + 2
        // * startAngle is 360.
        canvas.save();
        canvas.translate(getWidth() / 2, getHeight() / 2);
        canvas.rotate(startAngle - 180 + 12);
        // One unlit tick per step, drawn with its corner at radius above the centre before the
        // canvas turns by anglePerStep; with the defaults that is 15 ticks from -108 to 116
        // degrees.
        for (int i = 0; i < step * (maxVolume - minVolume); i++) {
            canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.knob_out_disable_cirle), 0, -radius, dotPaint);
            canvas.rotate(anglePerStep);
        }

        canvas.rotate(startAngle * 2);
        if (enabled) {
            // Lit ticks cover the first (volume - minVolume) * step unlit ones, e.g. volume 5
            // lights 5 of 15; the qb_px_1_5 offset puts each one up and left of the unlit tick
            // beneath it.
            for (int i = 0; i < (volume - minVolume) * step; i++) {
                canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.knob_out_enable_cirle), -ResourceUtils.getDimensionPixel(R.dimen.qb_px_1_5), -radius - ResourceUtils.getDimensionPixel(R.dimen.qb_px_1_5), dotPaint);
                canvas.rotate(anglePerStep);
            }
        }
        canvas.restore();
    }

    /**
     * 调整当前角度
     */
    private void syncAngle() {
        // Snaps the angle onto the exact position of the current volume, e.g. volume 3 gives 3 *
        // 16 = 48 degrees, dropping the fractional angle a drag left behind, then reports the
        // value as final.
        angle = (volume - minVolume) * step * anglePerStep;
        if (volumeChangeListener != null) {
            volumeChangeListener.onVolumeChanged(volume);
        }
    }

    /**
     * 旋转
     *
     * @param angleDiff 角度变化值
     */
    private void rotateBy(float angleDiff) {
        // The angle is clamped, not wrapped, so dragging past either end holds the knob at 0 or
        // angleRange.
        angle += angleDiff;
        if (angle < 0) {
            angle = 0;
        } else if (angle > angleRange) {
            angle = angleRange;
        }
        // Rounds to the nearest step by adding 0.5 before truncating: angle 40 gives 40 / 16 + 0.5
        // = 3.0, volume 3; angle 23 gives 1.94, volume 1. The angle itself keeps its unrounded
        // value until syncAngle.
        volume = (int) (angle / anglePerStep / step + 0.5) + minVolume;
    }

    /**
     * 绘制开关
     */
    private void drawKnob(Canvas canvas) {
        canvas.save();
        // Only the cap bitmap uses this scale; the base and the turning middle bitmap stay at full
        // size.
        if (pressed) {
            scale = 0.97f;
        } else {
            scale = 1;
        }
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.knob_btn_down);
        canvas.drawBitmap(bitmap, (width - bitmap.getWidth()) / 2, (height - bitmap.getHeight()) / 2, bitmapPaint);
        // Turns the middle bitmap by angle - 120 about the centre, so with the default range it
        // goes from -120 degrees at the lowest volume to +120 at the highest.
        canvas.rotate(startAngle + angle - 180f, width / 2, height / 2);
        canvas.drawBitmap(knobBitmap, (width - knobBitmap.getWidth()) / 2, (height - knobBitmap.getHeight()) / 2, bitmapPaint);
        canvas.restore();
        canvas.save();
        canvas.scale(scale, scale, getWidth() / 2, getHeight() / 2);
        Bitmap capBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.knob_btn_up);
        canvas.drawBitmap(capBitmap, (width - capBitmap.getWidth()) / 2, (height - capBitmap.getHeight()) / 2, bitmapPaint);
        canvas.restore();
    }

    /*========================================== 重绘 ============================================*/

    private void refresh() {
        // syncAngle runs first so the redraw uses the snapped angle; it also fires
        // onVolumeChanged.
        syncAngle();
        invalidate();
    }

    public int dpToPx(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    public int getMaxVolume() {
        return maxVolume;
    }

    public int getMinVolume() {
        return minVolume;
    }

    public int getVolume() {
        return volume;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.setDrawFilter(drawFilter);
        drawTicks(canvas);
        drawKnob(canvas);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Keeps the real size, so the knob and touches share the ticks' centre; ticks sit at
        // radius, half of the shorter side.
        width = w;
        height = h;
        radius = Math.min(w, h) / 2;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Always returning true consumes events even while disabled, and keeps the MOVE and UP
        // events of a gesture coming to this view.
        if (enabled) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    pressed = true;
                    lastTouchAngle = angleOf(event.getX(), event.getY());
                    invalidate();
                    break;
                case MotionEvent.ACTION_MOVE:
                    dragging = true;
                    float touchAngle = angleOf(event.getX(), event.getY());
                    float diffAngle = touchAngle - lastTouchAngle;
                    // A jump larger than angleRange means the finger crossed the 0/360 seam, so it
                    // is taken the short way round: from 350 to 10 the raw -340 becomes +20, and
                    // from 10 to 350 the raw 340 becomes -20.
                    if (diffAngle < -angleRange) {//需要添加角度
                        diffAngle += 360;
                    } else if (diffAngle > angleRange) {//需要减去角度
                        diffAngle -= 360;
                    }
                    rotateBy(diffAngle);
                    lastTouchAngle = touchAngle;
                    invalidate();

                    //音量变化监听器
                    if (volumeChangeListener != null) {
                        // Fires only when the rounded volume changed; lastVolume is written only
                        // here, so setVolume does not reset it.
                        if (volume != lastVolume) {
                            volumeChangeListener.onVolumeChanging(volume);
                        }
                    }
                    lastVolume = volume;
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // Skips an UP with no matching DOWN, such as a gesture that began while the
                    // view was disabled.
                    if (pressed) {
                        if (dragging) {
                            // Ends a drag by snapping and firing onVolumeChanged; a press with no
                            // MOVE counts as a click and reports the unchanged volume.
                            syncAngle();
                            dragging = false;
                        } else if (clickListener != null) {
                            clickListener.onVolumeClick(volume);
                        }
                        pressed = false;
                        invalidate();
                    }
                    break;
            }
        }
        return true;
    }

    /**
     * Swaps the middle bitmap between its enabled and disabled images; lit ticks and touch
     * handling follow the flag from the next draw and the next event.
     */
    public void setEnable(boolean enable) {
        enabled = enable;
        if (enabled) {
            knobBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.knob_btn_light);
        } else {
            knobBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.knob_btn_light_dis);
        }
        invalidate();
    }

    /**
     * Recomputes the step angle but does not move the knob; the next setVolume places it.
     */
    public void setMaxVolume(int max) {
        maxVolume = max;
        anglePerStep = (float) angleRange / (maxVolume - minVolume) / step;
    }

    /**
     * anglePerStep is not recomputed here, so set the minimum before setMaxVolume or setVolume for
     * the step angle to include it.
     */
    public void setMinVolume(int min) {
        minVolume = min;
    }

    /**
     * Overloads, not overrides, View.setOnClickListener; onTouchEvent never calls performClick, so
     * only this listener hears about clicks.
     */
    public void setOnClickListener(VolumeClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * onVolumeChanging fires during a drag each time the rounded volume changes; onVolumeChanged
     * fires on release after a drag and on every setVolume call.
     */
    public void setOnVolumeChangeListener(VolumeChangeListener volumeChangeListener) {
        this.volumeChangeListener = volumeChangeListener;
    }

    /**
     * 调整音量
     */
    public void setVolume(int volume) {
        // The value is not clamped to minVolume..maxVolume; the angle and lit tick count come
        // straight from it.
        this.volume = volume;
        anglePerStep = (float) angleRange / (maxVolume - minVolume) / step;
        refresh();
    }

    /**
     * 音量的点击监听器
     */
    public interface VolumeClickListener {
        /**
         * Receives the current volume when the knob is pressed and released with no MOVE in
         * between.
         */
        void onVolumeClick(int volume);
    }

    /**
     * 音量变化的监听器
     */
    public interface VolumeChangeListener {
        /**
         * 音量变化中
         */
        void onVolumeChanging(int volume);

        /**
         * 音量变化完成
         */
        void onVolumeChanged(int volume);
    }
}
