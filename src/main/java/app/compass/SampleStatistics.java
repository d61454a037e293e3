/*
 * Computes the mean, sample variance and median of the array given at construction, which is kept
 * without copying.
 */
package app.compass;

public class SampleStatistics {
    public int count;
    public double values[];

    public SampleStatistics(double[] values) {
        this.values = values;
        count = values.length;
    }

    public double mean() {
        double sum = 0.0;
        for (double a : values)
            sum += a;
        return sum / count;
    }

    public double variance() {
        double mean = mean();
        double squares = 0;
        for (double a :values)
            squares += (a - mean) * (a - mean);
        // Divides by count minus one: {1, 2, 3} has mean 2 and squares summing to 2, so the
        // variance is 1.
        return squares / (count - 1);
    }

    /** Middle value of the sorted sample, or the mean of the two middle values. */
    public double median() {
        // Sorts a copy so the stored array keeps its order.
        double[] sorted = values.clone();
        java.util.Arrays.sort(sorted);
        int mid = count / 2;
        return count == 0 ? Double.NaN : count % 2 == 1 ? sorted[mid] : (sorted[mid - 1] + sorted[mid]) / 2;
    }
}
