// Stand-in for androidx's VersionedParcel: the three caches and exactly the abstract methods ParcelStream implements.
package d.l;

import android.os.Parcelable;

import java.lang.reflect.Method;

/**
 * Only abstract methods appear; androidx's VersionedParcel also has concrete read and write
 * methods built on them.
 */
public abstract class a {
    protected final d.c.a<String, Method> a;
    protected final d.c.a<String, Method> b;
    protected final d.c.a<String, Class> c;

    public a(d.c.a<String, Method> a, d.c.a<String, Method> b, d.c.a<String, Class> c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    public abstract void A(byte[] bytes);

    public abstract void C(CharSequence text);

    public abstract void E(int value);

    public abstract void G(Parcelable value);

    public abstract void I(String value);

    public abstract void a();

    public abstract a b();

    public abstract boolean g();

    public abstract byte[] i();

    public abstract CharSequence k();

    public abstract boolean m(int fieldId);

    public abstract int o();

    public abstract <T extends Parcelable> T q();

    public abstract String s();

    public abstract void w(int fieldId);

    public abstract void y(boolean value);
}
