/*
 * Turns a view half a revolution about its Y axis over 400 ms. At the same time it pushes the view
 * away from the camera and back, and reports each frame's progress to an optional listener.
 * initialize creates the Camera, so applyTransformation depends on the framework calling
 * initialize first. On each frame the rotation and depth are applied to a saved Camera and copied
 * into the transformation matrix. The matrix is then shifted so that the rotation pivots on the
 * given center.
 */
package com.zenvaza.fqtvmain.view;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * 翻转动画，具有进度监听
 */
public class FlipAnimation extends Animation {
    public static final long DURATION_MS = 400;
    /**
     * Depth reached at the halfway point; translateZ rises linearly from 0 to this value and falls
     * back to 0.
     */
    public static final float MAX_DEPTH = 310.0f;
    public static final boolean FLAG_FIRST_OFF = false;
    public static final boolean FLAG_SECOND_ON = true;
    public static final boolean FLAG_THIRD_OFF = false;

    private final float centerX;
    private final float centerY;
    private final boolean reverse;
    private Camera camera;
    private FlipProgressListener listener;

    public FlipAnimation(float centerX, float centerY, boolean reverse) {
        this.centerX = centerX;
        this.centerY = centerY;
        this.reverse = reverse;

        this.setDuration(DURATION_MS);
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        this.camera = new Camera();
    }

    public void setListener(FlipProgressListener flipProgressListener) {
        this.listener = flipProgressListener;
    }

    @Override
    protected void applyTransformation(float normalTime, Transformation transformation) {
        if(null != this.listener){
            this.listener.onProgress(normalTime);
        }
        // Forward runs from 360 to 180 degrees and reverse from 0 to 180; both finish at 180.
        final float fromDegrees = this.reverse ? 0.0f : 360.0f; // 开始角度
        final float toDegrees = 180.0f; // 结束角度
        // Forward at normalTime 0.25 gives 360 + (180 - 360) * 0.25 = 315.
        final float rotateDegrees = fromDegrees + (toDegrees - fromDegrees) * normalTime; // 转过的角度
        final boolean overHalf = (normalTime > 0.5f); // 是否过半

        float currentDegrees = rotateDegrees; // 当前角度
        // Forward at 0.75 gives 225, which becomes 45 after subtracting 180; reverse at 0.75 gives
        // 135, which becomes -45.
        if (overHalf) { // 过半调整角度
            currentDegrees -= 180.0f;
        }

        // Peaks at 0.5 with the full 310; at 0.25 it is 0.25 * 310 = 77.5, and at 0 and 1 it is 0.
        final float translateZ = (0.5f - Math.abs(normalTime - 0.5f)) * MAX_DEPTH;
        final Matrix matrix = transformation.getMatrix();
        // save and restore bracket each frame, so the translate and rotate calls do not pile up on
        // the shared Camera.
        this.camera.save();
        this.camera.translate(0, 0, translateZ);
        this.camera.rotateY(currentDegrees);
        this.camera.getMatrix(matrix);
        this.camera.restore();
        // Moving the center to the origin before the camera transform and back afterwards makes
        // the turn pivot on (centerX, centerY) instead of the view's top-left corner.
        matrix.preTranslate(-this.centerX, -this.centerY);
        matrix.postTranslate(this.centerX, this.centerY);
    }

    /**
     * 在播放动画的过程中接收进度监听
     */
    public interface FlipProgressListener {
        /**
         * 刷新进度
         * @param normalTime 在 0-1
         */
        void onProgress(float normalTime);
    }
}
