package app.display;

/**
 * The screen size in stage units. current is the size in use (instance is another name for it);
 * DEFAULT is the 720 x 1280 design size.
 */
public class ScreenSize {
    public static final ScreenSize current = new ScreenSize(720f, 1280f);
    public static final ScreenSize instance = current;
    public static final ScreenSize DEFAULT = new ScreenSize(720f, 1280f);

    public float width;
    public float height;

    public ScreenSize(float width, float height) {
        this.width = width;
        this.height = height;
    }
}
