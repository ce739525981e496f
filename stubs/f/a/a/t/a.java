// Stand-in for libGDX's FileHandle: an internal file, read from the classpath (src/main/resources).
package f.a.a.t;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;

public class a {
    private final String path;

    public a(String path) {
        this.path = Paths.get(path).normalize().toString().replace('\\', '/');
    }

    public String path() {
        return path;
    }

    public boolean exists() {
        return a.class.getClassLoader().getResource(path) != null;
    }

    public InputStream read() {
        InputStream in = a.class.getClassLoader().getResourceAsStream(path);
        if (in == null) {
            // libGDX's FileHandle throws a GdxRuntimeException here.
            throw new IllegalArgumentException("File not found: " + path);
        }
        return in;
    }

    public String readString() {
        try (InputStream in = read()) {
            // Always UTF-8, where libGDX's readString() with no charset uses the platform default.
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public a parent() {
        int slash = path.lastIndexOf('/');
        return new a(slash < 0 ? "" : path.substring(0, slash));
    }

    public a child(String name) {
        return new a(path.isEmpty() ? name : path + "/" + name);
    }
}
