/*
 * Renders a larger rotary volume knob: a ring of tick bitmaps and three layered knob bitmaps, the
 * middle one turned to match the value, controlled by dragging a finger around the centre. Touch
 * moves are turned into angle deltas by angleOf, applied and clamped by rotateBy, which rounds the
 * angle to a volume, and a release calls syncAngle to snap the angle onto that volume and report
 * it. With the default range 0..15 spread over 240 degrees, one step is 16 degrees. The view stays
 * inert until setEnable(true), and listeners are told of changes during a drag, at its end and on
 * each setVolume.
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

public class KnobScaleViewBig extends View {

    /**
     * Filled by onSizeChanged; angleOf and drawKnob halve these with integer division to find the
     * centre.
     */
    int width, height;
    private Paint borderPaint;                                      //大圆边界的画笔
    private Paint dotPaint;                                         //小圆点的画笔
    private Paint bitmapPaint;
    private float angle;                                            //当前角度
    /**
     * Direction of the last DOWN or MOVE touch in degrees; a move turns the knob by the change
     * from this value.
     */
    private float lastTouchAngle;
    private VolumeChangeListener volumeChangeListener;              //音量变化监听器
    private VolumeClickListener clickListener;                      //音量点击监听器
    /**
     * True between DOWN and UP or CANCEL; drawKnob shrinks the cap bitmap to 97% while it is set.
     */
    private boolean pressed;
    /**
     * Any MOVE sets it, so a release after even a one-pixel move ends a drag instead of counting
     * as a click.
     */
    private boolean dragging;
    private int volume = 0;                                         //当前音量
    private int minVolume = 0;                                      //最小音量
    private int maxVolume = 15;                                     //最大音量
    private int step = 1;                                           //音量步长
    private int startAngle = 60;                                    //旋钮起始角度
    private int sweepAngle = 300;                                   //旋钮结尾角度
    /**
     * 240 degrees by default; rotateBy keeps angle within 0..angleRange, and drawTicks counts on
     * angleRange + 2 * startAngle being 360.
     */
    private int angleRange = sweepAngle - startAngle;               //旋钮旋转范围
    /**
     * Volume seen at the previous MOVE, used to fire onVolumeChanging only when the rounded value
     * changes.
     */
    private int lastVolume;                                         //上一个音量值
    /**
     * 240 / (15 - 0) / 1 = 16 degrees per step by default; only setMaxVolume and setVolume
     * recompute it, and it needs maxVolume and minVolume to differ.
     */
    private float anglePerStep = (float) angleRange / (maxVolume - minVolume) / step;//每步角度

    private int radius;
    private int margin = dpToPx(6);
    private float scale = 1.0f;
    PaintFlagsDrawFilter drawFilter;
    private Bitmap knobBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.knob_btn_big_light_enable);//开关bitmap
    private int knobWidth = ResourceUtils.getDimensionPixel(R.dimen.qb_px_96);
    private int knobHeight = ResourceUtils.getDimensionPixel(R.dimen.qb_px_96);
    /**
     * False until setEnable(true); until then touches do nothing and no lit ticks are drawn.
     */
    private boolean enabled;

    public KnobScaleViewBig(Context context) {
        this(context, null);
    }

    public KnobScaleViewBig(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public KnobScaleViewBig(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        drawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        initPaints();
    }

    /**
     * Gives the direction of (x, y) around the view centre in degrees, clockwise from the right
     * since screen y points down: 0 right, 90 below, 180 left, 270 above. Each quadrant branch
     * turns atan of the absolute slope into the right part of the circle, e.g. xa = 10, ya = -10
     * gives 360 - 45 = 315. A point directly above the centre, or on it, returns -90 rather than
     * 270.
     */
    private float angleOf(float x, float y) {
        float xa = x - width / 2;
        float ya = y - height / 2;
        // Infinite or NaN when xa is 0, but then the vertical branch below ignores it.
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
        dotPaint.setStrokeWidth(ResourceUtils.getDimensionPixel(R.dimen.qb_px_3));
        dotPaint.setStyle(Paint.Style.STROKE);
    }

    /**
     * 绘制刻度盘
     */
    private void drawTicks(Canvas canvas) {
        // The canvas is back at one orientation before each loop: -108 degrees to start (60 - 180
        // + 12), plus 15 * 16 = 240 from the first loop, plus 120 from startAngle * 2 makes 360.
        // Changing startAngle, sweepAngle or the step math breaks that alignment of lit over unlit
        // ticks.
        canvas.save();
        canvas.translate(getWidth() / 2, getHeight() / 2);
        canvas.rotate(startAngle - 180 + 12);
        // Draws one unlit tick per step with its corner at radius above the centre, turning by
        // anglePerStep after each; the defaults give 15 ticks from -108 to 116 degrees.
        for (int i = 0; i < step * (maxVolume - minVolume); i++) {
            canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.knob_btn_big_out_circle_dis), 0, -radius, dotPaint);
            canvas.rotate(anglePerStep);
        }

        canvas.rotate(startAngle * 2);
        if (enabled) {
            // Draws (volume - minVolume) * step lit ticks over the first unlit ones, e.g. volume
            // 10 lights 10 of 15, each nudged up and left by qb_px_1.
            for (int i = 0; i < (volume - minVolume) * step; i++) {
                canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.knob_btn_big_out_circle_enable), -ResourceUtils.getDimensionPixel(R.dimen.qb_px_1), -radius - ResourceUtils.getDimensionPixel(R.dimen.qb_px_1), dotPaint);
                canvas.rotate(anglePerStep);
            }
        }
        canvas.restore();
    }

    /**
     * 调整当前角度
     */
    private void syncAngle() {
        // Puts the angle exactly on the current volume, e.g. volume 10 gives 10 * 16 = 160
        // degrees, throwing away the in-between angle from a drag, then fires onVolumeChanged.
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
        // Clamping instead of wrapping holds the knob at 0 or angleRange when a drag goes past an
        // end.
        angle += angleDiff;
        if (angle < 0) {
            angle = 0;
        } else if (angle > angleRange) {
            angle = angleRange;
        }
        // Nearest-step rounding by truncating after adding 0.5: angle 56 gives 56 / 16 + 0.5 =
        // 4.0, volume 4; angle 55 gives 3.94, volume 3. The angle stays unrounded until syncAngle.
        volume = (int) (angle / anglePerStep / step + 0.5) + minVolume;
    }

    /**
     * 绘制开关
     */
    private void drawKnob(Canvas canvas) {
        canvas.save();
        // The pressed scale applies only to the cap bitmap; the base and middle bitmaps keep full
        // size.
        if (pressed) {
            scale = 0.97f;
        } else {
            scale = 1;
        }
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.knob_btn_big_down);
        canvas.drawBitmap(bitmap, (width - bitmap.getWidth()) / 2, (height - bitmap.getHeight()) / 2, bitmapPaint);
        // Rotates the middle bitmap by angle - 120 about the centre, giving -120 degrees at the
        // lowest volume and +120 at the highest for the default range.
        canvas.rotate(startAngle + angle - 180f, width / 2, height / 2);
        canvas.drawBitmap(knobBitmap, (width - knobBitmap.getWidth()) / 2, (height - knobBitmap.getHeight()) / 2, bitmapPaint);
        canvas.restore();
        canvas.save();
        canvas.scale(scale, scale, getWidth() / 2, getHeight() / 2);
        Bitmap capBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.knob_btn_big_up);
        canvas.drawBitmap(capBitmap, (width - capBitmap.getWidth()) / 2, (height - capBitmap.getHeight()) / 2, bitmapPaint);
        canvas.restore();
    }

    /*========================================== 重绘 ============================================*/

    private void refresh() {
        // Snapping comes before invalidate so the redraw shows the stepped angle; syncAngle also
        // notifies onVolumeChanged.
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
        // Centred on the real view; ticks are placed at half of the shorter side.
        width = w;
        height = h;
        radius = Math.min(w, h) / 2;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The method returns true whatever the state, so events are consumed while disabled and
        // the rest of each gesture keeps arriving here.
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
                    // Differences beyond angleRange mean the touch crossed the 0/360 seam, so 360
                    // is added or removed: 340 to 20 gives -320, corrected to +40; 20 to 340 gives
                    // 320, corrected to -40.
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
                        // Reports only changes of the rounded volume; since setVolume never
                        // touches lastVolume, the first move after it compares against the last
                        // dragged value.
                        if (volume != lastVolume) {
                            volumeChangeListener.onVolumeChanging(volume);
                        }
                    }
                    lastVolume = volume;
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // Ignores an UP that had no DOWN here, e.g. when the gesture started before
                    // the view was enabled.
                    if (pressed) {
                        if (dragging) {
                            // A drag ends with a snap and onVolumeChanged; a press without any
                            // MOVE is a click carrying the current volume.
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
     * Chooses the enabled or disabled middle bitmap; the flag also gates lit ticks in drawTicks
     * and touch handling.
     */
    public void setEnable(boolean enable) {
        enabled = enable;
        if (enabled) {
            knobBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.knob_btn_big_light_enable);
        } else {
            knobBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.knob_btn_big_light_disable);
        }
        invalidate();
    }

    /**
     * Only the step angle changes here; the knob keeps its old angle until setVolume is called.
     */
    public void setMaxVolume(int max) {
        maxVolume = max;
        anglePerStep = (float) angleRange / (maxVolume - minVolume) / step;
    }

    /**
     * Does not recompute anglePerStep, so call it before setMaxVolume or setVolume.
     */
    public void setMinVolume(int min) {
        minVolume = min;
    }

    /**
     * An overload of View.setOnClickListener with another parameter type; since onTouchEvent never
     * calls performClick, a plain View click listener is not invoked.
     */
    public void setOnClickListener(VolumeClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * The listener gets onVolumeChanging while a drag crosses step boundaries and onVolumeChanged
     * on drag release and on every setVolume.
     */
    public void setOnVolumeChangeListener(VolumeChangeListener volumeChangeListener) {
        this.volumeChangeListener = volumeChangeListener;
    }

    /**
     * 调整音量
     */
    public void setVolume(int volume) {
        // Stored without clamping to minVolume..maxVolume; the angle and lit tick count are
        // derived straight from it.
        this.volume = volume;
        anglePerStep = (float) angleRange / (maxVolume - minVolume) / step;
        refresh();
    }

    /**
     * 音量的点击监听器
     */
    public interface VolumeClickListener {
        /**
         * Called with the current volume when a press is released without any MOVE.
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
