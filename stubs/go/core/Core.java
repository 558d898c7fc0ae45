package go.core;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The in-memory stand-in for the Go core that Cet.initCore returns. Each bound interface is a
 * dynamic proxy over a plain Java class holding the methods the app calls; a method that class
 * lacks throws UnsupportedOperationException naming itself. Calls run on the caller's thread
 * under one lock; callbacks and listeners handed in are called later from the "im-core" thread.
 */
public final class Core {
	final cmn.Config config;
	final Store store = Store.get();
	final cet.ICore icore;
	Messages messages;
	private final ExecutorService thread = Executors.newSingleThreadExecutor(r -> {
		Thread t = new Thread(r, "im-core");
		t.setDaemon(true);
		return t;
	});

	Core(cmn.Config config) {
		this.config = config;
		icore = api(cet.ICore.class, new Session(this));
	}

	/** What the core has logged, for its log upload */
	final StringBuffer logged = new StringBuffer();

	void log(String line) {
		logged.append(line).append('\n');
		System.out.println("im-core: " + line);
	}

	/** Answers a bound package's native that is neither a struct accessor nor handled by Natives */
	Object nativeCall(Class<?> owner, String name, Object self, Object[] args) {
		if (name.equals("string") && args.length == 0 && self != null) {
			return Natives.describe(self); // a struct's String(), e.g. Message.toString()
		}
		return Natives.NONE;
	}

	<T> T api(Class<T> iface, Object impl) {
		InvocationHandler h = (proxy, m, args) -> {
			if (m.getDeclaringClass() == Object.class) {
				return m.getName().equals("equals") ? proxy == args[0]
						: m.getName().equals("hashCode") ? System.identityHashCode(proxy) : iface.getName() + "@" + impl;
			}
			Method target;
			try {
				target = impl.getClass().getDeclaredMethod(m.getName(), m.getParameterTypes());
				target.setAccessible(true);
			} catch (NoSuchMethodException e) {
				throw new UnsupportedOperationException(iface.getName() + "." + m.getName());
			}
			Object[] a = args == null ? new Object[0] : args.clone();
			Class<?>[] types = m.getParameterTypes();
			for (int i = 0; i < a.length; i++) {
				a[i] = later(types[i], a[i]);
			}
			try {
				synchronized (store) {
					return target.invoke(impl, a);
				}
			} catch (InvocationTargetException e) {
				throw e.getCause();
			}
		};
		return iface.cast(Proxy.newProxyInstance(iface.getClassLoader(), new Class<?>[] {iface}, h));
	}

	/**
	 * A callback or listener whose calls run later on the core thread, once the thread that
	 * handed it in waits or a few milliseconds have passed (callers may block until it answers).
	 */
	private Object later(Class<?> type, Object target) {
		if (target == null || !type.isInterface() || type.getName().indexOf('.') != type.getName().lastIndexOf('.')) {
			return target;
		}
		Thread caller = Thread.currentThread();
		return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, m, args) -> {
			if (m.getDeclaringClass() == Object.class) {
				return m.getName().equals("equals") ? target.equals(args[0]) : m.invoke(target, args);
			}
			thread.execute(() -> {
				for (int i = 0; i < 50 && caller.getState() == Thread.State.RUNNABLE && caller != Thread.currentThread(); i++) {
					try {
						Thread.sleep(1);
					} catch (InterruptedException e) {
						return;
					}
				}
				try {
					m.invoke(target, args);
				} catch (InvocationTargetException e) {
					e.getCause().printStackTrace();
				} catch (IllegalAccessException e) {
					throw new IllegalStateException(e);
				}
			});
			return m.getReturnType() == boolean.class ? false : null;
		});
	}
}
