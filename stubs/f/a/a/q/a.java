// Stand-in for libGDX's AssetDescriptor: a file name and the type it loads as.
package f.a.a.q;

public class a<T> {
    public final String fileName;
    public final Class<T> type;

    public a(String fileName, Class<T> type) {
        this.fileName = fileName;
        this.type = type;
    }

    @Override
    public String toString() {
        return fileName + " (" + type.getSimpleName() + ")";
    }
}
