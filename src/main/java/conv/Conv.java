package conv;

import go.Seq;

public abstract class Conv {
	static {
		Seq.touch(); // for loading the statically linked Go library
		cmn.Cmn.touch();
		_init();
	}

	private Conv() {} // uninstantiable

	// touch is called from other bound packages to initialize this package
	public static void touch() {}

	private static native void _init();
}
