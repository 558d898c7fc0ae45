package go.core;

final class Convs {
	private final Core core;

	Convs(Core core) {
		this.core = core;
	}
}
