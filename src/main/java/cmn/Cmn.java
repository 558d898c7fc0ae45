package cmn;

import go.Seq;

public abstract class Cmn {
	static {
		Seq.touch(); // for loading the statically linked Go library
		_init();
	}

	private Cmn() {} // uninstantiable

	// touch is called from other bound packages to initialize this package
	public static void touch() {}

	private static native void _init();
}
