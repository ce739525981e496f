// Stand-in for libGDX's AssetManager: queues descriptors and loads fonts, atlases, skins, sounds and music from the classpath.
package com.badlogic.gdx.assets;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;

public class AssetManager implements f.b.a.b_2 {
    private final ArrayDeque<f.a.a.q.a<?>> queue = new ArrayDeque<>();
    private final Map<String, Object> loaded = new HashMap<>();

    public void load(f.a.a.q.a<?> descriptor) {
        if (!loaded.containsKey(descriptor.fileName) && !queue.contains(descriptor)) {
            queue.add(descriptor);
        }
    }

    /**
     * Loads one queued asset; true once nothing is left in the queue.
     */
    public boolean update() {
        f.a.a.q.a<?> descriptor = queue.poll();
        if (descriptor != null) {
            // Loads synchronously on the calling thread, where libGDX's manager may work across
            // several updates on a background thread.
            loaded.put(descriptor.fileName, create(descriptor));
        }
        return queue.isEmpty();
    }

    public boolean isLoaded(f.a.a.q.a<?> descriptor) {
        return loaded.containsKey(descriptor.fileName);
    }

    public <T> T q(f.a.a.q.a<T> descriptor) {
        Object asset = loaded.get(descriptor.fileName);
        if (asset == null) {
            // libGDX throws GdxRuntimeException here, not IllegalStateException.
            throw new IllegalStateException("Asset not loaded: " + descriptor);
        }
        return descriptor.type.cast(asset);
    }

    private Object create(f.a.a.q.a<?> descriptor) {
        f.a.a.t.a file = new f.a.a.t.a(descriptor.fileName);
        if (!file.exists()) {
            throw new IllegalArgumentException("Asset file not found: " + descriptor);
        }
        Class<?> type = descriptor.type;
        if (TextureAtlas.class.isAssignableFrom(type)) {
            return new f.a.a.u.r.l_2(file);
        } else if (Skin.class.isAssignableFrom(type)) {
            return new f.a.a.y.a.k.l_2(file);
        } else if (type == f.a.a.u.r.b_2.class) {
            return new f.a.a.u.r.b_2(file);
        } else if (type == f.a.a.r.b_2.class) {
            // These two types are built without reading the file, unlike libGDX's loaders.
            return new f.a.a.r.b_2();
        } else if (type == f.a.a.r.a.class) {
            return new f.a.a.r.a();
        }
        throw new IllegalArgumentException("No loader for " + descriptor);
    }
}
