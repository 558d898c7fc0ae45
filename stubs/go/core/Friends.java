package go.core;

final class Friends {
	private final Core core;

	Friends(Core core) {
		this.core = core;
	}
}
