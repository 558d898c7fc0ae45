package go.core;

final class Files {
	private final Core core;

	Files(Core core) {
		this.core = core;
	}
}
