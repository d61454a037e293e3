/*
 * Sizes the level's views from the measured width of the horizontal tube: a fraction of that width
 * becomes the thickness of both tubes and the size of their markers, and the remainder sets the
 * round surface and its center point. The width check lets it run before layout has finished
 * without applying sizes built from a width of 0.
 */
package app.dalledor.support;

import com.welmevan.unit.converter.unitconverter.SmartTools.DalleDor.DalleDor;

public class DalleDorLayouter implements Runnable {

    public final DalleDor level;

    @Override
    public void run() {
        if (level.bubbleHorizontal.getWidth() > 100) {
            // sensorIndex is 15% of the tube width; for a width of 600 px it is 90, used as tube
            // thickness and marker size.
            level.sensorIndex = (int) (level.bubbleHorizontal.getWidth() * 0.15);

            // set the size of the bubble
            level.bubbleVertical.getLayoutParams().height = level.bubbleHorizontal.getWidth();
            level.bubbleVertical.getLayoutParams().width = level.sensorIndex;

            level.bubbleHorizontal.getLayoutParams().height = level.sensorIndex;

            level.bubblePointVertical.getLayoutParams().height = level.sensorIndex;
            level.bubblePointVertical.getLayoutParams().width = level.sensorIndex;

            level.bubblePointHorizontal.getLayoutParams().height = level.sensorIndex;
            level.bubblePointHorizontal.getLayoutParams().width = level.sensorIndex;

            level.bubbleGridVertical.getLayoutParams().height = level.sensorIndex;
            level.bubbleGridVertical.getLayoutParams().width = level.sensorIndex;
            level.bubbleGridVertical.setRotation(90);
            // Centers the rotated marker along the vertical tube, whose height equals the
            // horizontal width: y + 600 / 2 - 90 / 2 = y + 255 for that example.
            level.bubbleGridVertical.setY(level.bubbleVertical.getY() + level.bubbleHorizontal.getWidth() / 2 - level.sensorIndex / 2);

            level.bubbleGridHorizontal.getLayoutParams().height = level.sensorIndex;
            level.bubbleGridHorizontal.getLayoutParams().width = level.sensorIndex;
            level.bubbleGridHorizontal.setX(level.bubbleHorizontal.getX() + level.bubbleHorizontal.getWidth() / 2 - level.sensorIndex / 2);

            // the bubble's body
            level.bubbleSurface.getLayoutParams().width = level.bubbleHorizontal.getWidth() - level.sensorIndex;
            level.bubbleSurface.getLayoutParams().height = level.bubbleHorizontal.getWidth() - level.sensorIndex;

            // the size of the level's point
            level.centerPoint.getLayoutParams().width = (int) ((level.bubbleHorizontal.getWidth() - level.sensorIndex) / 5.75);
            level.centerPoint.getLayoutParams().height = (int) ((level.bubbleHorizontal.getWidth() - level.sensorIndex) / 5.75);

            level.bubbleSurface.requestLayout();
            level.centerPoint.requestLayout();
        }
    }

    public DalleDorLayouter(DalleDor level) {
        this.level = level;
    }

}
