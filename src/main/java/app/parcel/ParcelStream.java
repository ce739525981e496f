/*
 * Writes and reads values in an Android Parcel as keyed entries: each entry is an int length, an
 * int key, then the value from the typed write methods. w opens an entry, a patches the previous
 * entry's length, m walks the headers to find a key when reading, and b makes a nested stream
 * bounded by the current entry.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseIntArray;

import java.lang.reflect.Method;

public class ParcelStream extends d.l.a {

	public final int endPosition;
	
	public final Parcel parcel;

	public final SparseIntArray offsets = new SparseIntArray();

	public int position;
	
	public final String prefix;

	public final int startPosition;
	
	/**
	 * Key of the entry whose length is still the placeholder 0; -1 means no entry is open, so a()
	 * does nothing.
	 */
	public int openKey = -1;

	public int currentKey = -1;

	public ParcelStream(Parcel parcel) {
		this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new d.c.a<String, Method>(), new d.c.a<String, Method>(), new d.c.a<String, Class>());
	}

	public ParcelStream(Parcel parcel, int startPosition, int endPosition, String prefix,
						 d.c.a<String, Method> writers, d.c.a<String, Method> readers, d.c.a<String, Class> classes) {
		super(writers, readers, classes);
		this.parcel = parcel;
		this.startPosition = startPosition;
		this.endPosition = endPosition;
		position = startPosition;
		this.prefix = prefix;
	}

	
	@Override
	public void A(byte[] array) {
		if (array != null) {
			parcel.writeInt(array.length);
			parcel.writeByteArray(array);
		} else {
			// A null array is stored as length -1, which i() turns back into null.
			parcel.writeInt(-1);
		}
	}
	
	@Override
	public void C(CharSequence string) {
		TextUtils.writeToParcel(string, parcel, 0);
	}

	@Override
	public void E(int value) {
		parcel.writeInt(value);
	}
	
	@Override
	public void G(Parcelable value) {
		parcel.writeParcelable(value, 0);
	}
	
	@Override
	public void I(String string) {
		parcel.writeString(string);
	}
	
	// Writes the length of the open entry into the header reserved for it.
	@Override
	public void a() {
		if (openKey >= 0) {
			int i = offsets.get(openKey);
			int j = parcel.dataPosition();

			parcel.setDataPosition(i);
			// The length includes the 8-byte header. A header at 100 followed by one int ends at
			// 112, so 12 is stored, and m adds it to position to reach the next header.
			parcel.writeInt(j - i);
			parcel.setDataPosition(j);
		}
	}
	
	@Override
	public d.l.a b() {
		// A stream that has read no entry keeps its parent's end. Otherwise position already
		// points past the current entry and bounds the child.
		return new ParcelStream(parcel, parcel.dataPosition(), position == startPosition ? endPosition : position, prefix + "  ", a, b, c);
	}
	
	@Override
	public boolean g() {
		return parcel.readInt() != 0;
	}
	
	@Override
	public byte[] i() {
		int length = parcel.readInt();
		if (length < 0) return null;

		byte[] result = new byte[length];
		
		parcel.readByteArray(result);
		
		return result;
	}

	@Override
	public CharSequence k() {
		return TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
	}

	// Skips entries until the given key is reached; stops early once a key sorts after it as a string.
	@Override
	public boolean m(int key) {

		while (position < endPosition) {
			if (currentKey == key) return true;

			// Keys are compared as decimal strings, so entries must be written in that order: 10
			// comes before 9 because "10" sorts before "9".
			if (String.valueOf(currentKey).compareTo(String.valueOf(key)) > 0) return false;

			parcel.setDataPosition(position);
			int length = parcel.readInt();
			currentKey = parcel.readInt();
			position += length;
		}

		return currentKey == key;
	}

	@Override
	public int o() {
		return parcel.readInt();
	}
	
	@Override
	public <T extends Parcelable> T q() {
		return parcel.readParcelable(ParcelStream.class.getClassLoader());
	}
	
	@Override
	public String s() {
		return parcel.readString();
	}
	
	@Override
	public void w(int key) {
		a();
		openKey = key;
		offsets.put(key, parcel.dataPosition());
		// Placeholder length, overwritten by a() when the next entry is opened.
		E(0);
		E(key);
	}
	
	@Override
	public void y(boolean value) {
		parcel.writeInt(value ? 1 : 0);
	}

}
