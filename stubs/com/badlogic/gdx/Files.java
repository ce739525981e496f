// Stand-in for libGDX's Files: internal files are read from the classpath.
package com.badlogic.gdx;

public class Files {
    public f.a.a.t.a b(String path) {
        return new f.a.a.t.a(path);
    }
}
