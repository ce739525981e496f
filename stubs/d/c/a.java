// Stand-in for androidx's ArrayMap: a plain hash map.
package d.c;

import java.util.HashMap;

public class a<K, V> extends HashMap<K, V> {
}
