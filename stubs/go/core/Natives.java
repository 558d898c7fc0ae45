package go.core;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Java bodies of the bound packages' native methods, called from the code go.agent.CoreAgent
 * puts in them. Struct proxies keep their fields in a map per refnum.
 */
public final class Natives {
	/** Returned by Core.nativeCall for a native it does not answer */
	public static final Object NONE = new Object();

	private static final AtomicInteger refnums = new AtomicInteger();
	private static final Map<Integer, Map<String, Object>> structs = new ConcurrentHashMap<>();
	private static final ClassValue<Field> REFNUM = new ClassValue<Field>() {
		@Override protected Field computeValue(Class<?> c) {
			try {
				Field f = c.getDeclaredField("refnum");
				f.setAccessible(true);
				return f;
			} catch (NoSuchFieldException e) {
				return null;
			}
		}
	};
	private static volatile Core core;

	private Natives() {}

	public static Object invoke(Class<?> owner, String name, String desc, Object self, Object[] args) {
		// Generated gomobile classes call _init from their static initializer to set up the bound
		// Go package; this stub does nothing for it and returns null.
		if (name.equals("_init")) {
			return null;
		}
		// Gomobile's __New allocates a new Go struct and returns its reference number, while this
		// stub only counts refnums up from 1 and gives each an empty Java field map.
		if (name.equals("__New")) {
			int refnum = refnums.incrementAndGet();
			structs.put(refnum, new ConcurrentHashMap<>());
			return refnum;
		}
		if (owner == cet.Cet.class && name.equals("initCore")) {
			core = new Core((cmn.Config) args[0]);
			return core.icore;
		}
		Map<String, Object> fields = self == null ? null : fields(self);
		if (fields != null && args.length == 0 && name.startsWith("get")) {
			Object v = fields.get(name.substring(3));
			return v != null ? v : zero(desc.substring(desc.indexOf(')') + 1));
		}
		if (fields != null && args.length == 0 && name.startsWith("is")) {
			Object v = fields.get(name.substring(2));
			return v != null ? v : Boolean.FALSE;
		}
		if (fields != null && args.length == 1 && name.startsWith("set") && desc.endsWith(")V")) {
			if (args[0] == null) {
				fields.remove(name.substring(3));
			} else {
				fields.put(name.substring(3), args[0]);
			}
			return null;
		}
		Object r = core == null ? NONE : core.nativeCall(owner, name, self, args);
		if (r == NONE) {
			throw new UnsupportedOperationException(owner.getName() + "." + name + desc);
		}
		return r;
	}

	/** A struct as its class name and fields, like Go's %+v */
	static String describe(Object self) {
		Map<String, Object> fields = fields(self);
		return self.getClass().getSimpleName() + (fields == null ? "{}" : new java.util.TreeMap<>(fields).toString());
	}

	static Map<String, Object> fields(Object self) {
		Field f = REFNUM.get(self.getClass());
		try {
			return f == null ? null : structs.get(f.getInt(self));
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}

	private static Object zero(String type) {
		switch (type.length() == 1 ? type.charAt(0) : 'L') {
			case 'Z': return Boolean.FALSE;
			case 'C': return (char) 0;
			case 'B': case 'S': case 'I': case 'J': case 'F': case 'D': return 0;
			default: return type.equals("Ljava/lang/String;") ? "" : null; // gomobile hands an unset string over as ""
		}
	}
}
