/*
 * Computes how much to shrink or scale an image for a target size. calculateSampleSize picks a
 * power-of-two downsampling factor, and the three calculateScale variants compute the same scale
 * factor for double, int and float inputs. FILL chooses the factor that covers the target in both
 * dimensions, and FIT the one that keeps the whole image inside it.
 */
package image.decode;

import errors.NoWhenBranchMatchedException;

import image.size.Scale;

import ranges.Ranges;

public final class ScaleCalculator {
    public static final ScaleCalculator INSTANCE = new ScaleCalculator();

    private ScaleCalculator() {
    }

    public static final int calculateSampleSize(int srcWidth, int srcHeight, int dstWidth, int dstHeight, Scale scale) {
        // Integer division followed by highestOneBit rounds each ratio down to a power of two; for
        // example, 1000/300 = 3 gives 2 and 800/100 = 8 gives 8. A zero destination size throws
        // ArithmeticException.
        int highestOneBit = Integer.highestOneBit(srcWidth / dstWidth);
        int highestOneBit2 = Integer.highestOneBit(srcHeight / dstHeight);
        switch (scale) {
            case FILL:
                // FILL takes the smaller factor so both sides stay at least the target size; with
                // the example above, 2 keeps 500 ≥ 300 and 400 ≥ 100. A source smaller than the
                // target gives 0, which is raised to 1.
                return Ranges.coerceAtLeast(Math.min(highestOneBit, highestOneBit2), 1);
            case FIT:
                return Ranges.coerceAtLeast(Math.max(highestOneBit, highestOneBit2), 1);
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public static final double calculateScaleDouble(double srcWidth, double srcHeight, double dstWidth, double dstHeight, Scale scale) {
        double widthPercent = dstWidth / srcWidth;
        double heightPercent = dstHeight / srcHeight;
        switch (scale) {
            case FILL:
                return Math.max(widthPercent, heightPercent);
            case FIT:
                return Math.min(widthPercent, heightPercent);
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public static final double calculateScaleInt(int srcWidth, int srcHeight, int dstWidth, int dstHeight, Scale scale) {
        double widthPercent = (double) dstWidth / srcWidth;
        double heightPercent = (double) dstHeight / srcHeight;
        switch (scale) {
            case FILL:
                return Math.max(widthPercent, heightPercent);
            case FIT:
                return Math.min(widthPercent, heightPercent);
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public static final float calculateScaleFloat(float srcWidth, float srcHeight, float dstWidth, float dstHeight, Scale scale) {
        float widthPercent = dstWidth / srcWidth;
        float heightPercent = dstHeight / srcHeight;
        switch (scale) {
            case FILL:
                return Math.max(widthPercent, heightPercent);
            case FIT:
                return Math.min(widthPercent, heightPercent);
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
