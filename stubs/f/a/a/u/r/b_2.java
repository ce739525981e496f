// Stand-in for libGDX's BitmapFont: the .fnt file is a TrueType font, measured with java.awt (headless) at 32 pixels.
package f.a.a.u.r;

import java.awt.Font;
import java.awt.FontFormatException;
import java.awt.FontMetrics;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;

public class b_2 {
    static {
        System.setProperty("java.awt.headless", "true");
    }

    private final FontMetrics metrics;

    public b_2(f.a.a.t.a file) {
        try (InputStream in = file.read()) {
            Font font = Font.createFont(Font.TRUETYPE_FONT, in).deriveFont(32f);
            metrics = new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB).createGraphics().getFontMetrics(font);
        } catch (IOException | FontFormatException e) {
            throw new IllegalArgumentException("Not a TrueType font: " + file.path(), e);
        }
    }

    /**
     * The widest line's width at scale 1.
     */
    public float width(CharSequence text) {
        int width = 0;
        for (String line : text.toString().split("\n")) {
            width = Math.max(width, metrics.stringWidth(line));
        }
        return width;
    }

    public float lineHeight() {
        return metrics.getHeight();
    }
}
