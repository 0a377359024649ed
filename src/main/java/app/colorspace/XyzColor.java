package app.colorspace;

/** Conversions from CIE XYZ (D65, Y on a 0..100 scale) to sRGB. */
public final class XyzColor {
    /** Opaque sRGB colour of the XYZ triple; channels outside the gamut are clamped. */
    public static int toArgb(float x, float y, float z) {
        x /= 100f;
        y /= 100f;
        z /= 100f;
        int r = channel(3.2404542f * x - 1.5371385f * y - 0.4985314f * z);
        int g = channel(-0.969266f * x + 1.8760108f * y + 0.041556f * z);
        int b = channel(0.0556434f * x - 0.2040259f * y + 1.0572252f * z);
        return 0xFF000000 | (r << 16) | (g << 8) | b;
    }

    /** Linear light 0..1 to an 8-bit sRGB value. */
    private static int channel(float linear) {
        double v = linear <= 0.0031308f ? linear * 12.92 : 1.055 * Math.pow(linear, 1 / 2.4) - 0.055;
        return (int) Math.round(Math.max(0, Math.min(1, v)) * 255);
    }
}
