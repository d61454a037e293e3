/*
 * compute runs only when ready is already true. It throws unless every input is positive and mode
 * is 1 or 2, then derives offsetDelta, size and totalOffset from the inputs.
 */
package app.compass;

public class ScaleCalculator {

    public float density;
    public float scale;
    public int divisions;
    public int offset;
    public int height;
    public int width;
    public int mode = 1;

    public float offsetDelta;
    public float size;
    public float totalOffset;
    public boolean ready;

    public final void compute() {
        if (!ready) return;

        boolean configured = true
                && density > 0
                && scale > 0
                && divisions > 0
                && offset > 0
                && height > 0
                && width > 0
                && (mode == 1 || mode == 2);

        if (!configured) throw new IllegalStateException("Not fully initialized");


        // With height 100, scale 2, density 1 and width 50, x is 150, resizeDelta is 300 and
        // newHeight is 200; mode 1 gives an offsetDelta of 150 and a size of 100, and mode 2 gives
        // 300 and 200.
        float x = (height * (scale))/density - width;
        float resizeDelta = height * x/width;

        float newHeight = (height+resizeDelta)*density/scale;

        offsetDelta = mode == 1 ? x : resizeDelta;
        size = mode == 1 ? height : newHeight;
        totalOffset = offset + offsetDelta;

        ready = true;
    }
}
