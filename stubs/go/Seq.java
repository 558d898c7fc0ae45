// Stands in for gomobile's runtime class go.Seq, which comes with the Go library that is not
// here. It keeps the Java objects handed to the core alive by refnum; there is no Go side.
package go;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class Seq {
	private static final Map<Integer, Object> refs = new ConcurrentHashMap<>();

	private Seq() {}

	// touch is called by every bound package to initialize the runtime
	public static void touch() {}

	public static void incGoRef(int refnum, Object obj) {
		refs.put(refnum, obj);
	}

	public static void trackGoRef(int refnum, Object obj) {
		refs.putIfAbsent(refnum, obj);
	}

	// A Java object that wraps a Go object by refnum.
	public interface Proxy {
		int incRefnum();
	}
}
