package go.core;

final class Groups {
	private final Core core;

	Groups(Core core) {
		this.core = core;
	}
}
