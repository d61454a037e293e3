/*
 * Runs one refresh of the level screen. It takes the smoothed accelerometer X and Y minus the
 * stored calibration offsets, turns them into angles for the text, moves the markers in the two
 * tubes and the point on the round surface, and then queues level.refreshTask on level.handler 50
 * ms later. Readings come from the fields TiltSensorListener keeps, and the sizes from views
 * DalleDorLayouter has set up.
 */
package app.dalledor.support;

import android.graphics.Color;

import com.welmevan.unit.converter.calculator.R;
import com.welmevan.unit.converter.unitconverter.SmartTools.DalleDor.DalleDor;

public class DalleDorUpdater implements Runnable {

    public final DalleDor level;

    @Override
    public void run() {
        // get tilt angle
        level.horizontalOffset = level.tiltListener.smoothedX - level.calibrateOffsetX;
        level.verticalOffset = level.tiltListener.smoothedY - level.calibrateOffsetY;
        level.tiltAngle = level.tiltListener.smoothedZ;

        // calculate absolute tilt values
        float xx = Math.abs(level.horizontalOffset);
        // xx and yy are taken before the clamping below, so the tilt tests later in run see the
        // unclamped magnitudes.
        float yy = Math.abs(level.verticalOffset);
        float zz = Math.abs(level.tiltAngle);

        // limit inclination to 9.8 max gravity
        if (level.horizontalOffset > 9.8) {
            level.horizontalOffset = 9.8f;
        }

        if (level.horizontalOffset < -9.8) {
            level.horizontalOffset = -9.8f;
        }

        if (level.verticalOffset > 9.8) {
            level.verticalOffset = 9.8f;
        }

        if (level.verticalOffset < -9.8) {
            level.verticalOffset = -9.8f;
        }
        // get gravitational acceleration in degrees
        double horAngle = Math.toDegrees(Math.asin(level.horizontalOffset / 9.82));
        double verAngle = Math.toDegrees(Math.asin(level.verticalOffset / 9.82));

        // display angle degrees
        if (horAngle > -1 && horAngle < 0) {
            horAngle = 0;
        }
        if (verAngle > -1 && verAngle < 0) {
            verAngle = 0;
        }
        // When one axis passes 55° only the other axis's angle is shown; if both pass 55°, only y
        // is shown.
        if (Math.abs(horAngle) > 55) {
            level.angleText.setText(String.format("y: %.0f°\n", verAngle));
        } else if (Math.abs(verAngle) > 55) {
            level.angleText.setText(String.format("x: %.0f°\n", horAngle));
        } else {
            level.angleText.setText(String.format("x: %.0f°\ny: %.0f°", horAngle, verAngle));
        }


        // display the vertical bubble
        if (level.verticalOffset > 9) {
            level.bubblePointVertical.setY(level.bubbleVertical.getY());
            level.bubblePointVertical.setImageResource(R.drawable.bubble_point_vertical);
            level.bubblePointVertical.setRotation(90); // point position
            level.angleText.setRotation(0);
        } else if (level.verticalOffset < -9) {
            level.bubblePointVertical.setY(level.bubbleVertical.getY() + level.bubbleVertical.getHeight() - level.bubblePointVertical.getHeight() - 4);
            level.bubblePointVertical.setImageResource(R.drawable.bubble_point_vertical);
            level.bubblePointVertical.setRotation(270); // point position
            level.angleText.setRotation(180);
        } else {
            // A positive offset moves the marker up: in a tube 600 px high, an offset of 4.6
            // shifts it 600 * 4.6 / 23 = 120 px above center, and ±9 reaches about 39% of the
            // height.
            level.bubblePointVertical.setY(level.bubbleVertical.getY() + level.bubbleVertical.getHeight() / 2 - level.bubblePointVertical.getHeight() / 2 - level.verticalOffset * level.bubbleVertical.getHeight() / 23);
            level.bubblePointVertical.setImageResource(R.drawable.bubble_point_surface);
            level.bubblePointVertical.setRotation(0); // point position
        }

        // display the horizontal bubble
        if (level.horizontalOffset > 9) {
            level.bubblePointHorizontal.setX(level.bubbleHorizontal.getX() + level.bubbleHorizontal.getWidth() - level.bubblePointHorizontal.getWidth() - 4);
            level.bubblePointHorizontal.setImageResource(R.drawable.bubble_point_horizontal);
            level.bubblePointHorizontal.setRotation(90); // point position
            level.angleText.setRotation(90);
        } else if (level.horizontalOffset < -9) {
            level.bubblePointHorizontal.setX(level.bubbleHorizontal.getX());
            level.bubblePointHorizontal.setImageResource(R.drawable.bubble_point_horizontal);
            level.bubblePointHorizontal.setRotation(270); // point position
            level.angleText.setRotation(270);
        } else {
            // The horizontal marker moves the other way round: a positive offset shifts it right
            // by width * offset / 23.
            level.bubblePointHorizontal.setX(level.bubbleHorizontal.getX() + level.bubbleHorizontal.getWidth() / 2 - level.bubblePointHorizontal.getWidth() / 2 + level.horizontalOffset * level.bubbleHorizontal.getWidth() / 23);
            level.bubblePointHorizontal.setImageResource(R.drawable.bubble_point_surface);
            level.bubblePointHorizontal.setRotation(90); // point position
        }

        // turn the bubble points on a strong tilt
        if ((level.horizontalOffset > 7 || (level.horizontalOffset > 3 && yy > 4)) && yy < 9) {
            level.bubblePointVertical.setImageResource(R.drawable.bubble_point_vertical);
            level.bubblePointVertical.setRotation(180); // point position
        } else if ((level.horizontalOffset < -7 || (level.horizontalOffset < -3 && yy > 4)) && yy < 9) {
            level.bubblePointVertical.setImageResource(R.drawable.bubble_point_vertical);
            level.bubblePointVertical.setRotation(0); // point position
        }

        if ((level.verticalOffset > 7 || (level.verticalOffset > 3 && xx > 4)) && xx < 9) {
            level.bubblePointHorizontal.setImageResource(R.drawable.bubble_point_horizontal);
            level.bubblePointHorizontal.setRotation(0); // point position
        } else if ((level.verticalOffset < -7 || (level.verticalOffset < -3 && xx > 4)) && xx < 9) {
            level.bubblePointHorizontal.setImageResource(R.drawable.bubble_point_horizontal);
            level.bubblePointHorizontal.setRotation(180); // point position
        }

        // the position of the level's point
        level.tiltX = level.bubbleSurface.getWidth() / 2;
        level.tiltY = level.bubbleSurface.getHeight() / 2;

        // mul is an integer: a 510 px surface gives tiltX 255 and mul 18, so the largest offset of
        // 9.8 moves the point (int)(9.8 * 18) = 176 px, about 0.7 of the radius.
        int mul = level.tiltX / 14;

        level.centerPoint.setX(level.tiltX + (int) (level.horizontalOffset * mul) - level.centerPoint.getWidth() / 2);
        level.centerPoint.setY(level.tiltY - (int) (level.verticalOffset * mul) - level.centerPoint.getHeight() / 2);
        // green when level, gray otherwise (the color is not used)
        if (!(xx >= 0.06) && !(yy >= 0.06) || !(xx >= 0.06) && !(yy <= 8) || !(yy >= 0.06) && !(xx <= 8)) {
            Color.rgb(32, 255, 32);
        } else {
            Color.rgb(180, 180, 180);
        }

        // Each run ends by queuing level.refreshTask on level.handler 50 ms later, which is how
        // the refresh repeats.
        level.handler.postDelayed(level.refreshTask, 50);
    }

    public DalleDorUpdater(DalleDor level) {
        this.level = level;
    }

}
